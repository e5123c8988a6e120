/*
 * Pages through apply records for one define key, keeping all loaded records in dataArray and the
 * next page number in pageNo. refresh resets both before fetching page 1, and loadMore fetches the
 * next page. Each success appends the page and reports the whole list together with the last-page
 * flag.
 */
package com.mirinex.office.page.rest

import androidx.lifecycle.LifecycleOwner

import com.mirinex.office.page.rest.api.ApplyRecordReq
import com.mirinex.office.page.rest.api.ApplyService
import com.mirinex.office.page.rest.model.ApplyRecordModel
import com.mirinex.office.page.rest.model.PageInfoData
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class RestRecordPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener?) :
    HPresenter<RestRecordPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {
        fun loadSuccess(dataArray: MutableList<ApplyRecordModel>,isLast: Boolean)
        fun loadFail()
    }

    val dataArray : MutableList<ApplyRecordModel> = arrayListOf()

    var defineKey = ""
    var pageNo = 1

    fun refresh(){
        pageNo = 1
        dataArray.clear()
        getPageData(defineKey)
    }

    fun loadMore(){
        getPageData(defineKey)
    }

    fun getPageData(defineKey: String) {
        this.defineKey = defineKey
        // requests pages of 10 records
        val param = ApplyRecordReq(defineKey, pageNo, 10)
        HApiManager.getInstance().getApiService(ApplyService::class.java).applyRecord(param).compose(
            RxJavaHelper.setDefaultConfig(
                lifecycleOwner
            )
        ).compose(
            HAndroid.bindToProgressHud(
                lifecycleOwner
            )
        ).subscribe {
            if (it.isSuccess) {
                dataArray.addAll(it.data.list)
                // The page number advances only on success, so after a failure the next loadMore
                // requests the same page again; e.g. after two full pages dataArray holds 20
                // records and pageNo is 3.
                pageNo++
                view?.loadSuccess(dataArray,it.data.isLastPage!!)
            } else {
                view?.loadFail()
            }
        }
    }
}
