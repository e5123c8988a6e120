/*
 * Wraps a one-shot AMap location request in a suspending call: a new client is configured for
 * high-accuracy sign-in positioning with address lookup, then started. The coroutine resumes with
 * the AMapLocation from the first callback. Because suspendCoroutine is not cancellable, the
 * caller stays suspended until that callback fires.
 */
package com.gf.base.util

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object GDLocationUtil {
    /**
     * Resumes with the first location callback. The client is stopped and destroyed in that
     * callback, so it does not resume twice.
     */
    suspend fun getCurrentLocation(context: Context): AMapLocation =

        suspendCoroutine { continuation ->
            var mLocationClient: AMapLocationClient? =
                AMapLocationClient(context)
            var mLocationOption: AMapLocationClientOption =
                AMapLocationClientOption()
            // Asks the SDK to fill address fields in the returned location.
            mLocationOption.isNeedAddress = true
            mLocationOption.locationPurpose =
                AMapLocationClientOption.AMapLocationPurpose.SignIn
            mLocationOption.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationClient.setLocationListener {
               mLocationClient?.stopLocation()
               mLocationClient?.onDestroy()
               continuation.resume(it)
            }
            // Started only after the options and listener are set, so the first result reaches
            // that listener.
            mLocationClient!!.startLocation()

        }
}
