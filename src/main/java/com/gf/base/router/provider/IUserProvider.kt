/*
 * Declares the ARouter service that holds the logged-in user's profile, company, id and token, and
 * saves, clears or logs out that data.
 */
package com.gf.base.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.gf.base.model.Company
import com.gf.base.model.LoginUserModel

/**
 * Logged-in user data service.
 */
interface IUserProvider : IProvider {
    val userHeadPortrait: String
    val userSex: String
    val userPhone: String
    fun saveCompany(company: Company)
    val company: Company
    val userId: Long
    fun clearUserInfo()
    /**
     * FlutterInterceptor reads this value and serialises it into the "userInfo" entry of the
     * Flutter route.
     */
    val userInfo: LoginUserModel
    val userInfoMap: HashMap<String, Any>
    fun saveUserInfo(user: LoginUserModel)
    val token: String
    val userUserName: String
    fun getIsAdvancedAuth(): Boolean
    /**
     * This overload takes separate nullable fields, unlike the overload that takes a whole
     * LoginUserModel.
     */
    fun saveUserInfo(userName: String?, headPortrait: String?, sex: String?, phone: String?)
    fun logoutSucceed()

}
