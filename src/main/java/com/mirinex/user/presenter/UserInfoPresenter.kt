/*
 * Loads user profiles and uploads an avatar through UserService, and reports back to the screen
 * through ViewListener. Each call builds its own request chain: ResponseFunction turns the
 * response into the model the listener takes, RxJavaHelper.setDefaultConfig ties the chain to
 * lifecycleOwner, and ResponseNoDataException handles errors. Both lookups share the userInfo
 * callback, so the view cannot tell from the callback which lookup answered.
 */
package com.mirinex.user.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.user.api.UserService
import com.mirinex.user.models.FileUploadModel
import com.gf.base.dialog.dismissLoadingDialog
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.LoginUserModel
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

/**
 * 个人中心: the own user by mobile, another user by id, and the avatar upload.
 */
class UserInfoPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<UserInfoPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {
        fun userInfo(result: LoginUserModel)
        fun updateHeadPortrait(fileUploadModel: FileUploadModel)
    }

    fun findUserByMobile() {
        // view is nullable, so the result is dropped when the presenter holds no view by the time
        // the answer arrives.
        HApiManager.getInstance().getApiService(UserService::class.java)
            .findUserByMobile()
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe { result ->
                view?.userInfo(result)
            }
    }

    fun findUserInfo(userId: String) {
        HApiManager.getInstance().getApiService(UserService::class.java)
            .findUserById(userId)
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe { result ->
                view?.userInfo(result)
            }
    }

    /**
     * The caller opens the loading dialog before the upload; it is closed here on success and by
     * ResponseNoDataException on failure.
     */
    fun uploadFile(path: String) {
        val file = File(path)
        // The whole file is read into memory here, before any request is made. A missing or
        // unreadable path therefore throws from this call instead of reaching the error handler.
        val body: RequestBody = file.readBytes().toRequestBody("image/*".toMediaTypeOrNull())
        HApiManager.getInstance().getApiService(UserService::class.java)
            .uploadHeadPortrait(MultipartBody.Part.createFormData("file", file.name, body))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe { result ->
                dismissLoadingDialog()
                view?.updateHeadPortrait(result)
            }
    }
}
