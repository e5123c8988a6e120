/*
 * Loads one announcement's detail, marks it read, and adds it to or removes it from favorites, all
 * keyed by the announceId given at construction. getPageData ends in one of three callbacks:
 * loaded detail, withdrawn announcement (found in an HTTP error body), or failure. setReadState
 * chains into getPageData whether its own request succeeds or fails. Both favorite calls report
 * through one shared pair of callbacks.
 */
package com.mirinex.im.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.im.api.ImModuleService
import com.mirinex.im.models.FileNoticeDetailBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gf.base.model.ResponseData
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter
import retrofit2.HttpException
import java.nio.charset.Charset

/**
 * 消息详情presenter
 */
class NoticeDetailPresenter(
    private val announceId: Int,
    lifecycleOwner: LifecycleOwner,
    view: ViewListener
) : HPresenter<NoticeDetailPresenter.ViewListener>(lifecycleOwner, view) {

    //公告详情
    fun getPageData() {
        HApiManager.getInstance().getApiService(ImModuleService::class.java).announceDoc(announceId.toString())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError {
                // Only HTTP errors are looked at; any other error is reported as a load
                // failure.
                if (it is HttpException) {
                    // Reads the error body as UTF-8 from a clone of its buffer, so the buffer
                    // itself is not drained. A null anywhere along the chain leaves resultStr
                    // null.
                    val resultStr = it.response()
                            ?.errorBody()
                            ?.source()
                            ?.buffer()
                            ?.clone()
                            ?.readString(Charset.forName("UTF-8"))
                    // Parsing is wrapped in runCatching, so a null string or malformed JSON gives
                    // a null result and ends in loadFailure, not a second exception.
                    val result = runCatching {
                        Gson().fromJson<ResponseData<*>>(
                            resultStr,
                            object : TypeToken<ResponseData<*>>() {}.type
                        )
                    }.getOrNull()
                    // Example: an error body whose code is "HAS_WITHDRAWN" calls withdraw. Any
                    // other code, or a body that did not parse, calls loadFailure.
                    if (result?.code == "HAS_WITHDRAWN") {
                        view?.withdraw()
                    } else {
                        view?.loadFailure()
                    }
                } else {
                    view?.loadFailure()
                }
            }
            .subscribe {
                // The detail arrives only on a successful response, and data is cast to
                // FileNoticeDetailBean without a check.
                if (it.isSuccess) {
                    view?.loadSuccess(it.data as FileNoticeDetailBean)
                } else {
                    view?.loadFailure()

                }
            }
    }

    //标记已读
    fun setReadState(id: String) {
        // Marks the notice read, then loads the page, so its counts and lists include this read.
        HApiManager.getInstance().getApiService(ImModuleService::class.java).setReadState(id)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe({ getPageData() }, { getPageData() })
    }

    //收藏
    fun addFavorite(){
        // addFavorite and cancelFavorite share favoriteSuccess and favoriteFailure, so the view
        // must remember which of the two it started.
        HApiManager.getInstance().getApiService(ImModuleService::class.java).addFavorite(announceId.toString())
                .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                .subscribe {
                    if(it.isSuccess){
                        view?.favoriteSuccess()
                    }else{
                        view?.favoriteFailure(it.message)
                    }
                }

    }

    //取消收藏
    fun cancelFavorite(){
        HApiManager.getInstance().getApiService(ImModuleService::class.java).cancelFavorite(announceId.toString())
                .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                .subscribe {
                    if(it.isSuccess){
                        view?.favoriteSuccess()
                    }else{
                        view?.favoriteFailure(it.message)
                    }
                }

    }

    interface ViewListener{
        //获取数据成功
        fun loadSuccess(data: FileNoticeDetailBean)
        //获取数据失败
        fun loadFailure()
        //公告已撤回
        fun withdraw()

        //收藏成功
        fun favoriteSuccess()
        //收藏失败
        fun favoriteFailure(message: String?)
    }
}
