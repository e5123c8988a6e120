/*
 * Drives the attendance clock screen. It loads the day's attendance settings, then the server
 * time, and turns the morning and afternoon ranges into clock-window calendars. It then starts a
 * one-second timer that advances that server time and tells the view to refresh. userPosition
 * fills the shared mAttendRecordReqDTO, and addOrModAttendRecord reads that request together with
 * the ticking server time. onDestroyView must be called to stop the timer.
 */
package com.mirinex.office.page.attendance.clock

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.TimeUtils
import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.api.req.AttendRecordReqDTO
import com.mirinex.office.fragment.api.req.DateReqDTO
import com.mirinex.office.fragment.api.req.PositionReqDTO
import com.mirinex.office.fragment.models.AttendInfoVo
import com.mirinex.office.fragment.models.PositionVO
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.ext.opt2Double
import com.gf.base.model.ResponseFunction
import com.gf.base.util.DyToast
import com.google.gson.JsonElement
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter
import com.mirinex.office.page.rest.api.ApplyService
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.util.Calendar
import java.util.Timer
import kotlin.concurrent.timer

class AttendanceClockPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener?)
    : HPresenter<AttendanceClockPresenter.ViewListener>(lifecycleOwner, view) {

    var mAttendInfoVo: AttendInfoVo? = null

    /** 服务器的时间  */
    var mServerTimeInMillis: Long = 0

    /** 上班计时器,每秒 + 1  */
    private var mStartWorkTimer: Timer? = null

    /**
     * These calendars hold their creation-time values until attendPage parses the ranges into
     * them.
     */
    var mStartWorkBeginCalender = Calendar.getInstance()

    /** 上班打卡开始时间  */
    var mStartWorkBeginClockCalendar = Calendar.getInstance()

    /** 上班打卡截止时间、准时打卡结束时间  */
    var mStartWorkEndClockCalender = Calendar.getInstance()

    /** 下班打卡开始时间  */
    var mOffWorkBeginClockCalendar = Calendar.getInstance()

    /** 下班准时打卡时间  */
    var mOffWorkEndCalender = Calendar.getInstance()

    /** 下班打卡结束时间  */
    var mOffWorkEndClockCalender = Calendar.getInstance()


    /**
     * Built up across calls. userPosition sets the coordinates and location, and
     * addOrModAttendRecord sets punchDate and may replace imgUrl. punchType, abnormalDesc and
     * imgUrl are read here but set by callers of this public field.
     */
    var mAttendRecordReqDTO = AttendRecordReqDTO()

    interface ViewListener {
        /** 无打卡组  */
        fun noAttendGroup()

        /**
         * 显示该组的所有数据
         * @param attendGroup  中午时间、上班时间、下午时间、下班时间 等数据
         */
        fun hasAttend(attendGroup: AttendInfoVo.AttendGroup)

        /** 打卡数据，时间、按钮 等数据  */
        fun showClockView(result: AttendInfoVo)

        /** 每秒回调
         * 通知View更新上班或放假时间  */
        fun onTimerChanged()

        /** 地点  */
        fun location(locationAddress: String)

        /** 显示备注对话框  */
        fun showRemarkDialog()

        /** 添加打卡结果成功  */
        fun addOrModAttendRecordSucceed()
    }


    /**
     * The server time is requested only after the attendance page arrives. Each range is split on
     * "-" into a start and an end, each joined to date with a seconds part and converted by
     * TimeUtils.string2Millis.
     */
    fun attendPage(date: String) {
        HApiManager.getInstance()
            .getApiService(OfficeService::class.java)
            .attendPage(DateReqDTO(date))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                mAttendInfoVo = it
                HApiManager.getInstance()
                    .getApiService(OfficeService::class.java)
                    .getCurrentTime()
                    .map(ResponseFunction())
                    .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                    .doOnError(ResponseNoDataException())
                    .subscribe { currentTime ->
                        mServerTimeInMillis = currentTime.toLong()


                        mAttendInfoVo?.amTime?.let { time ->
                            if (!time.isNullOrBlank()) {
                                val split = time.split("-")
                                mStartWorkBeginCalender.timeInMillis =
                                    TimeUtils.string2Millis("$date ${split[0]}:59")
                                mStartWorkBeginClockCalendar.timeInMillis =
                                    TimeUtils.string2Millis("$date ${split[0]}:59")
                                // Shifts the clock-in start by upDelayNum minutes, or 0 when it is
                                // absent. For example, a range starting 09:00 with upDelayNum 10
                                // gives 09:10:59 on that date.
                                mStartWorkBeginClockCalendar.add(Calendar.MINUTE, mAttendInfoVo?.attendGroup?.upDelayNum ?: 0)
                                mStartWorkEndClockCalender.timeInMillis =
                                    TimeUtils.string2Millis("$date ${split[1]}:00")
                            }
                        }

                        mAttendInfoVo?.pmTime?.let { time ->
                            if (!time.isNullOrBlank()) {
                                val split = time.split("-")
                                mOffWorkBeginClockCalendar.timeInMillis =
                                    TimeUtils.string2Millis("$date ${split[0]}:00")
                                mOffWorkEndCalender.timeInMillis =
                                    TimeUtils.string2Millis("$date ${split[1]}:00")
                                val now = Calendar.getInstance()
                                now.timeInMillis = mServerTimeInMillis
                                // Before 05:00 server time, the off-work clock end becomes
                                // 05:00:00 on the server's current day instead of the pm end. For
                                // example, server time 02:30 gives 05:00 that day. The field is
                                // replaced by this new Calendar object, not updated in place.
                                if (now.get(Calendar.HOUR_OF_DAY) < 5) {
                                    now.set(Calendar.HOUR_OF_DAY, 5)
                                    now.set(Calendar.MINUTE, 0)
                                    now.set(Calendar.SECOND, 0)
                                    mOffWorkEndClockCalender = now
                                } else {
                                    mOffWorkEndClockCalender.timeInMillis =
                                        TimeUtils.string2Millis("$date ${split[1]}:00")
                                }
                            }
                        }

                        // 开始计时组件
                        mStartWorkTimer?.cancel()
                        mStartWorkTimer = null
                        // The earlier timer is cancelled first so repeated page loads do not stack
                        // timers. This one runs on its own non-daemon thread with no initial
                        // delay, so the first tick adds 1000 ms at once, and onTimerChanged is
                        // called on that thread.
                        mStartWorkTimer = timer("", false, 0, 1_000) {
                            mServerTimeInMillis += 1_000
                            view?.onTimerChanged()
                        }

                        // it is the attendance info from the outer subscription. A missing
                        // attendGroup, or a null view, leads to noAttendGroup, and showClockView
                        // runs in both cases.
                        it.attendGroup?.let { it1 -> view?.hasAttend(it1) } ?: view?.noAttendGroup()
                        view?.showClockView(it)
                    }
            }
    }

    /** 必须调用  */
    fun onDestroyView() {
        // Without this, the timer thread keeps running and calling the view after it is gone.
        mStartWorkTimer?.cancel()
        mStartWorkTimer = null
    }

    fun userPosition(lat: String, lon: String) {
        HApiManager.getInstance()
            .getApiService(OfficeService::class.java)
            .userPosition(PositionReqDTO(lat, lon))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                // Stored only when the server answers, so a failed lookup keeps whatever was
                // stored before.
                mAttendRecordReqDTO.punchLatitude = lat
                mAttendRecordReqDTO.punchLongitude = lon
                mAttendRecordReqDTO.punchLocation = it.rangeAddr
                // A null rangeAddr leaves punchLocation null, which makes addOrModAttendRecord
                // refuse the punch.
                view?.location(it.rangeAddr ?: "")
            }
    }

    /** 添加打卡结果  */
    fun addOrModAttendRecord() {
        // A punch needs a location. Either coordinate converting to 0.0, or a blank punchLocation,
        // shows a failure toast and sends nothing.
        val opt = mAttendRecordReqDTO.punchLatitude.opt2Double()
        if (opt == 0.0
            || mAttendRecordReqDTO.punchLongitude.opt2Double() == 0.0
            || mAttendRecordReqDTO.punchLocation.isNullOrBlank()) {
            DyToast.showShortFail("定位失败、GPS定位或网络环境差、无法获得定位")
            return
        }

        // Fieldwork and late punches also need a remark and a photo. Without both, the remark
        // dialog is shown and the call must be repeated once those fields are set.
        if (mAttendRecordReqDTO.punchType == PunchEnum.FIELDWORK.type
            || mAttendRecordReqDTO.punchType == PunchEnum.LATE.type) {
            if (mAttendRecordReqDTO.abnormalDesc.isNullOrBlank()
                || mAttendRecordReqDTO.imgUrl.isNullOrBlank()) {
                view?.showRemarkDialog()
                return
            }
        }

        // The punch time comes from the timer-advanced server clock, not the device clock.
        mAttendRecordReqDTO.punchDate = (TimeUtils.millis2String(mServerTimeInMillis))
        // A photo taken on this device is uploaded first, and the record carries its URL.
        val photo = mAttendRecordReqDTO.imgUrl?.let { File(it) }?.takeIf { it.isFile }
        // Only an imgUrl naming an existing file is uploaded. The request is then changed in place
        // so imgUrl holds the returned fileUrl, which makes a later call skip the upload. Any
        // other imgUrl is sent unchanged.
        val request = if (photo == null) Observable.just(mAttendRecordReqDTO) else HApiManager.getInstance()
            .getApiService(ApplyService::class.java)
            .fileUpload(MultipartBody.Part.createFormData("file", photo.name, photo.asRequestBody("image/*".toMediaTypeOrNull())))
            .map(ResponseFunction())
            .map { mAttendRecordReqDTO.apply { imgUrl = it.fileUrl } }
        // The record is posted only after the upload, if any, succeeds. The compose and doOnError
        // below wrap the whole chain, upload included.
        request.flatMap {
            HApiManager.getInstance()
                .getApiService(OfficeService::class.java)
                .addOrModAttendRecord(it)
        }
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.addOrModAttendRecordSucceed()
            }
    }
}
