/*
 * Declares the Retrofit endpoints for the office module: personal and team plans and summaries,
 * attendance punching and statistics, icons and workflow pages. Each method returns an RxJava
 * Observable of ResponseData, so a request is sent only when a caller subscribes, and the reply
 * arrives wrapped around its typed payload. Request bodies come from the req package and the
 * summary presenters, and the class-level annotations attach interceptors and a base URL to every
 * call.
 */
package com.mirinex.office.fragment.api

import com.mirinex.office.fragment.api.req.AttendDetailsReqDTO
import com.mirinex.office.fragment.api.req.AttendRecordReqDTO
import com.mirinex.office.fragment.api.req.AttendStatisticsReqDTO
import com.mirinex.office.fragment.api.req.DateReqDTO
import com.mirinex.office.fragment.api.req.PositionReqDTO
import com.mirinex.office.fragment.models.ApplyFirstPages
import com.mirinex.office.fragment.models.AttendDetailsVO
import com.mirinex.office.fragment.models.AttendInfoVo
import com.mirinex.office.fragment.models.AttendStatisticsVo
import com.mirinex.office.fragment.models.IconBean
import com.mirinex.office.fragment.models.IsLeader
import com.mirinex.office.fragment.models.PositionVO
import com.mirinex.office.fragment.models.SummaryContentBean
import com.mirinex.office.fragment.models.SummaryMonthBean
import com.mirinex.office.fragment.models.SummaryWeekBean
import com.mirinex.office.fragment.models.SummaryYearBean
import com.mirinex.office.fragment.models.TeamSummaryDayBean
import com.mirinex.office.fragment.models.TeamSummaryMonthBean
import com.mirinex.office.fragment.models.TeamSummaryWeekBean
import com.mirinex.office.fragment.models.TeamSummaryYearBean
import com.mirinex.office.page.summary.presenter.DaySummaryDataReq
import com.mirinex.office.page.summary.presenter.FindMonthSummaryReqDTO
import com.mirinex.office.page.summary.presenter.FindYearSummaryReqDTO
import com.mirinex.office.page.summary.presenter.UserDayMonthWriteReqDTO
import com.mirinex.office.page.summary.presenter.WeekSummaryDataReq
import com.mirinex.office.page.summary.team.presenter.FindSubordinatesReqDTO
import com.gf.base.http.HttpHeaderInterceptor
import com.gf.base.http.HttpLogInterceptor
import com.gf.base.http.HttpLoginOutInterceptor
import com.gf.base.model.ResponseData
import com.google.gson.JsonElement
import com.h.android.http.annotation.Interceptor
import com.h.android.http.interceptor.BaseUrlProvider

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * These three interceptors and the base URL provider apply to every method below. The paths have
 * no leading slash, so Retrofit appends them to the base URL's own path instead of replacing that
 * path.
 */
@Interceptor(value = [HttpHeaderInterceptor::class, HttpLoginOutInterceptor::class, HttpLogInterceptor::class])
@BaseUrlProvider(com.gf.base.http.BaseUrlProvider::class)
interface OfficeService {

    @POST("hsh-mirinex/api/dy/v1/work/getIcon")
    fun getIcon(): Observable<ResponseData<IconBean>>

    @POST("hsh-mirinex/api/dy/daily/editUserDaySummary")
    fun editUserDaySummary(@Body body: DaySummaryDataReq): Observable<ResponseData<Any>>

    /**
     * The day-plan and weekly-plan lookups both post a UserDayMonthWriteReqDTO. Only the path and
     * the response bean differ.
     */
    @POST("hsh-mirinex/api/dy/daily/findUserDayPlan")
    fun findUserDayPlan(@Body body: UserDayMonthWriteReqDTO): Observable<ResponseData<SummaryContentBean>>

    @POST("hsh-mirinex/api/dy/weekly/editUserWeekSummary")
    fun editUserWeekSummary(@Body body: WeekSummaryDataReq): Observable<ResponseData<Any>>

    @POST("hsh-mirinex/api/dy/weekly/findWeeklyPlan")
    fun findWeeklyPlan(@Body body: UserDayMonthWriteReqDTO): Observable<ResponseData<SummaryWeekBean>>

    /**
     * The monthly edit posts the same WeekSummaryDataReq type as the weekly edit above. The
     * monthly lookup takes its own FindMonthSummaryReqDTO.
     */
    @POST("hsh-mirinex/api/dy/v1/userMonth/editUserMonthSummary")
    fun editUserMonthSummary(@Body body: WeekSummaryDataReq): Observable<ResponseData<Any>>

    @POST("hsh-mirinex/api/dy/v1/userMonth/findUserMonthPlan")
    fun findUserMonthPlan(@Body body: FindMonthSummaryReqDTO): Observable<ResponseData<SummaryMonthBean>>

    /**
     * The method is named findUserYearPlan, but the server sees only the path, which ends in
     * getUserYearPlan.
     */
    @POST("hsh-mirinex/api/dy/v1/userYear/getUserYearPlan")
    fun findUserYearPlan(@Body body: FindYearSummaryReqDTO): Observable<ResponseData<SummaryYearBean>>

    /**
     * The payload is typed as Any, so it is not mapped to a model, and callers must inspect the
     * parsed value at run time. findSubordinatesIds works the same way.
     */
    @GET("hsh-mirinex/api/dy/centerOrganization/getUserAccess")
    fun getUserAccess(): Observable<ResponseData<Any>>

    @GET("hsh-mirinex/api/dy/subordinatePlan/findSubordinatesIds")
    fun findSubordinatesIds(): Observable<ResponseData<Any>>

    @POST("hsh-mirinex/api/dy/user/findIsLeader")
    fun findIsLeader(): Observable<ResponseData<IsLeader>>

    @POST("hsh-mirinex/api/dy/attend/attendPage")
    fun attendPage(@Body body: DateReqDTO): Observable<ResponseData<AttendInfoVo>>

    /**
     * The payload comes back as a raw Gson JsonElement tree instead of a model, so parsing is left
     * to the caller.
     */
    @POST("hsh-mirinex/api/dy/attend/addOrModAttendRecord")
    fun addOrModAttendRecord(@Body body: AttendRecordReqDTO): Observable<ResponseData<JsonElement>>

    /**
     * The payload is a list with one AttendDetailsVO per entry the server returns, and callers
     * must handle an empty list.
     */
    @POST("hsh-mirinex/api/dy/attend/attendStatisticsList")
    fun attendStatisticsList(@Body body: AttendDetailsReqDTO): Observable<ResponseData<List<AttendDetailsVO>>>

    /**
     * The four subordinate lookups share FindSubordinatesReqDTO. They differ only in the path and
     * in the day, week, month or year bean returned.
     */
    @POST("hsh-mirinex/api/dy/subordinatePlan/findSubordinatesDaily")
    fun findSubordinatesDaily(@Body body: FindSubordinatesReqDTO): Observable<ResponseData<TeamSummaryDayBean>>

    @POST("hsh-mirinex/api/dy/subordinatePlan/findSubordinatesWeek")
    fun findSubordinatesWeek(@Body body: FindSubordinatesReqDTO): Observable<ResponseData<TeamSummaryWeekBean>>

    @POST("hsh-mirinex/api/dy/subordinatePlan/findSubordinatesMonth")
    fun findSubordinatesMonth(@Body body: FindSubordinatesReqDTO): Observable<ResponseData<TeamSummaryMonthBean>>

    @POST("hsh-mirinex/api/dy/subordinatePlan/findSubordinatesYear")
    fun findSubordinatesYear(@Body body: FindSubordinatesReqDTO): Observable<ResponseData<TeamSummaryYearBean>>

    @POST("hsh-mirinex/api/dy/workflow/applyFirstPages")
    fun applyFirstPages(): Observable<ResponseData<ApplyFirstPages>>

    /**
     * This POST sends no body, and the server time comes back as a plain String that callers must
     * parse themselves.
     */
    @POST("hsh-mirinex/api/dy/attend/getCurrentTime")
    fun getCurrentTime(): Observable<ResponseData<String>>

    /**
     * The week and month statistics calls post the same AttendStatisticsReqDTO and both parse into
     * AttendStatisticsVo.
     */
    @POST("hsh-mirinex/api/dy/attend/attendStatisticsWeek")
    fun attendStatisticsWeek(@Body body: AttendStatisticsReqDTO): Observable<ResponseData<AttendStatisticsVo>>

    @POST("hsh-mirinex/api/dy/attend/attendStatisticsMonth")
    fun attendStatisticsMonth(@Body body: AttendStatisticsReqDTO): Observable<ResponseData<AttendStatisticsVo>>

    @POST("hsh-mirinex/api/dy/attend/userPosition")
    fun userPosition(@Body body: PositionReqDTO): Observable<ResponseData<PositionVO>>
}
