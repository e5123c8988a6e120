/*
 * Loads one user's profile and their labour-contract signing state for a detail screen, and hands
 * each result to a ViewListener. Both requests get a UserService from HApiManager and apply
 * RxJavaHelper.setDefaultConfig tied to the lifecycle owner. The subscriber then checks isSuccess:
 * a refused response goes to loadFailure with the server message, and an accepted one casts data
 * to its model for the matching callback. Every callback goes through view?., so nothing is
 * delivered when the view is null.
 */
package com.mirinex.user.presenter

import androidx.lifecycle.LifecycleOwner

import com.mirinex.user.api.UserService
import com.mirinex.user.data.UserSP
import com.mirinex.user.models.ContractModel
import com.gf.base.model.InviteUserInfoVOModel
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

@Suppress("UNCHECKED_CAST")
class UserInfoDetailPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener
) : HPresenter<UserInfoDetailPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {
        // 请求返回失败
        fun loadFailure(msg: String)

        /**
         * @description 个人信息查询
         */
        fun onInfo(result: InviteUserInfoVOModel)

        /**
         * @description 查询劳动合同是否签署
         */
        fun onContractState(result: ContractModel)
    }

    /**
     * userId is converted with toLong, so a non-numeric string throws NumberFormatException before
     * any request is made.
     */
    fun getInfo(userId: String) {
        HApiManager.getInstance().getApiService(UserService::class.java)
            .queryInfo(userId.toLong())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                // Returning early keeps a refused response away from the data cast and onInfo
                // below.
                if (!it.isSuccess) {
                    view?.loadFailure(it.message!!)
                    return@subscribe
                }
                view?.onInfo(it.data as InviteUserInfoVOModel)
            }
    }

    fun querySignedContract(userId: String) {
        val requestMap: HashMap<String, Any> = hashMapOf()
        requestMap["userId"] = UserSP.loginUserId ?: 0L
        requestMap["userId"] = userId
        HApiManager.getInstance().getApiService(UserService::class.java)
            .querySignedContract(requestMap)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                if (!it.isSuccess) {
                    view?.loadFailure(it.message!!)
                    return@subscribe
                }
                view?.onContractState(it.data as ContractModel)
            }
    }
}
