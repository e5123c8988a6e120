/*
 * Requests one page of to-do items of a given type and passes the list to the view. The caller
 * supplies the page number and page size, so paging state lives with the caller. isRefresh is
 * passed through unchanged to loadSuccess.
 */
package com.mirinex.im.presenter

import androidx.lifecycle.LifecycleOwner

import com.mirinex.im.api.ImModuleService
import com.mirinex.im.models.WaitDoBean
import com.gf.base.http.RequestBodyBuilder
import com.gf.base.model.PageInfoData
import com.gf.base.model.ResponseData
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class WaitDoPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener?) :
    HPresenter<WaitDoPresenter.ViewListener>(lifecycleOwner, view) {

    /**
     * page goes out as pageNo and is never changed here, so the caller must advance it after each
     * load.
     */
    fun loadWaitDoData(isRefresh: Boolean, page: Int, pageSize: Int, type: String) {

        HApiManager.getInstance().getApiService(ImModuleService::class.java)
            .getWaitDoData(
                RequestBodyBuilder.create()
                    .add("pageNo", page)
                    .add("pageSize", pageSize)
                    .add("toDoListType", type)
                    .build()
            ).compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe { data: ResponseData<PageInfoData<WaitDoBean?>?> ->
                if (data.isSuccess) {
                    // Any list, including an empty one, goes straight to loadSuccess because there
                    // is no empty-state callback. Only an unsuccessful response calls loadFailure,
                    // since the chain has no error hook.
                    view?.loadSuccess(isRefresh, data.data!!.list as List<WaitDoBean>)
                } else {
                    view?.loadFailure()
                }
            }
    }

    interface ViewListener {
        fun loadSuccess(isRefresh: Boolean, data: List<WaitDoBean>?)
        fun loadFailure()
    }
}
