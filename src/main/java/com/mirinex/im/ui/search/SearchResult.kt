/*
 * Receives the group or user picked from search results.
 */
package com.mirinex.im.ui.search

import com.mirinex.im.models.SearchGroupModel
import com.mirinex.im.models.UserModel

interface SearchResult {

    fun selectGroupResult(group: SearchGroupModel)

    fun selectUserResult(user: UserModel)
}
