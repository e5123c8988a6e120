/*
 * Loads paged lists of announcement records: the user's announcements, optionally filtered by read
 * state, and the user's favorites. The presenter keeps no paging state; the caller passes page,
 * pageSize and isRefresh on every call. isRefresh is only echoed back to loadSuccess for the view
 * to act on. Both methods follow the same empty, success and failure rules and use the same
 * callbacks.
 */
package com.mirinex.im.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.im.api.ImModuleService
import com.mirinex.im.models.NoticeRecordBean
import com.gf.base.http.RequestBodyBuilder
import com.gf.base.model.PageInfoData
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

/**
 * 消息记录页面 presenter
 */
class NoticeRecordPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener
) : HPresenter<NoticeRecordPresenter.ViewListener>(lifecycleOwner, view) {

    /**
     * 我的公告
     */
    fun getPageData(isRefresh: Boolean, page: Int, pageSize: Int, type: Boolean) {
        // When type is true, isRead is sent as an empty string; when type is false, it is sent as
        // the text "false". page and pageSize are sent as given, without checks.
        HApiManager.getInstance()
            .getApiService(ImModuleService::class.java)
            .getAnnounceDoc(
                RequestBodyBuilder
                    .create()
                    .add("pageNo", page)
                    .add("pageSize", pageSize)
                    .add("isRead", if (type) "" else type.toString())
                    .build()
            )
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError { view?.loadFailure() }
            .subscribe {
                if (it.isSuccess) {
                    val pageInfoData = it.data as PageInfoData<NoticeRecordBean>
                    // showEmpty is used only for page 1. An empty later page, such as page 3 with
                    // no rows, still goes to loadSuccess with an empty list.
                    if (page == 1 && pageInfoData.list.size == 0) {
                        view?.showEmpty()
                    } else {
                        view?.loadSuccess(isRefresh, pageInfoData.list)
                    }
                } else {
                    view?.loadFailure()
                }
            }
    }

    /**
     * 我的收藏
     */
    fun getFavoriteList(isRefresh: Boolean, page: Int, pageSize: Int) {
        // Follows the same paging and empty-page rules as getPageData, but sends no read filter.
        HApiManager.getInstance()
                .getApiService(ImModuleService::class.java)
                .favoriteList(
                        RequestBodyBuilder
                                .create()
                                .add("pageNo", page)
                                .add("pageSize", pageSize)
                                .build()
                )
                .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                .doOnError { view?.loadFailure() }
                .subscribe {
                    // A stream error calls loadFailure through doOnError, and a response whose
                    // isSuccess is false calls it here, so the view sees both cases the same way.
                    if (it.isSuccess) {
                        val pageInfoData = it.data as PageInfoData<NoticeRecordBean>
                        if (page == 1 && pageInfoData.list.size == 0) {
                            view?.showEmpty()
                        } else {
                            view?.loadSuccess(isRefresh, pageInfoData.list)
                        }
                    } else {
                        view?.loadFailure()
                    }
                }
    }


    interface ViewListener {
        //空数据
        fun showEmpty()

        //结果
        fun loadSuccess(isRefresh: Boolean, data: MutableList<NoticeRecordBean>)

        //失败
        fun loadFailure()
    }
}
