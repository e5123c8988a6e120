/*
 * Sets the status bar through ImmersionBar, each call applying its settings with init(). The full
 * variants also make the bar transparent so the page shows through. getDPStatusBarHeight
 * truncates, e.g. 75px at density 2.75 gives 27dp.
 */
package com.gf.base.util

import android.app.Activity
import android.content.Context
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * Status bar styles. "Full" pages draw under a transparent status bar; light pages get dark
 * status bar text, dark pages get light text.
 */
object StatusBarUtil {

    fun darkFull(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(false).init()
    }

    fun lightFull(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
    }

    /**
     * Also moves view's content below the status bar.
     */
    fun lightFull(activity: Activity, view: View) {
        // The bar turns transparent first; then the view is pushed down so its content does not
        // sit under the bar.
        lightFull(activity)
        setImmersionView(view)
    }

    fun setDarkMode(activity: Activity) {
        ImmersionBar.with(activity).statusBarDarkFont(false).init()
    }

    fun setLightMode(activity: Activity) {
        ImmersionBar.with(activity).statusBarDarkFont(true).init()
    }

    /**
     * Makes room for the status bar at the top of view: a fixed height grows by the status bar
     * height, and the top padding grows by the same amount.
     */
    fun setImmersionView(view: View) {
        val height = ImmersionBar.getStatusBarHeight(view.context)
        val lp = view.layoutParams
        // MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed height grows: 48px with a
        // 72px bar becomes 120px.
        if (lp != null && lp.height >= 0) {
            lp.height += height
            view.layoutParams = lp
        }
        // The padding grows on every call, so each call adds the bar height again; call it once
        // per view.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /**
     * Status bar height in dp.
     */
    fun getDPStatusBarHeight(context: Context): Int =
        (ImmersionBar.getStatusBarHeight(context) / context.resources.displayMetrics.density).toInt()
}
