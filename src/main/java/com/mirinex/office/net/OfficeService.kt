/*
 * Declares the HTTP endpoints for workflow first pages, icons, team and personal summaries,
 * attendance clocking and statistics, app version checks and file upload, as Retrofit method
 * signatures. Paths are resolved against the base URL named by the class-level provider
 * annotation, and every response is wrapped in ResponseData. Methods come in two styles: RxJava
 * Observable ones, and coroutine Deferred ones whose names end in Async. Several attendance paths
 * are declared once in each style, with different request and response types.
 */
package com.mirinex.office.net

import com.mirinex.office.bean.AppVersionModel
import com.mirinex.office.bean.AttendCardInfo
import com.mirinex.office.bean.AttendanceInfo
import com.mirinex.office.bean.ClockCardStatistics
import com.mirinex.office.bean.ClockCardStatisticsRecord
import com.mirinex.office.bean.MenuClassifyModel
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
import com.mirinex.office.page.rest.model.FileUploadModel
import com.mirinex.office.page.summary.presenter.DaySummaryDataReq
import com.mirinex.office.page.summary.presenter.FindMonthSummaryReqDTO
import com.mirinex.office.page.summary.presenter.FindYearSummaryReqDTO
import com.mirinex.office.page.summary.presenter.UserDayMonthWriteReqDTO
import com.mirinex.office.page.summary.presenter.WeekSummaryDataReq
import com.mirinex.office.page.summary.team.presenter.FindSubordinatesReqDTO
import com.gf.base.http.HttpHeaderInterceptor
import com.gf.base.http.HttpLoginOutInterceptor
import com.gf.base.model.ResponseData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.h.android.http.annotation.Interceptor
import com.h.android.http.interceptor.BaseUrlProvider
import com.h.android.http.interceptor.HttpLogInterceptor

import io.reactivex.Observable

import java.util.HashMap

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The base URL comes from the provider class named here, and calls go through the three
 * interceptor classes listed below it.
 */
@BaseUrlProvider(com.gf.base.http.BaseUrlProvider::class)
@Interceptor(value = [HttpHeaderInterceptor::class, HttpLogInterceptor::class, HttpLoginOutInterceptor::class])
interface OfficeService {

    /**
     * This is a POST with no parameters, so Retrofit sends an empty request body; getIcon,
     * findIsLeader and getCurrentTime behave the same way.
     */
    @POST("hsh-mirinex/api/dy/workflow/applyFirstPages")
    fun applyFirstPages(): Observable<ResponseData<ApplyFirstPages>>

    /**
     * 根据手机号查询用户信息
     */
    @GET("hsh-mirinex/api/dy/user/findUserByMobile")
    fun findUserByMobile(): Deferred<ResponseData<JsonObject>>

    /**
     * 获取图标
     */
    @POST("hsh-mirinex/api/dy/v1/work/getIcon")
    fun getIcon(): Observable<ResponseData<IconBean>>

    @POST("hsh-mirinex/api/dy/user/findIsLeader")
    fun findIsLeader(): Observable<ResponseData<IsLeader>>

    /**
     * The four findSubordinates methods all take FindSubordinatesReqDTO and differ only in the
     * period segment of the path and in the result bean.
     */
    @POST("hsh-mirinex/api/dy/subordinatePlan/findSubordinatesDaily")
    fun findSubordinatesDaily(@Body req: FindSubordinatesReqDTO): Observable<ResponseData<TeamSummaryDayBean>>

    @POST("hsh-mirinex/api/dy/subordinatePlan/findSubordinatesWeek")
    fun findSubordinatesWeek(@Body req: FindSubordinatesReqDTO): Observable<ResponseData<TeamSummaryWeekBean>>

    @POST("hsh-mirinex/api/dy/subordinatePlan/findSubordinatesMonth")
    fun findSubordinatesMonth(@Body req: FindSubordinatesReqDTO): Observable<ResponseData<TeamSummaryMonthBean>>

    @POST("hsh-mirinex/api/dy/subordinatePlan/findSubordinatesYear")
    fun findSubordinatesYear(@Body req: FindSubordinatesReqDTO): Observable<ResponseData<TeamSummaryYearBean>>


    /********** 员工个人中心 **********/
    @POST("hsh-mirinex/api/dy/daily/findUserDayPlan")
    fun findUserDayPlan(@Body req: UserDayMonthWriteReqDTO): Observable<ResponseData<SummaryContentBean>>

    /**
     * The payload is typed Any, so Gson turns whatever data comes back into generic maps, lists,
     * strings or doubles; callers have no typed result to read.
     */
    @POST("hsh-mirinex/api/dy/daily/editUserDaySummary")
    fun editUserDaySummary(@Body req: DaySummaryDataReq): Observable<ResponseData<Any>>

    /**
     * Uses the same request type as findUserDayPlan and differs only in the path and the result
     * bean.
     */
    @POST("hsh-mirinex/api/dy/weekly/findWeeklyPlan")
    fun findWeeklyPlan(@Body req: UserDayMonthWriteReqDTO): Observable<ResponseData<SummaryWeekBean>>

    @POST("hsh-mirinex/api/dy/weekly/editUserWeekSummary")
    fun editUserWeekSummary(@Body req: WeekSummaryDataReq): Observable<ResponseData<Any>>

    /**
     * The month and year lookups use their own request types and sit under the v1 path prefix.
     */
    @POST("hsh-mirinex/api/dy/v1/userMonth/findUserMonthPlan")
    fun findUserMonthPlan(@Body req: FindMonthSummaryReqDTO): Observable<ResponseData<SummaryMonthBean>>

    /**
     * Takes the same WeekSummaryDataReq as editUserWeekSummary.
     */
    @POST("hsh-mirinex/api/dy/v1/userMonth/editUserMonthSummary")
    fun editUserMonthSummary(@Body req: WeekSummaryDataReq): Observable<ResponseData<Any>>

    @POST("hsh-mirinex/api/dy/v1/userYear/getUserYearPlan")
    fun findUserYearPlan(@Body req: FindYearSummaryReqDTO): Observable<ResponseData<SummaryYearBean>>
    /********** end **********/

    /********** 员工个人中心-下属 **********/
    @GET("hsh-mirinex/api/dy/subordinatePlan/findSubordinatesIds")
    fun findSubordinatesIds(): Observable<ResponseData<Any>>
    /********** end **********/

    /********** 考勤 **********/
    @POST("hsh-mirinex/api/dy/attend/addOrModAttendRecord")
    fun addOrModAttendRecord(@Body req: AttendRecordReqDTO): Observable<ResponseData<JsonElement>>

    /**
     * getAttendanceDataAsync calls the same path with a raw RequestBody and reads the result as
     * AttendanceInfo instead of AttendInfoVo.
     */
    @POST("hsh-mirinex/api/dy/attend/attendPage")
    fun attendPage(@Body req: DateReqDTO): Observable<ResponseData<AttendInfoVo>>

    @POST("hsh-mirinex/api/dy/attend/attendStatisticsWeek")
    fun attendStatisticsWeek(@Body req: AttendStatisticsReqDTO): Observable<ResponseData<AttendStatisticsVo>>

    @POST("hsh-mirinex/api/dy/attend/attendStatisticsMonth")
    fun attendStatisticsMonth(@Body req: AttendStatisticsReqDTO): Observable<ResponseData<AttendStatisticsVo>>

    @POST("hsh-mirinex/api/dy/attend/attendStatisticsList")
    fun attendStatisticsList(@Body req: AttendDetailsReqDTO): Observable<ResponseData<List<AttendDetailsVO>>>

    /**
     * getUserLocationAddressAsync calls the same path with a raw RequestBody; both forms read the
     * result as PositionVO.
     */
    @POST("hsh-mirinex/api/dy/attend/userPosition")
    fun userPosition(@Body req: PositionReqDTO): Observable<ResponseData<PositionVO>>

    /**
     * getCurrentTimeAsync calls the same path but reads the payload as Long, so the two
     * declarations depend on how the converter parses the same value.
     */
    @POST("hsh-mirinex/api/dy/attend/getCurrentTime")
    fun getCurrentTime(): Observable<ResponseData<String>>
    /********** end **********/

    @POST("hsh-mirinex/api/dy/v1/appVersion/versionCheckV2")
    fun appVersionAsync(@Body req: HashMap<String, Any>): Deferred<ResponseData<AppVersionModel>>

    /**
     * Because this path starts with a slash, Retrofit resolves it from the host root and drops any
     * path part of the base URL. The menu type is URL-encoded into the path.
     */
    @GET("/hsh-mirinex/api/dy/icon/getIcons/{type}")
    fun getIconsAsync(@Path(value = "type") menuType: String): Deferred<ResponseData<List<MenuClassifyModel>>>

    @POST("hsh-mirinex/api/public/fileUpload")
    @Multipart
    fun fileUploadAsync(@Part file: MultipartBody.Part): Deferred<ResponseData<FileUploadModel>>

    /**
     * Coroutine form of addOrModAttendRecord, with the same request type and the same JsonElement
     * result.
     */
    @POST("hsh-mirinex/api/dy/attend/addOrModAttendRecord")
    fun addOrModAttendRecordAsync(@Body body: AttendRecordReqDTO): Deferred<ResponseData<JsonElement>>

    /**
     * For example, if the payload parses as a number, the Long here holds it directly, while the
     * String form holds it as text.
     */
    @POST("hsh-mirinex/api/dy/attend/getCurrentTime")
    fun getCurrentTimeAsync(): Deferred<ResponseData<Long>>

    /**
     * A raw RequestBody skips the converter, so the caller must set the content and media type the
     * server expects.
     */
    @POST("hsh-mirinex/api/dy/attend/userPosition")
    fun getUserLocationAddressAsync(@Body body: RequestBody): Deferred<ResponseData<PositionVO>>

    @POST("hsh-mirinex/api/dy/attend/attendPage")
    fun getAttendanceDataAsync(@Body body: RequestBody): Deferred<ResponseData<AttendanceInfo>>

    /**
     * The week and month statistics share the ClockCardStatistics result bean and are sent as raw
     * bodies built by the caller.
     */
    @POST("hsh-mirinex/api/dy/attend/attendStatisticsWeek")
    fun attendStatisticsWeekAsync(@Body body: RequestBody): Deferred<ResponseData<ClockCardStatistics>>

    @POST("hsh-mirinex/api/dy/attend/attendStatisticsMonth")
    fun attendStatisticsMonthAsync(@Body body: RequestBody): Deferred<ResponseData<ClockCardStatistics>>

    @POST("hsh-mirinex/api/dy/attend/attendStatisticsList")
    fun attendStatisticsListAsync(@Body body: RequestBody): Deferred<ResponseData<List<ClockCardStatisticsRecord>>>

    /** The day's clock records, group and shift; time is 05:00 of the day, in seconds. */
    @POST("hsh-mirinex/api/dy/attend/attendCardInfo/{time}")
    fun getAttendCardInfoAsync(@Path(value = "time") time: String): Deferred<ResponseData<AttendCardInfo>>


}
