/*
 * Checks a fixed list of dangerous permissions on API 23 and above, collects the ones not yet
 * granted, and asks for all of them in a single system request tagged with REQ_PERMISSION_CODE.
 * The answer is asynchronous. A false result only means a request was started, so the caller must
 * wait for the activity's onRequestPermissionsResult with that code before relying on the
 * permissions. LOCATION_HARDWARE is added only when the package manager reports it as a runtime
 * permission.
 */
package com.gf.ad.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Build
import androidx.core.app.ActivityCompat

object CheckUtils {
    /** 动态权限申请的请求码 */
    const val REQ_PERMISSION_CODE = 0x00000100

    /**
     * 检查当前APP的权限
     *
     * @param activity
     * @return true:通过                    false：失败
     */
    fun checkPermission(activity: Activity): Boolean {
        // Below API 23, permissions are granted at install time, so no check is made and the
        // method falls through to true.
        if (Build.VERSION.SDK_INT >= 23) {
            // Holds only the missing permissions; the order of the checks below is the order of
            // the array passed to the request.
            val permissionsList = ArrayList<String>()
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsList.add(Manifest.permission.CAMERA)
            }
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsList.add(Manifest.permission.RECORD_AUDIO)
            }
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsList.add(Manifest.permission.READ_PHONE_STATE)
            }
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            // LOCATION_HARDWARE is a system-level permission that ordinary apps are not granted,
            // so it is only checked and requested when the platform treats it as a runtime
            // (dangerous) permission.
            if (isRuntimePermission(activity, Manifest.permission.LOCATION_HARDWARE) &&
                ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.LOCATION_HARDWARE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsList.add(Manifest.permission.LOCATION_HARDWARE)
            }
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }

            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsList.add(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
            }
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            // Nothing is requested when every permission is already granted, so repeated calls
            // after a full grant cause no dialog.
            if (permissionsList.size != 0) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissionsList.toTypedArray(),
                    REQ_PERMISSION_CODE
                )
                // False while a request is pending. A later call re-checks and only asks again for
                // permissions that are still denied.
                return false
            }
        }

        // True when on API below 23 or when none of the listed permissions is missing.
        return true
    }

    /**
     * Masks protectionLevel with PROTECTION_MASK_BASE to remove flag bits before comparing. For
     * example, a dangerous level with extra flags still reduces to PROTECTION_DANGEROUS, while a
     * signature or privileged level reduces to something else and gives false.
     */
    private fun isRuntimePermission(activity: Activity, permission: String): Boolean =
        try {
            (activity.packageManager.getPermissionInfo(permission, 0).protectionLevel and
                PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown permission name counts as not runtime, so the caller skips it instead of
            // requesting it.
            false
        }

}
