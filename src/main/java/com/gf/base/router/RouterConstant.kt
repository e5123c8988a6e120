/*
 * Second names for router paths: each constant equals its RouterConfig path, so either name opens
 * the same page.
 */
package com.gf.base.router

/**
 * Page paths under the names the user pages use.
 */
object RouterConstant {
    const val SETTING_MAIN_ACTIVITY = RouterConfig.UserModule.SETTINGS
    const val PERSONNEL_FILES_ACTIVITY = RouterConfig.UserModule.USER_INFO_DETAIL
    const val WEB_VIEW_ACTIVITY = RouterConfig.Base.DY_WAB
}
