/*
 * Holds the ARouter path constants used to reach activities and provider services, grouped by
 * module. Each nested object keeps a private GROUP prefix, and every public constant is that
 * prefix plus one or more segments, so paths from different modules cannot collide.
 */
package com.gf.base.router

object RouterConfig {

    object AppModule {
        /**
         * The template is resolved at compile time; MAIN becomes "/app/main".
         */
        private const val GROUP = "/app"
        const val MAIN = "$GROUP/main"
    }


    object UserModule {
        private const val GROUP = "/user"
        /**
         * This becomes "/user/login". The first segment is the group that ARouter uses to load
         * this route.
         */
        const val LOGIN = "$GROUP/login"
        const val FORGOT_PASS = "$GROUP/forgotPass"

        const val SETTINGS = "$GROUP/settings"
        const val PROMISE = "$GROUP/promise"
        const val ABOUT = "$GROUP/about"
        const val FEEDBACK = "$GROUP/feedback"
        const val USER_INFO = "$GROUP/userInfo"
        const val USER_INFO_NEW = "$GROUP/userInfoNew"
        const val USER_INFO_DETAIL = "$GROUP/user_info_detail"
        const val USER_INFO_EDIT = "$GROUP/userInfoEdit"
        const val IMAGE_PREVIEW = "$GROUP/image_preview"
        const val CHANGE_PASS = "$GROUP/changePass"
        const val CLEAR_CACHE = "$GROUP/clearCache"
        const val INDUCTION_AUDIT = "$GROUP/inductionAudit"
        /**
         * This is "/user/provider". Several modules end in "provider", but the GROUP prefix keeps
         * each full path distinct.
         */
        const val PROVIDER = "$GROUP/provider"


    }

    object ImModule {
        private const val GROUP = "/im"
        /**
         * Both this path and PROVIDER_IM_DOT keep the "im_prodiver" spelling, so callers must
         * match it exactly.
         */
        const val PROVIDER_IM = "$GROUP/im_prodiver"
        const val IM_CHAT_PAGE = "$GROUP/im_chat"
        const val CHAT_USER_PAGE = "$GROUP/chat_user_page"
        const val NAVIGATION_DETAIL_PAGE = "$GROUP/navigation_detail_page"
        /**
         * This has three segments, "/im/provider/offline_push_provider", and is still in the "/im"
         * group.
         */
        const val IM_PROVIDER = "$GROUP/provider/offline_push_provider"
        const val PROVIDER_IM_DOT = "$GROUP/im_prodiver_dot"
        const val IM_SEARCH_PAGE = "$GROUP/im_search_page"
        const val IM_SEARCH_NOTICE_PAGE = "$GROUP/im_search_notice_page"
        const val NOTICE_HOME_PAGE = "$GROUP/notice_home_page"
        const val NOTICE_DETAIL_PAGE = "$GROUP/notice_detail_page"



    }

    object FlutterModel {
        private const val GROUP = "/flutter"
        /**
         * FlutterInterceptor compares postcard paths against this exact value
         * ("/flutter/hsh_flutter") to decide whether to inject user data.
         */
        const val MAIN = "$GROUP/hsh_flutter"
        const val PROVIDER_FLUTTER = "$GROUP/provider"
    }

    object UniModel {
        private const val GROUP = "/uni"
        const val PROVIDER_UNI = "$GROUP/provider"
    }


    object Base {
        private const val GROUP = "/base"
        const val DY_WAB = "$GROUP/web_page"
        const val FILE_PRE = "$GROUP/file_pre"
    }

    object Push {
        private const val GROUP = "/push"
        const val PROVIDER_PUSH = "$GROUP/provider"
    }
}
