/*
 * Sends user feedback and uploads an image file through UserService, then reports each outcome to
 * the view. Both calls take the service from HApiManager, unwrap the reply with ResponseFunction,
 * apply RxJavaHelper's lifecycle defaults and handle errors with ResponseNoDataException. The view
 * is called only from the success consumer, so it hears nothing after a failure.
 */
package com.mirinex.user.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.user.api.FeedBackReq
import com.mirinex.user.api.UserService
import com.mirinex.user.models.FileUploadModel
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.ResponseFunction
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FeedbackPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<FeedbackPresenter.ViewListener>(lifecycleOwner, view) {

    /**
     * The view receives the uploaded file's model through updateHeadPortrait and a bare signal
     * through feedbackSucc.
     */
    interface ViewListener {
        fun updateHeadPortrait(fileUploadModel: FileUploadModel)
        fun feedbackSucc()
    }

    fun feedback(data: FeedBackReq) {
        // Unlike upLoadFile, no progress HUD is shown; the response is passed through
        // ResponseFunction before feedbackSucc fires.
        HApiManager.getInstance().getApiService(UserService::class.java)
            .question(data)
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.feedbackSucc()
            }
    }

    /**
     * File.readBytes throws before any request is built if the path cannot be read.
     */
    fun upLoadFile(path: String) {
        val file = File(path)
        val body: RequestBody = file.readBytes().toRequestBody("image/*".toMediaTypeOrNull())
        // The progress HUD is shown only around this upload; feedback runs without it.
        HApiManager.getInstance().getApiService(UserService::class.java)
            .fileUpload(MultipartBody.Part.createFormData("file", file.name, body))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe { result ->
                view?.updateHeadPortrait(result)
            }
    }
}
