/*
 * Annual-leave application screen: after inflating and showing its binding, initView hooks the
 * toolbar's right-side view so that a tap opens AnnualLeaveRecordActivity to list records.
 */
package com.mirinex.office.page.apply

import android.content.Intent
import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityApplyAnnualLeaveBinding

/**
 * 申请年假
 */
class ApplyAnnualLeaveActivity : OfficeBaseActivity() {

    private lateinit var mBinding: OfficeActivityApplyAnnualLeaveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityApplyAnnualLeaveBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initView()
    }

    /**
     * Called from onCreate once mBinding is assigned, because the toolbar view is reached through
     * the binding.
     */
    private fun initView() {
        mBinding.toolbarRight.setOnClickListener {
            startActivity(Intent(this, AnnualLeaveRecordActivity::class.java))
        }
    }
}
