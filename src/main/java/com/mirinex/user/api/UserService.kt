/*
 * Declares the Retrofit endpoints for the user module. They cover login, SMS code and password
 * reset, user lookup, profile edit, file and avatar upload, contract and invite queries, feedback,
 * the appPush cid update and logout. Each call returns an RxJava Observable, so no request is sent
 * until a caller subscribes. Responses come wrapped in ResponseData, ResponseNullData or
 * UserCenterResponseData; only login uses the last, and logout returns an untyped Observable<Any>.
 */
package com.mirinex.user.api

import com.mirinex.user.models.ContractModel
import com.mirinex.user.models.FileUploadModel
import com.mirinex.user.models.ResponseNullData
import com.mirinex.user.models.UserCenterModel
import com.gf.base.http.HttpHeaderInterceptor
import com.gf.base.http.HttpLogInterceptor
import com.gf.base.http.HttpLoginOutInterceptor
import com.gf.base.model.InviteUserInfoVOModel
import com.gf.base.model.LoginUserModel
import com.gf.base.model.ResponseData
import com.gf.base.model.UserCenterResponseData
import com.google.gson.JsonElement
import com.h.android.http.annotation.Interceptor
import com.h.android.http.interceptor.BaseUrlProvider

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Attaches three interceptor classes and a base URL provider through the com.h.android.http
 * annotations. The relative paths below resolve against the base URL that provider supplies.
 */
@Interceptor(HttpHeaderInterceptor::class,HttpLoginOutInterceptor::class,HttpLogInterceptor::class)
@BaseUrlProvider(com.gf.base.http.BaseUrlProvider::class)
interface UserService {

    /**
     * Takes a prebuilt RequestBody, so the caller picks the payload's content type and encoding.
     */
    @POST("hsh-mirinex/api/dy/appPush/modUserCid")
    fun bindUserCId(@Body body: RequestBody): Observable<ResponseData<Any>>

    /**
     * 重置密码
     */
    @POST("hsh-mirinex/api/public/changePassword")
    fun changePassword(@Body body: UserPasswordReq): Observable<ResponseNullData>

    /**
     * The annotation names no part, so the caller must build the MultipartBody.Part with its own
     * form name and file name.
     */
    @Multipart
    @POST("hsh-mirinex/api/public/fileUpload")
    fun fileUpload(@Part file: MultipartBody.Part):
            Observable<ResponseData<FileUploadModel>>

    @POST("hsh-mirinex/api/dy/user/fillPromise")
    fun fillPromise(@Body fillPromiseReq: FillPromiseReq): Observable<ResponseData<JsonElement?>>

    /**
     * This is a POST, but the id travels only in the path and no body is sent.
     */
    @POST("hsh-mirinex/api/dy/v1/im/findUserById/{id}")
    fun findUserById(@Path("id") key: String): Observable<ResponseData<LoginUserModel>>

    @GET("hsh-mirinex/api/dy/user/findUserByMobile")
    fun findUserByMobile(): Observable<ResponseData<LoginUserModel>>

    /**
     * Goes to the hsh-auth path rather than hsh-mirinex.
     */
    @POST("hsh-auth/auth/login")
    fun login(@Body body: RequestBody): Observable<UserCenterResponseData<UserCenterModel>>
    /**
     * 退出登录
     */
    @POST("hsh-mirinex/api/dy/logout")
    fun logout(): Observable<Any>

    /**
     * The Long userId is written into the path as its decimal string.
     */
    @POST("hsh-mirinex/api/dy/v1/checkUser/queryInfo/{userId}")
    fun queryInfo(@Path("userId") userId: Long): Observable<ResponseData<InviteUserInfoVOModel>>

    /**
     * Any keys the caller puts in the map are sent as the JSON object's fields.
     */
    @POST("hsh-mirinex/api/dy/appContract/v1.2/querySignedContract")
    fun querySignedContract(@Body params: HashMap<String, Any>): Observable<ResponseData<ContractModel>>

    /**
     * 投诉建议
     */
    @POST("/hsh-mirinex/api/dy/question")
    fun question(@Body body:FeedBackReq): Observable<ResponseData<Any>>

    /**
     * 注册短信验证码
     */
    @POST("hsh-mirinex/api/public/regSMSCode")
    fun regSMSCode(@Body body: RegSMSCodeReq): Observable<ResponseNullData>


    /**
     * A leading slash makes Retrofit resolve from the host root, dropping any path in the base
     * URL. The same applies to question above.
     */
    @POST("/hsh-mirinex/api/dy/v1/checkUser/updateReadStatus/{userId}")
    fun updateReadStatus(@Path("userId") userId: Long): Observable<ResponseData<JsonElement?>>


    /**
     * As with fileUpload, the caller supplies the fully named Part.
     */
    @Multipart
    @POST("hsh-mirinex/api/dy/user/modifyHeadPortrait")
    fun uploadHeadPortrait(@Part file: MultipartBody.Part):
            Observable<ResponseData<FileUploadModel>>
    /*
    * 个人信息完善
    * */
    @POST("hsh-mirinex/api/dy/v1/checkUser/edit")
    fun userInfoEdit(@Body body: UserInfoEditReq): Observable<ResponseData<JsonElement?>>
}
