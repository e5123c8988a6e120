/*
 * Inflates the salary adjustment record layout and sets it as the content view; the presenter,
 * which takes this screen as its view, is created lazily on first access.
 */
package com.mirinex.office.page.personnel

import android.os.Bundle

import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivitySalaryAdjustRecordBinding

class SalaryAdjustRecordActivity : OfficeBaseActivity(), SalaryAdjustRecordPresenter.ViewListener {

    private lateinit var mBinding : OfficeActivitySalaryAdjustRecordBinding

    private val mPresenter by lazy { SalaryAdjustRecordPresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivitySalaryAdjustRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

    }
}
