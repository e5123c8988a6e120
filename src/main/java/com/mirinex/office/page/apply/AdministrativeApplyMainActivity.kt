/*
 * Administrative application hub: onCreate inflates the view binding, shows its root, then
 * initView wires one tap target, the report layout, which opens MattersReportActivity.
 */
package com.mirinex.office.page.apply

import android.content.Intent
import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityAdministrativeApplyMainBinding

/**
 * 行政申请
 */
class AdministrativeApplyMainActivity : OfficeBaseActivity() {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var mBinding: OfficeActivityAdministrativeApplyMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityAdministrativeApplyMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initView()
    }

    /**
     * Runs only after mBinding is assigned, since it reaches the report layout through the
     * binding.
     */
    private fun initView() {
        mBinding.officeReportLayout.setOnClickListener {
            startActivity(Intent(this, MattersReportActivity::class.java))
        }
    }
}
