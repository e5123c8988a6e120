/*
 * Loads paged notice records from two endpoints (searchable announcements and the favorites list)
 * and reports each page to a ViewListener. Both methods share one page counter. A refresh resets
 * it to 1, and each successful response moves it forward, so either method continues from wherever
 * the last success left it. An empty first page goes to showEmpty instead of loadSuccess. Stream
 * errors and unsuccessful responses both end in loadFailure.
 */
package com.mirinex.im.presenter

import androidx.lifecycle.LifecycleOwner

import com.mirinex.im.api.ImModuleService
import com.mirinex.im.models.NoticeRecordBean
import com.gf.base.http.RequestBodyBuilder
import com.gf.base.model.PageInfoData
import com.gf.base.model.ResponseData
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class NoticeSearchPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener?) :
    HPresenter<NoticeSearchPresenter.ViewListener>(lifecycleOwner, view) {

    // Next page to request; reset to 1 on refresh
    private var page = 1
    /**
     * Fixed at 20 and sent with every request from both methods.
     */
    private var pageSize = 20

    fun getPageData(isRefresh: Boolean, searchKey: String) {
        if (isRefresh) {
            page = 1
        }
        HApiManager.getInstance().getApiService(ImModuleService::class.java).getAnnounceDoc(
            RequestBodyBuilder.create()
                .add("pageNo", page)
                .add("pageSize", pageSize)
                .add("searchKey", searchKey)
                .add("isRead", "")
                .build()
        ).compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError {
                // Reports stream errors to the view; the subscribe lambda only handles responses
                // that arrive.
                view?.loadFailure()
            }
            .subscribe { data: ResponseData<PageInfoData<NoticeRecordBean?>?> ->
                if (data.isSuccess) {
                    // The empty check applies only to page 1, so an empty later page (for example
                    // page 3 with no rows) reaches loadSuccess with an empty list.
                    if (page == 1 && data.data!!.list.size == 0) {
                        view?.showEmpty()
                    } else {
                        view?.loadSuccess(isRefresh, data.data!!.list as List<NoticeRecordBean>)
                    }
                    // Also runs after showEmpty, so after an empty first page the next non-refresh
                    // call asks for page 2.
                    page++
                } else {
                    view?.loadFailure()
                }
            }
    }

    /**
     * Follows the same flow as getPageData against the favorites endpoint, with no isRead field,
     * and uses the same shared page counter.
     */
    fun getFavoriteList(isRefresh: Boolean, searchKey: String) {
        if (isRefresh) {
            page = 1
        }
        HApiManager.getInstance().getApiService(ImModuleService::class.java).favoriteList(
            RequestBodyBuilder.create()
                .add("pageNo", page)
                .add("pageSize", pageSize)
                .add("searchKey", searchKey)
                .build()
        ).compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError {
                view?.loadFailure()
            }
            .subscribe { data: ResponseData<PageInfoData<NoticeRecordBean?>?> ->
                if (data.isSuccess) {
                    if (page == 1 && data.data!!.list.size == 0) {
                        view?.showEmpty()
                    } else {
                        view?.loadSuccess(isRefresh, data.data!!.list as List<NoticeRecordBean>)
                    }
                    page = page + 1
                } else {
                    view?.loadFailure()
                }
            }
    }

    interface ViewListener {
        fun loadSuccess(isRefresh: Boolean, data: List<NoticeRecordBean>?)
        fun loadFailure()
        fun showEmpty()
    }
}
