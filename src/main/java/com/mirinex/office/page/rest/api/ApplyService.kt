/*
 * Declares the Retrofit endpoints of the application workflow. They fetch a form's module layout,
 * page through application records, load one process instance's details, upload a single multipart
 * file part built by the caller, and start a process. Every endpoint is a POST returning an RxJava
 * Observable of ResponseData. startProcess returns its payload as an untyped JsonElement, while
 * the others use model classes.
 */
package com.mirinex.office.page.rest.api

import com.mirinex.office.page.rest.model.ApplyDetailModel
import com.mirinex.office.page.rest.model.ApplyPageModel
import com.mirinex.office.page.rest.model.ApplyRecordModel
import com.mirinex.office.page.rest.model.FileUploadModel
import com.mirinex.office.page.rest.model.PageInfoData
import com.gf.base.http.HttpHeaderInterceptor
import com.gf.base.http.HttpLoginOutInterceptor
import com.gf.base.model.ResponseData
import com.google.gson.JsonElement
import com.h.android.http.annotation.Interceptor
import com.h.android.http.interceptor.BaseUrlProvider
import com.h.android.http.interceptor.HttpLogInterceptor
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

@Interceptor(
    HttpHeaderInterceptor::class,
    HttpLogInterceptor::class,
    HttpLoginOutInterceptor::class,
)
@BaseUrlProvider(com.gf.base.http.BaseUrlProvider::class)

interface ApplyService {

    /**
     * The parameter named userId fills the {defineKey} path segment, so callers pass the form's
     * define key here.
     */
    @POST("hsh-mirinex/api/dy/workflow/getFormModuleJson/{defineKey}")
    fun getFormModuleJson(@Path(value = "defineKey") userId: String): Observable<ResponseData<ApplyPageModel>>

    //申请记录
    @POST("hsh-mirinex/api/dy/workflow/applyRecord")
    fun applyRecord(@Body body: ApplyRecordReq): Observable<ResponseData<PageInfoData<ApplyRecordModel>>>

    //流程详情
    @POST("hsh-mirinex/api/dy/workflow/processDetails/{instanceId}")
    fun processDetails(@Path(value = "instanceId") instanceId: String): Observable<ResponseData<ApplyDetailModel>>

    //文件上传
    @Multipart
    @POST("hsh-mirinex/api/public/fileUpload")
    fun fileUpload(@Part file: MultipartBody.Part): Observable<ResponseData<FileUploadModel>>

    //开始流程
    @POST("hsh-mirinex/api/dy/workflow/startProcess")
    fun startProcess(@Body body: ApplyReq): Observable<ResponseData<JsonElement>>
}
