/*
 * Pages through the users of one announcement, filtered by the read flag given at construction,
 * and collects them in dataArray. refresh resets the page and the list before loading, and
 * loadMore requests the current pageNo and appends the results. Each successful load that leaves
 * dataArray non-empty advances pageNo and hands the whole list, not just the new page, to the
 * view.
 */
package com.mirinex.im.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.im.api.ImModuleService
import com.mirinex.im.api.NoticeUserReq
import com.mirinex.im.models.NoticeUserBean
import com.gf.base.model.PageInfoData
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class NoticeReadStatePresenter(
    private val announceId: Int,
    private val isRead: Boolean,
    lifecycleOwner: LifecycleOwner,
    view: ViewListener
) : HPresenter<NoticeReadStatePresenter.ViewListener>(lifecycleOwner, view) {

    /**
     * Starts at 0, but refresh sets it to 1; the empty check below looks at the loaded rows
     * instead.
     */
    var pageNo = 0
    var pageSize: Int = 20
    /**
     * dataArray is the same object passed to loadSuccess, so the view's reference also sees later
     * appends and the clear done in refresh.
     */
    var dataArray: MutableList<NoticeUserBean> = mutableListOf()

    /**
     * refresh sets pageNo to 1 and empties dataArray before it requests, so the first page always
     * replaces the earlier rows.
     */
    fun refresh() {
        pageNo = 1
        dataArray.clear()
        getPageData()
    }

    fun loadMore() {
        getPageData()
    }

    private fun getPageData() {
        val param = NoticeUserReq(announceId, isRead, pageNo, pageSize)
        HApiManager.getInstance().getApiService(ImModuleService::class.java).announceDocUserList(param)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                if (it.isSuccess) {
                    val pageInfoData = it.data as PageInfoData<NoticeUserBean>
                    dataArray.addAll(pageInfoData.list)
                    // Since addAll has just run, an empty dataArray means the new page was empty
                    // too. showEmpty therefore happens only when nothing has been loaded at all,
                    // and pageNo stays unchanged.
                    if (dataArray.isEmpty() && pageInfoData.list.size == 0) {
                        view?.showEmpty()
                        return@subscribe
                    }
                    // Example: refresh loads 20 rows, so pageNo becomes 2. loadMore then gets 5
                    // rows, dataArray holds 25 and pageNo becomes 3. A null isLastPage throws at
                    // the !!.
                    pageNo++
                    view?.loadSuccess(dataArray, pageInfoData.isLastPage!!)
                } else {
                    view?.loadFailure()
                }
            }
    }

    interface ViewListener {
        //空数据
        fun showEmpty()

        //结果
        fun loadSuccess(dataArray: MutableList<NoticeUserBean>, isLast: Boolean)

        //失败
        fun loadFailure()
    }
}
