/*
 * Base activity for IM screens: on create it injects router arguments, keeps a self reference and
 * styles the status bar.
 */
package com.mirinex.im.base

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.im.R
import com.gyf.immersionbar.ImmersionBar
import com.h.android.activity.HActivity

abstract class IMBaseActivity :HActivity(){
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    protected lateinit var mActivity: IMBaseActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mActivity = this
        // Runs after inject, so an override of setStatusBar already sees injected fields.
        setStatusBar()
    }

    open fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BC2)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    open fun onBackClick(view: View){
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
