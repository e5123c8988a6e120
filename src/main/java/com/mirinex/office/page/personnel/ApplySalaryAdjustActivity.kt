/*
 * Sets up the apply-salary-adjust screen by inflating its view binding as the content view, and
 * acts as the view listener for ApplySalaryAdjustPresenter.
 */
package com.mirinex.office.page.personnel

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityApplySalaryAdjustBinding

class ApplySalaryAdjustActivity : OfficeBaseActivity(), ApplySalaryAdjustPresenter.ViewListener {

    /**
     * The presenter is created only on first access, with this activity as both its lifecycle
     * owner and its view.
     */
    private val mPresenter: ApplySalaryAdjustPresenter by lazy { ApplySalaryAdjustPresenter(this, this) }
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var mBinding: OfficeActivityApplySalaryAdjustBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityApplySalaryAdjustBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
