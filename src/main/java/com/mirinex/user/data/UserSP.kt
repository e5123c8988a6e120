/*
 * Persists the logged-in user's id, token and profile fields in a SharedPreferences store through
 * SPUtils, and exposes each one as a property. Every setter writes through to the store, and every
 * getter reads straight from it. Values therefore survive process restarts, and all readers see
 * the latest write.
 */
package com.mirinex.user.data

import com.blankj.utilcode.util.SPUtils

/**
 * 用户数据缓存类
 */
object UserSP {
    /**
     * Every key below is kept in this one named store.
     */
    private val sp: SPUtils = SPUtils.getInstance("ra_user")

    var loginUserId: Long? = 0L
        set(value) {
            field = value
            // A null id is saved as 0L, so reading it back gives 0L, never null.
            sp.put("userId", value ?: 0L)
        }
        get() = sp.getLong("userId", 0L)

    var token: String = ""
        set(value) {
            field = value
            sp.put("token", value)
        }
        get() = sp.getString("token", "") ?: ""

    var headPortrait: String? = ""
        set(value) {
            field = value
            // Nulls are saved as empty strings, so these nullable String getters return an empty
            // string rather than null.
            sp.put("headPortrait", value ?: "")
        }
        get() = sp.getString("headPortrait", "") ?: ""

    var userName: String? = ""
        set(value) {
            field = value
            sp.put("userName", value ?: "")
        }
        get() = sp.getString("userName", "") ?: ""

    var sex: String? = ""
        set(value) {
            field = value
            sp.put("sex", value ?: "")
        }
        get() = sp.getString("sex", "") ?: ""

    var userSig: String? = ""
        set(value) {
            field = value
            sp.put("userSig", value ?: "")
        }
        get() = sp.getString("userSig", "") ?: ""

    var phone: String? = ""
        set(value) {
            field = value
            sp.put("phone", value ?: "")
        }
        get() = sp.getString("phone", "") ?: ""

    var isAdvancedAuth: Boolean = false
        set(value) {
            field = value
            sp.put("isAdvancedAuth", value)
        }
        get() = sp.getBoolean("isAdvancedAuth", false)
}
