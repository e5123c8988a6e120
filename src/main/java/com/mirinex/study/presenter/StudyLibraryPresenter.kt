/*
 * Drives a library screen that lists sort categories and runs paged document searches. loadData
 * fetches the categories for the given sort type, while onSearch and onNextPage share searchText
 * and cuPage, so later pages repeat the last query. setSortType must be called before searching
 * for a category to apply, because search reads the stored field. Both requests are also bound to
 * the progress HUD for their lifetime.
 */
package com.mirinex.study.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.study.api.LibrarySortQueryReq
import com.mirinex.study.api.QueryLibraryPageReq
import com.mirinex.study.api.StudyService
import com.mirinex.study.models.LibrarySortBean
import com.mirinex.study.models.PageInfo
import com.mirinex.study.models.StudyDocBean
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.ResponseFunction
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class StudyLibraryPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<StudyLibraryPresenter.ViewListener>(lifecycleOwner, view) {

    /**
     * Empty until setSortType runs. loadData ignores this field and uses its own argument.
     */
    private var sortType: String = ""
    private var cuPage:Int=0
    private var searchText:String=""

    fun setSortType(sortType: String) {
        this.sortType = sortType
    }

    fun loadData(sortType: String) {
        HApiManager.getInstance()
            .getApiService(StudyService::class.java)
            .getStudySortList(LibrarySortQueryReq(sortType))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.updateData(it)
            }
    }

    fun onSearch(content:String) {
        searchText = content
        // Pages start at 1, as in StudySearchPresenter.
        cuPage = 1
        search(searchText,cuPage)

    }

    fun onNextPage(){
        // The counter moves before the request runs, whatever its outcome. Calling this before
        // onSearch asks for page 1 with empty text.
        cuPage ++
        search(searchText,cuPage)
    }


    private fun search(content:String,pageNo:Int) {
        HApiManager.getInstance()
            .getApiService(StudyService::class.java)
            .getStudyDocPage(QueryLibraryPageReq(null, null, pageNo, 20, null,null, sortType, content))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.searchResult(it)
            }
    }



    interface ViewListener {
        fun updateData(data: List<LibrarySortBean>)
        fun searchResult(data: PageInfo<StudyDocBean>)
    }
}
