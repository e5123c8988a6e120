/*
 * Signs a user in by phone number and password, then loads and stores their profile, reporting
 * results to a ViewListener. login checks the input first, then posts the credentials with the
 * userType of the company held by the IUserProvider. Only when that request succeeds does it build
 * the token, store it and a partial user record, and subscribe to the profile request. The profile
 * reply is merged with the token fields and company, written back over the same "UserInfo" entry,
 * mirrored into UserSP and the provider, and only then passed to the view. bindUserCId separately
 * registers a push client id.
 */
package com.mirinex.user.presenter

import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.mirinex.user.api.UserService
import com.mirinex.user.data.UserSP
import com.mirinex.user.models.UserCenterModel
import com.gf.base.dialog.dismissLoadingDialog
import com.gf.base.dialog.showLoadingDialog
import com.gf.base.http.RequestBodyBuilder
import com.gf.base.model.LoginUserModel
import com.gf.base.model.ResponseFunction
import com.gf.base.router.provider.IUserProvider
import com.google.gson.Gson
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class UserLoginPresenter(lifecycleOwner : LifecycleOwner, view : ViewListener?) :
    HPresenter<UserLoginPresenter.ViewListener>(lifecycleOwner, view) {

    public fun login(account: String, pwd: String) {

        // The account must be non-blank and exactly 11 characters long, and its characters are not
        // checked. For example, a 10-character entry skips this whole block and ends with the
        // phone-number error at the bottom.
        if (!account.isBlank() && account.length == 11) {
            if (pwd.isBlank()) {
                this.getView()?.inputError("请输入密码")
                return
            }
            // The provider is looked up once and used twice: its company supplies userType for the
            // request and is later attached to both stored user records.
            val provider = ARouter.getInstance().navigation(IUserProvider::class.java)

            val company = provider.company
            val loginApi = HApiManager.getInstance().getApiService(UserService::class.java)
                .login(
                    RequestBodyBuilder.create()
                        .add("username", account)
                        .add("password", pwd)
                        .add("userType", company.userType)
                        .build()
                )

            // The profile request is built here but only subscribed inside the login success
            // branch, so it never runs after a failed login.
            val userApi = HApiManager.getInstance().getApiService(UserService::class.java)
                .findUserByMobile()

            // The dialog is dismissed at the start of the login callback whatever the outcome.
            showLoadingDialog()
            loginApi.compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                .subscribe { userCenterResponseData ->
                    dismissLoadingDialog()
                    if (userCenterResponseData.isSuccess) {
                        val data: UserCenterModel? = userCenterResponseData.data as? UserCenterModel
                        val tokenHeader : String? = data?.tokenHeader
                        val tokenHead : String = (userCenterResponseData.data as? UserCenterModel?)?.tokenHead.toString()
                        // The stored token is tokenHead followed directly by token. For example, a
                        // tokenHead of "Bearer " and a token of "abc" give "Bearer abc".
                        val token: String = tokenHead + (userCenterResponseData.data as? UserCenterModel?)?.token
                        val tokenHeadTemp : String? = (userCenterResponseData.data as? UserCenterModel?)?.tokenHead
                        // UserSP.token is set before the profile request is subscribed. It stays
                        // set even if that request later fails.
                        UserSP.token = token
                        var userModel = LoginUserModel()
                        userModel.token = token
                        userModel.tokenHeader = tokenHeader
                        userModel.company = company

                        // This first write holds only the token, tokenHeader and company. A
                        // successful profile fetch replaces it below, but otherwise it remains as
                        // the stored user record.
                        SPUtils.getInstance("User").put("UserInfo", Gson().toJson(userModel))
                        userApi.compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                            .compose(
                                HAndroid.bindToProgressHud(
                                    lifecycleOwner
                                )
                            )
                            .subscribe { userDataApiResponseData ->
                                var mData: LoginUserModel? = if (userDataApiResponseData.isSuccess) userDataApiResponseData.data as? LoginUserModel else null
                                // mData is null when the profile call fails or its data is not a
                                // LoginUserModel. In that case only a toast is shown, and the view
                                // gets no callback.
                                if (mData == null) {
                                    Toast.makeText(getContext(), userDataApiResponseData.error, Toast.LENGTH_SHORT)
                                        .show()
                                    return@subscribe
                                }
                                // These values come from the login reply, not the profile reply,
                                // so the stored record carries both.
                                mData.token = token
                                mData.tokenHeader = tokenHeader
                                mData.tokenHead = tokenHeadTemp
                                mData.company = company
                                //存储用户信息
                                SPUtils.getInstance("User").put("UserInfo", Gson().toJson(mData))

                                // These fields are mirrored into UserSP so the provider's getters
                                // can return them without parsing the JSON record.
                                UserSP.isAdvancedAuth = mData.isAdvancedAuth
                                UserSP.loginUserId = mData.userId
                                UserSP.userSig = mData.userSig

                                provider?.saveUserInfo(
                                    mData.name,
                                    mData.headPortrait,
                                    mData.sex,
                                    mData.phone
                                )
                                // The view is told of success only after both requests have
                                // succeeded and everything has been stored.
                                this.getView()?.loginSucceed(mData)
                            }
                    } else {
                        // A failed login leaves all stored data untouched and reports the server
                        // error in a toast.
                        Toast.makeText(getContext(), userCenterResponseData.error, Toast.LENGTH_SHORT)
                            .show()
                    }

                }


            return

        }
        this.getView()?.inputError("请输入正确的手机号")
    }

    //推送
    fun bindUserCId(token: String?)  {
        // The token argument is sent as the push "cid" together with a fixed pushType. The
        // response is passed through ResponseFunction and otherwise discarded.
        val api = HApiManager.getInstance().getApiService(UserService::class.java)
            .bindUserCId(
                RequestBodyBuilder.create()
                    .add("cid", token)
                    .add("pushType", "Android")
                    .build()
            )
        api
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe()
    }


    interface ViewListener {
        fun inputError(msg : String)
        fun loginSucceed(data : LoginUserModel)
        fun showPwdPatternError()
        fun hidePwdPatternError()
    }
}
