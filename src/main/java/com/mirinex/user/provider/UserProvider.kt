/*
 * Serves and stores the signed-in user's data for other modules through an ARouter-registered
 * IUserProvider. It keeps data in two places. JSON strings are held in the "User" SPUtils file
 * under "UserInfo" and "Company". Separate fields in UserSP hold the token, id, auth flag and
 * profile strings. The JSON getters parse again on every access and return an empty object when
 * the entry is missing or blank.
 */
package com.mirinex.user.provider

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.mirinex.user.data.UserSP
import com.gf.base.model.Company
import com.gf.base.model.LoginUserModel
import com.gf.base.router.provider.IUserProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Route(path = RouterConfig.UserModule.PROVIDER)
class UserProvider : IUserProvider{
    public override fun init(context: Context?) = Unit

    public override val token: String
        get() = UserSP.token

    public override fun getIsAdvancedAuth(): Boolean {
        return UserSP.isAdvancedAuth
    }

    /**
     * Each call returns a new map. Gson parses it into generic types, so it is empty after
     * clearUserInfo, which stores an empty string.
     */
    public override val userInfoMap: HashMap<String, Any> get() {

        var userInfo : String? = SPUtils.getInstance("User").getString("UserInfo", null)
        var user :HashMap<String, Any> = HashMap()

        if (!userInfo.isNullOrBlank()) {
            //解析user
            user = Gson().fromJson(userInfo, object : TypeToken<HashMap<String, Any>>() {}.type)
        }
        return user
    }

    public override fun clearUserInfo() {
        // An empty string is written rather than removing the key, and the getters treat it as
        // absent through isNullOrBlank.
        SPUtils.getInstance("User").put("UserInfo", "")

        UserSP.userName = null
        UserSP.headPortrait = null
        UserSP.sex = null
        UserSP.phone = null
        UserSP.token = ""
        UserSP.loginUserId = 0L
    }


    /**
     * Each call returns a fresh object, either parsed from "UserInfo" or a default LoginUserModel
     * when nothing is stored.
     */
    public override val userInfo: LoginUserModel get() {
        var userInfo : String? = SPUtils.getInstance("User").getString("UserInfo", null)
        var user : LoginUserModel = LoginUserModel()

        if (!userInfo.isNullOrBlank()) {
            //解析user
            user = Gson().fromJson(userInfo, object : TypeToken<LoginUserModel>() {}.type)
        }

        return user
    }

    public override val company: Company get() {

        var company : String? = SPUtils.getInstance("User").getString("Company", null)
        var user : Company = Company()

        if (!company.isNullOrBlank()) {
            //解析user
            user = Gson().fromJson(company, Company::class.java)
        }

        return user

    }

    /**
     * The company is written twice: once under its own key, and once merged into the user record
     * through userInfoMap, so both views agree.
     */
    public override fun saveCompany(company: Company) {
        SPUtils.getInstance("User").put("Company", Gson().toJson(company))

        val map = userInfoMap;
        map["company"] = company;
        SPUtils.getInstance("User").put("UserInfo", Gson().toJson(map))
    }

    /**
     * This overload updates only the UserSP fields and leaves the "UserInfo" JSON unchanged.
     */
    public override fun saveUserInfo(userName: String?, headPortrait: String?, sex: String?, phone: String?): Unit {
        UserSP.userName = userName
        UserSP.headPortrait = headPortrait
        UserSP.sex = sex
        UserSP.phone = phone
    }

    /**
     * Replaces the whole "UserInfo" record with the given model.
     */
    public override fun saveUserInfo(user: LoginUserModel)  {
        SPUtils.getInstance("User").put("UserInfo", Gson().toJson(user))
    }



    /**
     * 用户头像地址
     */
    public override val userHeadPortrait: String
    get() = UserSP.headPortrait ?: ""

    /**
     * 用户昵称
     */
    @Deprecated(
        message = "已经过时了用getUserInfoMap然后通过key取",
        replaceWith = ReplaceWith("getUserInfoMap然后通过key取")
    )
    public override val userUserName: String
    get() = UserSP.userName ?: ""

    /**
     * 用户性别
     */
    public override val userSex: String
        get() = UserSP.sex ?: ""

    /**
     * 用户手机号
     */
    public override val userPhone: String
        get() = UserSP.phone ?: ""

    public override val userId: Long get() {
     return UserSP.loginUserId!!;
    }

    /**
     * Unlike clearUserInfo, this resets only the token and user id, keeping the stored JSON record
     * and profile fields.
     */
    public override fun logoutSucceed()  {
        UserSP.token = ""
        UserSP.loginUserId = 0L
    }

}
