/*
 * Pairs user and group lists; a plain class, so equality is by reference.
 */
package com.mirinex.im.models

class SearchResult(
    var user: List<UserModel>,
    var group: List<SearchGroupModel>
)
