/*
 * Request body naming the sort type whose category list is fetched.
 */
package com.mirinex.study.api

data class LibrarySortQueryReq(val sortType:String)
