package com.mirinex.user.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.user.R
import com.gyf.immersionbar.ImmersionBar
import com.h.android.activity.HActivity

/**
 * Shared base for user screens: onCreate runs ARouter injection, stores the activity in mActivity
 * and applies the status bar style.
 */
open class UserBaseActivity : HActivity() {

    protected lateinit var mActivity: UserBaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mActivity = this
        setStatusBar()
    }

    /**
     * Open so subclasses can restyle; this version uses a dark status-bar font on the BC2 color.
     */
    open fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BC2)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }


    open fun onBackClick(view: View) {
        onBackPressed()
    }

}
