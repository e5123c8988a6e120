/*
 * Fetches a group's members from the getSortedGroupMemberList endpoint and reports them to the
 * view as LocalMemberListData. A response whose isSuccess is false and a stream error both end in
 * the same argument-less loadFailure, so the view cannot tell them apart.
 */
package com.mirinex.im.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.im.api.ImModuleService
import com.mirinex.im.models.LocalMemberListData
import com.gf.base.http.RequestBodyBuilder
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class GroupMemberPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener
) : HPresenter<GroupMemberPresenter.ViewListener>(lifecycleOwner, view) {

    //查询群成员
    fun getSortedGroupMemberList(groupId: String) {
        // A network error is also passed to loadFailure.
        HApiManager.getInstance().getApiService(ImModuleService::class.java)
                .getSortedGroupMemberList(RequestBodyBuilder.create()
                        .add("groupId", groupId)
                        .build())
                .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                .subscribe({
                    if (it.isSuccess) {
                        // Success requires data to be a LocalMemberListData. The cast is unchecked
                        // and throws for null data or data of another type.
                        view?.loadSuccess(it.data as LocalMemberListData)
                    } else {
                        view?.loadFailure()
                    }
                }, {
                    view?.loadFailure()
                })
    }

    interface ViewListener{
        //查询成员成功
        fun loadSuccess(data: LocalMemberListData)
        //失败
        fun loadFailure()
    }
}
