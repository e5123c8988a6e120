/*
 * Loads the organization tree and searches members by name for an organization screen. loadData
 * keeps the first group returned in orgBean and passes it to the view, while onSearch sends a
 * name-only member query and forwards the list unchanged. Both calls use the same service,
 * response mapping and lifecycle-bound configuration.
 */
package com.mirinex.study.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.organization.api.GroupUserReq
import com.mirinex.organization.api.OrganizationService
import com.mirinex.organization.models.OrganizationBean
import com.mirinex.organization.models.UserBean
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.ResponseFunction
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class OrganizationPresenter (lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<OrganizationPresenter.ViewListener>(lifecycleOwner, view) {

    /**
     * Holds the first group from the latest non-empty result. It stays null until such a list
     * arrives, and a later empty list does not clear it.
     */
    var orgBean: OrganizationBean? = null

    fun loadData(){
        HApiManager.getInstance()
            .getApiService(OrganizationService::class.java)
            .getGroupList()
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                // A null or empty list sends nothing to the view.
                if(null!=it&&it.isNotEmpty()){
                    orgBean = it[0]
                    view?.updateData(orgBean!!)
                }
            }
    }

    fun onSearch(name:String) {
        HApiManager.getInstance()
            .getApiService(OrganizationService::class.java)
            .getGroupMember(
                GroupUserReq(
                    null, "0", name
                )
            )
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.searchResult(it)
            }
    }

    interface ViewListener {
        fun updateData(data: OrganizationBean)
        fun searchResult(data: List<UserBean>)
    }
}
