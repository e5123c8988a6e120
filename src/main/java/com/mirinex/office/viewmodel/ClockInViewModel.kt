/*
 * Drives an attendance clock-in screen. It loads the server time, the user's name and avatar, and
 * the day's punch records into LiveData, then submits a punch built from the shared params object
 * and the current location. refreshAttendanceData cancels the running children of viewModelScope
 * before it reloads, and addOrUpdateRecord calls it after a successful punch so the screen follows
 * the server. The two interval methods read requestDateLiveData and attendanceInfoLiveData with
 * non-null assertions, so AttendanceInfo must be loaded before they are called.
 */
package com.mirinex.office.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.Utils
import com.mirinex.office.bean.AttendanceInfo
import com.mirinex.office.bean.ClockCardRecord
import com.mirinex.office.bean.LoadingInfo
import com.mirinex.office.bean.PageState
import com.mirinex.office.fragment.api.req.AttendRecordReqDTO
import com.mirinex.office.net.RequestUtil
import com.mirinex.office.net.ServerException
import com.mirinex.office.net.awaitNet
import com.mirinex.office.net.errorHandle
import com.gf.base.coroutine.request
import com.gf.base.model.ResponseListener
import com.gf.base.util.DyTimeUtils
import com.gf.base.util.DyToast
import com.gf.base.util.GDLocationUtil
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.cancelChildren
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ClockInViewModel: ViewModel() {
    /**
     * Only first loads change the full-page state; later loads report progress through
     * loadingInfoLiveData as a dialog flag.
     */
    val pageStateLiveData = MutableLiveData(PageState.LOADING)
    var loadingInfoLiveData = MutableLiveData(LoadingInfo())
    val attendanceInfoLiveData = MutableLiveData<AttendanceInfo>()
    // 当前时间
    var currentTime = MutableLiveData(System.currentTimeMillis())
    // 当前地址
    var currentLocationAddress = MutableLiveData<String>()
    // 是否可以打卡
    var isClockAble = true
    // 是否显示弹窗
    var isShowDialog = false
    // 请求数据时的日期
    val requestDateLiveData: MutableLiveData<String> = run {
        val now = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1, and %02d pads the month and day to two
        // digits. For example, month index 2 on day 5 gives "-03-05".
        val s = String.format("%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
        MutableLiveData(s)
    }
    // 请求打卡的参数
    val params = AttendRecordReqDTO()
    // 当前地理位置
    var currentLocation: AMapLocation? = null
    // 用户头像
    var userHead = MutableLiveData<String>()
    // 用户名字
    var userName = MutableLiveData<String>()
    // 是否跳转定位设置页
    var isGoOpenLocationServer = false

    /**
     * 获取页面数据
     * @param isFirst 是否首次
     * @param needDialog 是否显示加载框
     * @param block 结束回调
     */
    fun refreshAttendanceData(isFirst: Boolean = false, needDialog: Boolean = true, block: (() -> Unit)? = null) {
        // cancelChildren stops every child job in viewModelScope, so a refresh started while
        // another coroutine in that scope is running ends that coroutine first.
        viewModelScope.coroutineContext.cancelChildren()
        request(
            onStart = {
                if (isFirst) pageStateLiveData.value = PageState.LOADING else if (needDialog) loadingInfoLiveData.value = LoadingInfo(true)
            },
            onError = { ex ->
                errorHandle(ex) {
                    // A failed first load still gets a minimal AttendanceInfo for the requested
                    // date, so the page has data to bind. The toast shows only when errorHandle
                    // passes a non-zero code.
                    if (isFirst) {
                        pageStateLiveData.value = PageState.ERROR
                        attendanceInfoLiveData.value = AttendanceInfo.simple(date = requestDateLiveData.value!!)
                        if (it != 0) DyToast.showShortFail(message)
                    } else if (needDialog) {
                        loadingInfoLiveData.value = LoadingInfo(false)
                        if (it != 0) DyToast.showShortFail(message)
                    }
                }
            }
        ) {
            val time = RequestUtil.officeApi.getCurrentTimeAsync().await()
            // A ResponseListener that reports failure becomes a ServerException with code -1,
            // which sends control to onError.
            if (time is ResponseListener<*> && !time.isSuccess) throw ServerException(-1,time.error)
            currentTime.value = time?.data
            //获取当前用户信息
            RequestUtil.userApi.getBaseUserInfo().data?.let {
                userHead.value = it.imgUrl
                userName.value = it.userName
            }
            if (requestDateLiveData.value != null) {
                // The day is keyed by 05:00 on the requested date and sent as whole seconds. For
                // example, 1700000000000 ms becomes "1700000000".
                val timeData = DyTimeUtils.getTimeMillis(String.format("%s 05:00:00", requestDateLiveData.value!!))
                val attendResp = RequestUtil.officeApi.getAttendCardInfoAsync((timeData/1000).toString()).await()
                if (attendResp is ResponseListener<*> && !attendResp.isSuccess) throw ServerException(-1,attendResp.error)
                attendResp?.data?.let {
                    val upper: ClockCardRecord?
                    val lower: ClockCardRecord?
                    if (it.result.isNullOrEmpty()) {
                        upper = null
                        lower = null
                    } else {
                        upper = it.result.find { item -> item.cardType == "0" }
                        lower = it.result.find { item -> item.cardType == "1" }
                    }
                    attendanceInfoLiveData.value = AttendanceInfo(true, requestDateLiveData.value!!, it.attendGroup, it.attendParam, it.attendDate, upper, lower)
                }
            }
            // On success a first load switches the page to SUCCESS. Any other load hides the
            // dialog whatever needDialog was. block runs only on this success path.
            if (isFirst) pageStateLiveData.value = PageState.SUCCESS else loadingInfoLiveData.value = LoadingInfo(false)
            block?.invoke()
        }
    }

    /**
     * 数据上传添加修改
     */
    fun addOrUpdateRecord(needUploadFile: Boolean = false) {
        request(
            onError = {
                loadingInfoLiveData.value = LoadingInfo(false)
            }
        ) {
            loadingInfoLiveData.value = LoadingInfo(true)
            // params.imgUrl holds a local file path here, and the whole file is read into memory.
            // After a successful upload the path is replaced by the server's fileUrl. A null
            // response leaves the local path in place.
            if(needUploadFile && !params.imgUrl.isNullOrBlank()) {
                val imgFile = File(params.imgUrl!!)
                val requestFile = imgFile.readBytes().toRequestBody("image/*".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("file", imgFile.name, requestFile)
                val fileUploadResp = RequestUtil.officeApi.fileUploadAsync(body).awaitNet {
                    loadingInfoLiveData.value = LoadingInfo(false)
                    if (it != 0) DyToast.showShortFail(message)
                }
                fileUploadResp?.also { params.imgUrl = it.data.fileUrl }
            }
            // A cached location is reused. A new fix is requested only when none is cached, and
            // the punch is abandoned with a toast if that request also yields null.
            if (null == currentLocation) {
                currentLocation = GDLocationUtil.getCurrentLocation(Utils.getApp())
                if (currentLocation == null) {
                    DyToast.showShortFail("定位失败，请稍后重试")
                    loadingInfoLiveData.value = LoadingInfo(false)
                    return@request
                }
            }
            // The punch time comes from the server clock rather than the device clock.
            val time = RequestUtil.officeApi.getCurrentTimeAsync().awaitNet {
                loadingInfoLiveData.value = LoadingInfo(false)
                if (it != 0) DyToast.showShortFail(message)
            }
            currentTime.value = time?.data
            // The id of an existing record for this card type is attached, so the call modifies
            // that record. With no such record, params.id keeps whatever it held before.
            if (params.cardType == "0") attendanceInfoLiveData.value!!.upper?.id?.let { params.id = it }
            if (params.cardType == "1") attendanceInfoLiveData.value!!.lower?.id?.let { params.id = it }
            params.punchLatitude = currentLocation?.latitude.toString()
            params.punchLongitude = currentLocation?.longitude.toString()
            // A non-blank address in currentLocationAddress, the same value isInClockCardLocation
            // tests, takes priority over the address from the location fix.
            params.punchLocation = if (currentLocationAddress.value.isNullOrBlank()) currentLocation?.address else currentLocationAddress.value
            // currentTime is asserted non-null, so a null data field in the time response throws
            // here.
            params.punchDate = DyTimeUtils.formatTime(currentTime.value!!, "yyyy-MM-dd HH:mm:ss")
            val attendResp = RequestUtil.officeApi.addOrModAttendRecordAsync(params).awaitNet {
                loadingInfoLiveData.value = LoadingInfo(false)
                if (it != 0) DyToast.showShortFail(message)
            }
            attendResp?.run {
                loadingInfoLiveData.value = LoadingInfo(false)
                DyToast.showShortSuccess("打卡成功")
                refreshAttendanceData()
            }
        }
    }

    /**
     * 获取上班时间限制的区间：是时间戳（毫秒为单位）
     */
    fun getStartWorkTimeInterval(): LongArray {
        //定义可打卡的当天5点
        val dateStartMs = DyTimeUtils.getTimeMillis(requestDateLiveData.value!! + " 05:00")
        //上班打卡的开始、结束时间（小时分钟形式--如09:00;13:00）
        var startTime = ""; var endTime = ""
        //设置打卡的开始、结束时间
        val time = attendanceInfoLiveData.value!!
        val amTime = time.amTime
        val pmTime = time.pmTime
        val upper = time.upper

        // Start of the clock-in window: morning shift start, else afternoon shift start, else the
        // hour and minute of an existing punch; with no punch it falls back to 23:59. The
        // substring takes characters 11–15, e.g. "2024-01-02 08:30:00" gives "08:30".
        startTime = when {
            // Shift strings are split on "-". For example, "09:00-12:00" gives a start of "09:00",
            // and the end is taken from the same shift.
            !amTime.isNullOrEmpty() -> amTime.split("-")[0]
            !pmTime.isNullOrEmpty() -> pmTime.split("-")[0]
            upper == null -> "23:59"
            upper.punchDate.isNullOrEmpty() -> "23:59"
            else -> upper.punchDate!!.substring(11, 16)
        }

        // With only an afternoon shift, the window runs over that shift, e.g. "13:00-18:00".
        endTime = when {
            !amTime.isNullOrEmpty() -> amTime.split("-")[1]
            !pmTime.isNullOrEmpty() -> pmTime.split("-")[1]
            upper == null -> "23:59"
            upper.punchDate.isNullOrEmpty() -> "23:59"
            else -> "09:00"
        }
        //开始时间加上允许迟到的分钟数
        val startLong = DyTimeUtils.getTimeMillis(requestDateLiveData.value!! + " " + startTime) + if (null != attendanceInfoLiveData.value!!.attendGroup) (attendanceInfoLiveData.value!!.attendGroup!!.upDelayNum ?: 0) * 60 * 1000L else 0L
        val endLong = DyTimeUtils.getTimeMillis(requestDateLiveData.value!! + " " + endTime)

        // Holds three values: the earliest allowed punch (05:00 on the day), the start plus the
        // allowance, and the end of the window.
        return longArrayOf(dateStartMs, startLong, endLong)
    }

    /**
     * 得到下班时间的区间范围
     * 下班打卡的区间为下班时间至第二天5:00
     */
    fun getEndWorkTimeInterval(): LongArray {
        //定义 第二天的 5 点
        val date = Calendar.getInstance()
        date.timeInMillis = DyTimeUtils.getTimeMillis(requestDateLiveData.value!! + " 05:00")
        // Adding one to DAY_OF_MONTH rolls over month and year ends, which gives 05:00 on the
        // following day.
        date.add(Calendar.DAY_OF_MONTH, 1)
        //下班打卡的开始时间
        var startTime = ""
        val time = attendanceInfoLiveData.value!!
        val amTime = time.amTime
        val pmTime = time.pmTime
        // The off-work window opens at the end of the afternoon shift, else at the end of the
        // morning shift, else at midnight of the requested day. For example, a pmTime of
        // "13:00-18:00" gives a window from 18:00 to 05:00 the next day.
        startTime = when {
            !pmTime.isNullOrEmpty() -> pmTime.split("-")[1]
            !amTime.isNullOrEmpty() -> amTime.split("-")[1]
            else -> "00:00"
        }
        val startLong = DyTimeUtils.getTimeMillis(requestDateLiveData.value!! + " " + startTime)
        val endLong = date.timeInMillis

        return longArrayOf(startLong, endLong)
    }

    /**
     * 判断当前位置是否是考勤点
     */
    fun isInClockCardLocation(): Boolean {
        // No distance is computed; the method returns true only when an address string has been
        // set and is not blank.
        return !currentLocationAddress.value.isNullOrBlank()
    }
}
