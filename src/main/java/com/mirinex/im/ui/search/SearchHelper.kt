/*
 * Runs the two search requests for one term and broadcasts their combined result through a
 * process-wide singleton. searchData zips the user lookup with the group lookup, so a result is
 * emitted only once both have responded. Every fragment subscribed to dataSubject then renders
 * that result, and jumpSubject carries the tab keys sent from the overview hints.
 */
package com.mirinex.im.ui.search

import androidx.lifecycle.LifecycleOwner
import com.mirinex.im.api.ImModuleService
import com.mirinex.im.models.SearchResult
import com.gf.base.http.RequestBodyBuilder
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.tencent.imsdk.v2.V2TIMManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.LazyThreadSafetyMode

class SearchHelper private constructor() {

    var dataSubject = PublishSubject.create<SearchResult>()

    var jumpSubject = PublishSubject.create<String>()

    fun searchData(lifecycleOwner: LifecycleOwner?, name: String) {
        val userName = HApiManager.getInstance().getApiService(ImModuleService::class.java)
            .findUser(RequestBodyBuilder.create().add("name", name).build())
        val userGroup = HApiManager.getInstance().getApiService(ImModuleService::class.java)
            .findUserGroupJoinList(
                RequestBodyBuilder.create().add("groupName", name)
                    .add("userId", V2TIMManager.getInstance().loginUser).build()
            )
        Observable.zip(userName, userGroup) { userName, userGroup ->
            SearchResult(userName.data, userGroup.data)
        }.compose(RxJavaHelper.setDefaultConfig(lifecycleOwner)).subscribe {
            dataSubject.onNext(it)
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creates the instance only once, so all callers share the same two
         * subjects.
         */
        val instance: SearchHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SearchHelper()
        }

        @JvmName("instanceOf") // the property's getter already has the JVM name getInstance
        fun getInstance() = instance
    }
}
