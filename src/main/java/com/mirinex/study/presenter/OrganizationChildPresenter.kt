/*
 * Fetches the members under one department and hands the list to the view. The request goes
 * through the shared API service, the response mapping and the lifecycle-bound default
 * configuration before the result reaches the view callback.
 */
package com.mirinex.study.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.organization.api.GroupUserReq
import com.mirinex.organization.api.OrganizationService
import com.mirinex.organization.models.UserBean
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.ResponseFunction
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class OrganizationChildPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<OrganizationChildPresenter.ViewListener>(lifecycleOwner, view) {

    fun loadMemberList(parentDeptAllId: String) {
        HApiManager.getInstance()
            .getApiService(OrganizationService::class.java)
            .getGroupMember(
                GroupUserReq(
                    parentDeptAllId, "0", null
                )
            )
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.updateMemberData(it)
            }
    }

    interface ViewListener {
        fun updateMemberData(data: List<UserBean>)
    }
}
