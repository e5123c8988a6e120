/*
 * Runs paged document searches and downloads a chosen file before asking the view to open it.
 * onSearch resets to page 1 and remembers the text, and onNextPage reuses that text with the next
 * page number. The sort type set through setSortType applies to every later request, and each
 * search asks for 20 results per page.
 */
package com.mirinex.study.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.study.api.QueryLibraryPageReq
import com.mirinex.study.api.StudyService
import com.mirinex.study.models.FileBean
import com.mirinex.study.models.PageInfo
import com.mirinex.study.models.StudyDocBean
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.ResponseFunction
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import zlc.season.rxdownload4.download

class StudySearchPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<StudySearchPresenter.ViewListener>(lifecycleOwner, view) {


    private var sortType: String = ""

    private var cuPage:Int=0
    private var searchText:String=""

    fun setSortType(sortType: String) {
        this.sortType = sortType
    }

    fun onSearch(content:String) {
        searchText = content
        cuPage = 1
        search(searchText,cuPage)

    }

    fun onNextPage(){
        // Advances before the request runs, so after a failed page the next call moves on to the
        // page after it.
        cuPage ++
        search(searchText,cuPage)
    }

    private fun search(content:String,pageNo:Int) {
        HApiManager.getInstance()
            .getApiService(StudyService::class.java)
            .getStudyDocPage(QueryLibraryPageReq(null, null, pageNo, 20, null,null, sortType, content))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.searchResult(it)
            }
    }

    fun downFile(bean: FileBean) {
        // The download is observed on the main thread and bound to the progress HUD. openFile is
        // called only in onComplete, so the view is notified only after the whole stream finishes.
        bean.fileUrl.download().toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .subscribeBy(
                onNext = {
                },
                onComplete = {
                    view?.openFile(bean)
                },
                onError = {
                }
            )
    }

    interface ViewListener {
        fun searchResult(data: PageInfo<StudyDocBean>)
        fun openFile(bean: FileBean)
    }
}
