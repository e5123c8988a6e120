/*
 * Requests one page of study documents using a request the caller builds, then passes the page to
 * the view or signals a failure. Unlike the other presenters here, errors are routed to the view's
 * loadError callback instead of a shared error handler, so the screen can react to a failed load.
 */
package com.mirinex.study.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.study.api.QueryLibraryPageReq
import com.mirinex.study.api.StudyService
import com.mirinex.study.models.FileBean
import com.mirinex.study.models.PageInfo
import com.mirinex.study.models.StudyDocBean
import com.gf.base.model.ResponseFunction
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class StudyDocPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<StudyDocPresenter.ViewListener>(lifecycleOwner, view) {

    fun loadData(data: QueryLibraryPageReq) {
        HApiManager.getInstance()
            .getApiService(StudyService::class.java)
            .getStudyDocPage(data)
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError {
                view?.loadError()
            }
            .subscribe {
                view?.updateData(it)
            }
    }

    interface ViewListener {
        fun updateData(data: PageInfo<StudyDocBean>)
        fun loadError()
        fun openFile(bean: FileBean)
    }
}
