/*
 * Two small Android helpers that Java can call as statics: one toggles the soft keyboard, and one
 * checks by package name whether an app is installed.
 */
package com.mirinex.im.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager

/**
 * The keyboard and the installed apps, for the map screens.
 */
object ApplicationUtil {

    /** Shows the keyboard when it is hidden, hides it when it shows. */
    @JvmStatic
    fun hideShowKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggles whatever the current state is, so two calls in a row return to the starting
        // state.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /** Whether an app with this package name is installed. */
    @JvmStatic
    fun checkAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
