/*
 * Sets up the salary adjust detail screen by inflating its view binding as the content view, and
 * acts as the view listener for SalaryAdjustDetailPresenter.
 */
package com.mirinex.office.page.personnel

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivitySalaryAdjustDetialBinding

class SalaryAdjustDetailActivity : OfficeBaseActivity(), SalaryAdjustDetailPresenter.ViewListener {

    /**
     * The presenter is created only on first access, with this activity as both its lifecycle
     * owner and its view.
     */
    private val mPresenter: SalaryAdjustDetailPresenter by lazy { SalaryAdjustDetailPresenter(this, this) }
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var mBinding: OfficeActivitySalaryAdjustDetialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivitySalaryAdjustDetialBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
