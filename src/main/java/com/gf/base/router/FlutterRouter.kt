/*
 * Holds string constants for Flutter page routes under FiveManagement; unlike the RouterConfig
 * paths, each begins with "flutter/" and has no leading slash.
 */
package com.gf.base.router

object FlutterRouter {

    object FiveManagement {
        const val MINE_PLAN_HOME = "flutter/five_management/mine_plan_home"
        const val TEAM_PERFORMANCE = "flutter/five_management/hsh_team_performance_page"
        const val HSH_MIND_MAP = "flutter/five_management/hsh_mind_map_page"
        const val HSH_TEAM_LOG = "flutter/five_management/hsh_team_log_page"
    }
}
