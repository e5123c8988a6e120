/*
 * Base activity for office screens. On creation it stores itself in mActivity and applies the
 * overridable status-bar styling. onBackClick routes a view click to normal back handling.
 */
package com.mirinex.office.activity

import android.os.Bundle
import android.view.View
import com.mirinex.office.R
import com.gyf.immersionbar.ImmersionBar
import com.h.android.activity.HActivity

abstract class OfficeBaseActivity : HActivity() {
    lateinit var mActivity: OfficeBaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        setStatusBar()
    }

    open fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.BC2).statusBarDarkFont(true).fitsSystemWindows(true).init()
    }

    open fun onBackClick(view: View) {
        onBackPressed()
    }
}
