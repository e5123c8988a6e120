/*
 * Sends pin, unpin and group-dissolve requests and reports each outcome to the attached
 * ViewListener. Every call builds its body with RequestBodyBuilder and sends it through the
 * ImModuleService from HApiManager. Each request is then composed with
 * RxJavaHelper.setDefaultConfig and HAndroid.bindToProgressHud, both given the presenter's
 * lifecycleOwner. A response whose isSuccess is false becomes loadFailure with the server message.
 * The view is reached through a nullable reference, so callbacks are skipped while it is null.
 */
package com.mirinex.im.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.im.api.ImModuleService
import com.gf.base.http.RequestBodyBuilder
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class ChatTopPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener
) : HPresenter<ChatTopPresenter.ViewListener>(lifecycleOwner, view) {

    /**
     * Pins the chat. Both chatId and userId go into the body, and success is reported as
     * loadChatTopSuccess(true).
     */
    fun setChatTop(chatId: String, userId: String) {
        HApiManager.getInstance().getApiService(ImModuleService::class.java)
                .setUserChatTop(RequestBodyBuilder.create()
                        .add("chatId", chatId)
                        .add("userId", userId)
                        .build())
                .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                .compose(HAndroid.bindToProgressHud(lifecycleOwner))
                .subscribe {
                    if (it.isSuccess) {
                        view?.loadChatTopSuccess(true)
                    } else {
                        view?.loadFailure(it.message)
                    }
                }
    }

    /**
     * Unpins the chat; on success it reports loadChatTopSuccess(false), so the view can tell it
     * apart from setChatTop by the flag.
     */
    fun cancelUserChatTop(chatId: String, userId: String) {
        HApiManager.getInstance().getApiService(ImModuleService::class.java)
                .cancelUserChatTop(RequestBodyBuilder.create()
                        .add("chatId", chatId)
                        .add("userId", userId)
                        .build())
                .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                .compose(HAndroid.bindToProgressHud(lifecycleOwner))
                .subscribe {
                    if (it.isSuccess) {
                        view?.loadChatTopSuccess(false)
                    } else {
                        view?.loadFailure(it.message)
                    }
                }
    }

    /**
     * Dissolves the group named by groupId, which is the only field sent. Success has its own
     * callback, destroyGroupSuccess, while failure shares loadFailure with the pin and unpin
     * calls.
     */
    fun destroyGroup(groupId: String) {
        HApiManager.getInstance().getApiService(ImModuleService::class.java)
                .destroyGroup(RequestBodyBuilder.create()
                        .add("groupId", groupId)
                        .build())
                .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                .compose(HAndroid.bindToProgressHud(lifecycleOwner))
                .subscribe {
                    if (it.isSuccess) {
                        view?.destroyGroupSuccess()
                    } else {
                        view?.loadFailure(it.message)
                    }
                }
    }

    /**
     * Holds the callbacks for all three requests. loadFailure receives the server message, which
     * may be null.
     */
    interface ViewListener {
        fun loadChatTopSuccess(isTop: Boolean)
        fun destroyGroupSuccess()
        fun loadFailure(message: String?)
    }
}
