/*
 * Handles the forgot-password flow and phone/password login, checking input locally before any
 * request is sent. Local checks report failures through inputError or showPwdPatternError and
 * return early. SMS and password-reset calls use the usual ResponseFunction chain. Login runs two
 * requests in sequence. The first returns token parts, which are stored in UserSP and in the
 * "User" preferences. Only then is the profile request subscribed, and its result fills out the
 * stored user and is handed to the user provider and the view.
 */
package com.mirinex.user.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.mirinex.user.api.RegSMSCodeReq
import com.mirinex.user.api.UserPasswordReq
import com.mirinex.user.api.UserService
import com.mirinex.user.data.UserSP
import com.mirinex.user.ext.isPwd
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.http.RequestBodyBuilder
import com.gf.base.model.LoginUserModel
import com.gf.base.model.ResponseFunction
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyToast
import com.google.gson.Gson
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class ForgotPassPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<ForgotPassPresenter.ViewListener>(lifecycleOwner, view) {

    /**
     * Callbacks run on the view only when the presenter still holds one, since every call goes
     * through view?.
     */
    interface ViewListener {
        fun sendSMSSucceed()
        fun inputError(msg: String)
        fun submitSucceed()
        fun loginPwdSucceed(data: LoginUserModel)
        fun hidePwdPatternError()
        fun showPwdPatternError()
    }

    //发送验证码
    fun regSMSCode(phone: String) {
        // The length check alone already rejects an empty string. Any 11-character value passes,
        // digits or not.
        if (phone.isBlank() || phone.length != 11) {
            view?.inputError("请输入正确的手机号")
            return
        }
        HApiManager.getInstance().getApiService(UserService::class.java)
            .regSMSCode(RegSMSCodeReq(phone))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.sendSMSSucceed()
            }
    }

    //忘记密码
    fun submit(phone: String, code: String, idCard: String,  password: String, verifyPwd: String) {
        // Checks run in a fixed order and only the first failure is reported. For example, a
        // mismatched confirmation is shown even when the password would also fail isPwd, because
        // the pattern check comes last. The code is not checked locally.
        if (phone.isBlank() || phone.length != 11) {
            view?.inputError("请输入正确的手机号")
            return
        }
        if (password.isBlank()) {
            view?.inputError("请输入密码")
            return
        }
        if (idCard.isBlank() || idCard.length != 8) {
            view?.inputError("请输入身份证后8位")
            return
        }
        if(password != verifyPwd){
            view?.inputError("两次密码不一致")
            return
        }
        if(!password.isPwd()){
            view?.showPwdPatternError()
            return
        }

        // The confirmation password is not sent; only phone, code, ID-card digits and the new
        // password go to changePassword.
        val appLicationModel = UserPasswordReq(phone,code,idCard,password)
        HApiManager.getInstance().getApiService(UserService::class.java)
            .changePassword(appLicationModel)
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.submitSucceed()
            }
    }

    //账号密码登录
    fun login(account: String,pwd: String) {
        if (account.isBlank() || account.length != 11) {
            view?.inputError("请输入正确的手机号")
            return
        }

        if (pwd.isBlank()) {
            view?.inputError("请输入密码")
            return
        }

        // The company comes from the user provider and supplies userType to the login body; it is
        // also copied into both saved user models.
        val company = ARouter.getInstance().navigation(IUserProvider::class.java).company

        val loginUserCenter = HApiManager.getInstance().getApiService(UserService::class.java)
            .login(
                RequestBodyBuilder.create()
                    .add("username", account)
                    .add("password", pwd)
                    .add("userType", company.userType)
                    .build()
            )
        // This is only built here. It is subscribed further down, after the login reply succeeds
        // and the token has been saved.
        val userInfo = HApiManager.getInstance().getApiService(UserService::class.java)
            .findUserByMobile()

        // There is no ResponseFunction here, so the raw reply is checked through isSuccess. A
        // failure shows its error as a toast instead of reaching the view.
        loginUserCenter
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .subscribe { response ->
                if (response.isSuccess) {
                    val tokenHeader = response.data?.tokenHeader
                    // The stored token is tokenHead with the token appended. For example, a head
                    // "Bearer " and token "abc" give "Bearer abc".
                    val tokenHead = response.data?.tokenHead + response.data?.token
                    UserSP.token = tokenHead
                    val tempData = LoginUserModel()
                    tempData.token = tokenHead
                    tempData.tokenHead = response.data?.tokenHead
                    tempData.tokenHeader = tokenHeader
                    tempData.company = company
                    // A minimal model holding only the token fields and company is saved first.
                    // The full profile overwrites it under the same key if the second request
                    // succeeds.
                    SPUtils.getInstance("User").put("UserInfo", Gson().toJson(tempData))

                    userInfo.compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                        .compose(HAndroid.bindToProgressHud(lifecycleOwner))
                        .subscribe { userInfoResponse ->
                            if (!userInfoResponse.isSuccess) {
                                DyToast.showShort(userInfoResponse.error)
                                return@subscribe
                            }
                            // The profile data is cast to LoginUserModel, and the token fields
                            // from the login reply are copied onto it before saving.
                            val result = userInfoResponse.data as LoginUserModel
                            result.token = tokenHead
                            result.tokenHeader = tokenHeader
                            result.tokenHead = response.data?.tokenHead
                            result.company = company
                            SPUtils.getInstance("User").put("UserInfo", Gson().toJson(result))

                            // The auth flag, user id and userSig are kept in UserSP alongside the
                            // token. Name, portrait, sex and phone go to the user provider.
                            UserSP.isAdvancedAuth = result.isAdvancedAuth
                            UserSP.loginUserId = result.userId
                            UserSP.userSig = result.userSig
                            ARouter.getInstance().navigation(IUserProvider::class.java)
                                .saveUserInfo(result.name, result.headPortrait, result.sex, result.phone)
                            view?.loginPwdSucceed(result)
                        }
                } else {
                    DyToast.showShort(response.error)
                }
            }
    }


}
