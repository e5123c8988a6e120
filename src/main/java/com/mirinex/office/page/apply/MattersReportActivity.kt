/*
 * Matters-report application screen, opened from the administrative hub: after inflating and
 * showing its binding, initView makes the toolbar's right-side view open
 * MattersReportRecordActivity.
 */
package com.mirinex.office.page.apply

import android.content.Intent
import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityMattersReportBinding

/**
 * 事项申报
 */
class MattersReportActivity : OfficeBaseActivity() {

    private lateinit var mBinding: OfficeActivityMattersReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityMattersReportBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initView()
    }

    /**
     * Called from onCreate once mBinding is assigned, because the toolbar view is reached through
     * the binding.
     */
    private fun initView() {
        mBinding.toolbarRight.setOnClickListener {
            startActivity(Intent(this, MattersReportRecordActivity::class.java))
        }
    }
}
