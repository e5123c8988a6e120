/*
 * Sets up the apply-regularization screen by inflating its view binding as the content view, and
 * implements ApplyRegularizationPresenter's view listener for that presenter.
 */
package com.mirinex.office.page.personnel

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityApplyRegularizationBinding

class ApplyRegularizationActivity : OfficeBaseActivity(), ApplyRegularizationPresenter.ViewListener {

    /**
     * The presenter is created only on first access, with this activity as both its lifecycle
     * owner and its view.
     */
    private val mPresenter: ApplyRegularizationPresenter by lazy { ApplyRegularizationPresenter(this, this) }
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var mBinding: OfficeActivityApplyRegularizationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityApplyRegularizationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
