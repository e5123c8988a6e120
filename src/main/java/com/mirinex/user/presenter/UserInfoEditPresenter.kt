/*
 * Drives a profile-edit screen for the logged-in user. It loads the profile, marks a read status,
 * checks the contract state, uploads five kinds of document image and submits an edit form after
 * checking it locally. Most requests go through ResponseFunction, which unwraps the response, then
 * the default Rx config and a progress HUD bound to the lifecycle owner, with
 * ResponseNoDataException handling errors. Subscribers therefore receive the unwrapped model.
 * updateReadStatus and querySignedContract skip the unwrapping and the HUD. The five upload
 * methods differ only in the view callback they call. None of the calls depends on another; they
 * share only the view, context and lifecycle owner from HPresenter.
 */
package com.mirinex.user.presenter

import android.widget.Toast

import androidx.lifecycle.LifecycleOwner

import com.mirinex.user.api.UserInfoEditReq
import com.mirinex.user.api.UserService
import com.mirinex.user.data.UserSP
import com.mirinex.user.models.ContractModel
import com.mirinex.user.models.FileUploadModel
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.InviteUserInfoVOModel
import com.gf.base.model.ResponseFunction
import com.gf.base.util.ValidatorUtil
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@Suppress("UNCHECKED_CAST")
class UserInfoEditPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener
) : HPresenter<UserInfoEditPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {
        /**
         * @description 个人信息查询
         */
        fun onInfo(result: InviteUserInfoVOModel)

        /**
         * @description 补充信息并提交
         */
        fun onUserInfoEditState()

        /**
         * @description 查询劳动合同是否签署
         */
        fun onContractState(result: ContractModel)

        /**
         * @description 身份证A面文件上传
         */
        fun onUploadIdCardAImage(result: FileUploadModel)

        /**
         * @description 身份证B面文件上传
         */
        fun onUploadIdCardBImage(result: FileUploadModel)

        /**
         * @description 学信网证明图片文件上传
         */
        fun onUploadSchoolCertificateImage(result: FileUploadModel)

        /**
         * @description 毕业证图片文件上传
         */
        fun onUploadDiplomaImage(result: FileUploadModel)

        /**
         * @description 工资卡图片文件上传
         */
        fun onUploadSalaryCardImage(result: FileUploadModel)
    }

    /**
     * The user id comes from UserSP.loginUserId, and 0L is sent when no id is stored.
     */
    fun getInfo() {
        HApiManager.getInstance()
            .getApiService(UserService::class.java)
            .queryInfo(UserSP.loginUserId ?: 0L)
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                // it is the model ResponseFunction unwrapped from the response, not the response
                // wrapper.
                view?.onInfo(it)
            }
    }

    /**
     * The subscriber is empty, so the result is ignored and no view callback fires.
     */
    fun updateReadStatus(userId: Long) {
        HApiManager.getInstance()
            .getApiService(UserService::class.java)
            .updateReadStatus(userId)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {

            }
    }

    /**
     * Unlike the detail presenter, a refused response here reaches no callback, so the view hears
     * nothing.
     */
    fun querySignedContract(userId: String) {
        val requestMap: HashMap<String, Any> = hashMapOf()
        requestMap["userId"] = UserSP.loginUserId ?: 0L
        requestMap["userId"] = userId
        HApiManager.getInstance().getApiService(UserService::class.java)
            .querySignedContract(requestMap)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                // A refused query carries no data, so only a successful one is read.
                if (!it.isSuccess) return@subscribe
                view?.onContractState(it.data as ContractModel)
            }
    }

    /**
     * @description 上传身份证A面文件
     * @param localPath 文件本地地址
     */
    fun uploadIdCardAImage(
        localPath: String
    ) {
        // readBytes loads the whole file into memory on the calling thread before the Rx chain
        // starts, so a missing or unreadable path throws to the caller.
        val file = File(localPath)
        val requestBody =
            file.readBytes().toRequestBody(
                "image/*".toMediaTypeOrNull(),
                0
            )
        // The multipart field is named "file" and carries the local file's own name as its
        // filename.
        HApiManager.getInstance()
            .getApiService(UserService::class.java)
            .fileUpload(MultipartBody.Part.createFormData("file", file.name, requestBody))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe { result: FileUploadModel ->
                view?.onUploadIdCardAImage(result)
            }
    }

    /**
     * @description 上传身份证B面文件
     * @param localPath 文件本地地址
     */
    fun uploadIdCardBImage(
        localPath: String
    ) {
        // Builds and uploads the request the same way as uploadIdCardAImage, but delivers the
        // result to onUploadIdCardBImage.
        val file = File(localPath)
        val requestBody =
            file.readBytes().toRequestBody(
                "image/*".toMediaTypeOrNull(),
                0
            )
        HApiManager.getInstance()
            .getApiService(UserService::class.java)
            .fileUpload(MultipartBody.Part.createFormData("file", file.name, requestBody))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe { result: FileUploadModel ->
                view?.onUploadIdCardBImage(result)
            }
    }

    /**
     * @description 上传学信网证明图片文件
     * @param localPath 文件本地地址
     */
    fun uploadSchoolCertificateImage(
        localPath: String
    ) {
        // Builds and uploads the request the same way as uploadIdCardAImage, but delivers the
        // result to onUploadSchoolCertificateImage.
        val file = File(localPath)
        val requestBody =
            file.readBytes().toRequestBody(
                "image/*".toMediaTypeOrNull(),
                0
            )
        HApiManager.getInstance()
            .getApiService(UserService::class.java)
            .fileUpload(MultipartBody.Part.createFormData("file", file.name, requestBody))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe { result: FileUploadModel ->
                view?.onUploadSchoolCertificateImage(result)
            }
    }

    /**
     * @description 上传毕业证图片文件
     * @param localPath 文件本地地址
     */
    fun uploadDiplomaImage(
        localPath: String
    ) {
        // Builds and uploads the request the same way as uploadIdCardAImage, but delivers the
        // result to onUploadDiplomaImage.
        val file = File(localPath)
        val requestBody =
            file.readBytes().toRequestBody(
                "image/*".toMediaTypeOrNull(),
                0
            )
        HApiManager.getInstance()
            .getApiService(UserService::class.java)
            .fileUpload(MultipartBody.Part.createFormData("file", file.name, requestBody))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe { result: FileUploadModel ->
                view?.onUploadDiplomaImage(result)
            }
    }

    /**
     * @description 上传工资卡图片文件
     * @param localPath 文件本地地址
     */
    fun uploadSalaryCardImage(
        localPath: String
    ) {
        // Builds and uploads the request the same way as uploadIdCardAImage, but delivers the
        // result to onUploadSalaryCardImage.
        val file = File(localPath)
        val requestBody =
            file.readBytes().toRequestBody(
                "image/*".toMediaTypeOrNull(),
                0
            )
        HApiManager.getInstance()
            .getApiService(UserService::class.java)
            .fileUpload(MultipartBody.Part.createFormData("file", file.name, requestBody))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe { result: FileUploadModel ->
                view?.onUploadSalaryCardImage(result)
            }
    }

    /**
     * Fields are checked in a fixed order, and the first failing one shows its Toast and ends the
     * call without a request. For example, with nativePlace filled and nation blank, only "请输入民族"
     * appears and the later fields are not checked.
     */
    fun userInfoEdit(
        body: UserInfoEditReq
    ) {
        if (body.nativePlace.isNullOrBlank()) {
            Toast.makeText(context, "请选择籍贯", Toast.LENGTH_SHORT).show()
            return
        }
        if (body.nation.isNullOrBlank()) {
            Toast.makeText(context, "请输入民族", Toast.LENGTH_SHORT).show()
            return
        }
        if (body.maritalStatus.isNullOrBlank()) {
            Toast.makeText(context, "请选择婚姻状况", Toast.LENGTH_SHORT).show()
            return
        }
        if (body.firstWorkDate.isNullOrBlank()) {
            Toast.makeText(context, "请选择第一次参加工作时间", Toast.LENGTH_SHORT).show()
            return
        }
        if (body.currentPlace.isNullOrBlank()) {
            Toast.makeText(context, "请输入现居地址", Toast.LENGTH_SHORT).show()
            return
        }
        if (body.emergencyMan.isNullOrBlank()) {
            Toast.makeText(context, "请输入紧急联系人", Toast.LENGTH_SHORT).show()
            return
        }
        if (body.emergencyRelation.isNullOrBlank()) {
            Toast.makeText(context, "请输入紧急联系人关系", Toast.LENGTH_SHORT).show()
            return
        }
        if (body.emergencyPhone.isNullOrBlank()) {
            Toast.makeText(context, "请输入紧急联系人电话", Toast.LENGTH_SHORT).show()
            return
        }
        // This check runs only after the blank check has passed, so isMobile always sees a
        // non-blank value. A blank phone gets "请输入紧急联系人电话", never the format message.
        if (!ValidatorUtil.isMobile(body.emergencyPhone)) {
            Toast.makeText(context, "紧急联系人电话格式不正确", Toast.LENGTH_SHORT).show()
            return
        }
        if (body.education.isNullOrBlank()) {
            Toast.makeText(context, "请选择学历", Toast.LENGTH_SHORT).show()
            return
        }
        // The request is reached only when all nine required fields are non-blank and the
        // emergency phone passes isMobile.
        HApiManager.getInstance()
            .getApiService(UserService::class.java)
            .userInfoEdit(body)
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                // The callback carries no data; it only signals that the unwrapped response
                // arrived.
                view?.onUserInfoEditState()
            }
    }
}
