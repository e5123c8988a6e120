/*
 * Holds the extra keys used to pass a user id, a self flag, and a web page's address and title.
 */
package com.gf.base

/**
 * Extra keys passed between pages; URL and TITLE are the names WebActivity autowires.
 */
object IntentConstant {
    const val ID = "userId"
    const val IS_ME = "isMe"
    const val URL = "webUrl"
    const val TITLE = "webTitle"
}
