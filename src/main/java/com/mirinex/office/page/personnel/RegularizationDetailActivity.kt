/*
 * Sets up the regularization detail screen by inflating OfficeActivityApplyRegularizationBinding
 * as its content view, and acts as the view listener for RegularizationDetailPresenter.
 */
package com.mirinex.office.page.personnel

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityApplyRegularizationBinding

class RegularizationDetailActivity : OfficeBaseActivity(), RegularizationDetailPresenter.ViewListener {

    /**
     * The presenter is created only on first access, with this activity as both its lifecycle
     * owner and its view.
     */
    private val mPresenter: RegularizationDetailPresenter by lazy { RegularizationDetailPresenter(this, this) }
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
