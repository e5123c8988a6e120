/*
 * Retrofit declarations for the study library endpoints, each a POST that returns an RxJava
 * Observable of the wrapped response. The class annotations attach a base URL provider and header,
 * log and login-out interceptors to every call. The endpoints cover the category list, paged
 * documents, play info, and reading and recording watch durations.
 */
package com.mirinex.study.api

import com.mirinex.study.models.GetPlayInfo
import com.mirinex.study.models.LibrarySortBean
import com.mirinex.study.models.PageInfo
import com.mirinex.study.models.StudyDocBean
import com.gf.base.http.HttpHeaderInterceptor
import com.gf.base.http.HttpLogInterceptor
import com.gf.base.http.HttpLoginOutInterceptor
import com.gf.base.model.ResponseData
import com.h.android.http.annotation.Interceptor
import com.h.android.http.interceptor.BaseUrlProvider
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

@BaseUrlProvider(com.gf.base.http.BaseUrlProvider::class)
@Interceptor(*arrayOf(HttpHeaderInterceptor::class, HttpLogInterceptor::class, HttpLoginOutInterceptor::class))
interface StudyService {

    /**
     * 根据分类获取对应的分类信息
     */
    @POST("hsh-mirinex/api/dy/v2/library/LibrarySortList")
    fun getStudySortList(@Body req: LibrarySortQueryReq):Observable<ResponseData<List<LibrarySortBean>>>


    /**
     * 获取学习的文档数据 分页
     */
    @POST("hsh-mirinex/api/dy/v2/library/libraryPage")
    fun getStudyDocPage(@Body req: QueryLibraryPageReq):Observable<ResponseData<PageInfo<StudyDocBean>>>

    /**
     * 获取视频播放的信息
     */
    @POST("hsh-mirinex/api/dy/v2/library/getPlayInfo/{videoId}")
    fun getPlayInfo(@Path("videoId") videoId: String):Observable<ResponseData<GetPlayInfo>>

    /**
     * getDuration and setStudyDuration post to this same path and differ only in response type.
     * setStudyDuration's ResponseNullData turns its data into an empty string.
     */
    @POST("hsh-mirinex/api/dy/v2/library/getDuration/{videoId}")
    fun getDuration(@Path("videoId") videoId: String):Observable<ResponseData<Any>>

    /**
     * The DurationRecordReqDTO is sent as the request body, with no path parameter.
     */
    @POST("hsh-mirinex/api/dy/v2/library/durationRecord")
    fun durationRecord(@Body req: DurationRecordReqDTO):Observable<ResponseData<Any>>

    @POST("hsh-mirinex/api/dy/v2/library/getDuration/{videoId}")
    fun setStudyDuration(@Path("videoId") videoId: String):Observable<ResponseNullData>

}
