/*
 * Refreshes the clock-in screen for the date in requestDateLiveData. It runs in order: location
 * permission, the attendance request, a device location fix, the server time check that sets
 * isClockAble, the address lookup, and finally the user's avatar and name. pageStateLiveData is
 * set to ERROR and the function returns early when permission is denied or no usable location is
 * found. The attendance response is fetched first but only published after the location steps
 * succeed, and block runs only when the function reaches its end.
 */
package com.mirinex.office.viewmodel

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.mirinex.office.bean.PageState
import com.mirinex.office.dialog.OfficeMessageDialog
import com.mirinex.office.net.RequestUtil
import com.mirinex.office.net.awaitNet
import com.gf.base.coroutine.request
import com.gf.base.http.RequestBodyBuilder
import com.gf.base.model.ResponseData
import com.gf.base.util.DyTimeUtils
import com.gf.base.util.DyToast
import com.gf.base.util.GDLocationUtil
import com.google.gson.JsonObject
import com.torrolix.ts_permission.requestPermissionsForResult
import java.util.Calendar

/**
 * 从接口获取签到信息
 */
suspend fun ClockInViewModel.refreshAttendanceData(isFirst: Boolean, block: (() -> Unit)? = null) {
    if (isFirst) { // 首次进入页面
        // Only the first load shows LOADING, so later refreshes keep the current content on
        // screen.
        pageStateLiveData.value = PageState.LOADING
    }
    // The top activity is cast to FragmentActivity, and the call suspends until the user answers
    // the permission prompt.
    val requestPermission =
        (ActivityUtils.getTopActivity() as FragmentActivity).requestPermissionsForResult(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION//精确定位
            )
        )
    // On denial, no network request is made and block is never invoked.
    if (!requestPermission) {
        DyToast.showShortFail("没有定位权限")
        pageStateLiveData.value = PageState.ERROR
        return
    }
    val param = RequestBodyBuilder
        .create()
        .add("date", requestDateLiveData.value)
        .build()
    // A failed request yields null here, which is why its result is only published inside the
    // null-safe let further down.
    val attendanceInfo = RequestUtil.officeApi
        .getAttendanceDataAsync(param)
        .awaitNet(attendanceInfoErrorHandler(this))
    //定位
    currentLocation = null
    // 最多尝试获取四次
    for (i in 0..3) {
        // Up to four attempts are made, and the loop stops at the first non-null result.
        currentLocation = GDLocationUtil.getCurrentLocation(Utils.getApp())
        if (currentLocation != null) {
            break
        }
    }
    // A location carrying error code 12 is non-null, so it ends the retry loop. Clearing it to
    // null makes the check below return with ERROR even after the settings dialog is shown.
    if (currentLocation?.errorCode == 12) { //未打开位置服务
        this.pageStateLiveData.value = PageState.ERROR
        currentLocation = null
        OfficeMessageDialog("打卡需要打开位置服务")
            .also { dialog ->
                isGoOpenLocationServer = true
                dialog.positiveText = "立即打开"
                dialog.onPositiveClickListener = {
                    ActivityUtils.startActivity(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    )
                }
                dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager)
            }
    }
    if (currentLocation == null) {
        this.pageStateLiveData.value = PageState.ERROR
        return
    }
    val currentTimeRes =
        RequestUtil.officeApi.getCurrentTimeAsync().awaitNet(currentTimeErrorHandler(this))
    currentTimeRes?.apply {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = data.toLong()
        // The clock-in window runs from 05:00 on the requested date to 05:00 the next day, both
        // ends inclusive. For example, a server time of 03:00 the following morning still counts
        // as inside the window.
        val today5Point = DyTimeUtils.getTimeMillis(requestDateLiveData.value + " 05:00")
        val tomorrow5Point = Calendar.getInstance().apply {
            timeInMillis = today5Point
            add(Calendar.DATE, 1)
        }.timeInMillis
        // If the time falls outside the window, clocking is still allowed when the server's
        // calendar date equals the requested date. For example, 01:00 on the requested date passes
        // this check.
        isClockAble = if (calendar.timeInMillis in today5Point..tomorrow5Point) {
            true
        } else {
            val time = String.format(
                "%d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            time == requestDateLiveData.value
        }
        if (isClockAble) {
            this@refreshAttendanceData.currentTime.postValue(calendar.timeInMillis)
            request(block = currentTimeRequestBlock(this@refreshAttendanceData))
        }
    }
    // This is always true at this point, because a null location already returned above.
    if (currentLocation != null) {
        val param = RequestBodyBuilder
            .create()
            .add("longitude", currentLocation?.longitude)
            .add("latitude", currentLocation?.latitude)
            .build()
        val res = RequestUtil.officeApi.getUserLocationAddressAsync(
            param
        ).awaitNet()
        res?.let {
            currentLocationAddress.value = it.data.rangeAddr
        }
    }
    // SUCCESS is set even when isClockAble turned out false.
    attendanceInfo?.let { res ->
        attendanceInfoLiveData.postValue(res.data)
        pageStateLiveData.value = PageState.SUCCESS
    }

    //获取头像
    val userRsp: ResponseData<JsonObject?>? =
        RequestUtil.officeApi.findUserByMobile().awaitNet(findUserErrorHandler)
    // The avatar is written both to the "ra_user" preferences and to LiveData, while the name only
    // goes to LiveData. Missing or JSON-null fields are skipped.
    userRsp?.let {
        it.data?.let { json ->
            if (json.has("headPortrait") && !json.get("headPortrait").isJsonNull) {
                val headPortrait = json.get("headPortrait").asString
                val sp = SPUtils.getInstance("ra_user")
                sp.put("headPortrait", headPortrait)
                userHead.value = json.get("headPortrait").asString
            }
            if (json.has("name") && !json.get("name").isJsonNull) {
                val name = json.get("name").asString
                userName.value = name
            }
        }

    }
    block?.invoke()
}
