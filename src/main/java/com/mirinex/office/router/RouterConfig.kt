/*
 * Defines route path constants for the office pages, each joining the private /office/ prefix to a
 * page name at compile time, e.g. /office/user_summary.
 */
package com.mirinex.office.router

object RouterConfig {
    private const val Base = "/office/"

    const val ATTENDANCE_CLOCK = Base + "attendance_clock"
    const val USER_SUMMARY = Base + "user_summary"
    const val TEAM_SUMMARY = Base + "team_summary"
    const val APPLY_MAIN_PAGE = Base + "apply_main_page"
    const val APPLY_DETAIL_PAGE = Base + "apply_detail_page"
    const val APPLY_PAGE = Base + "apply_page"
    const val APPLY_RECORD_PAGE = Base + "apply_record_page"
}
