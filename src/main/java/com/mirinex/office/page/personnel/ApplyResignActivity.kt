/*
 * Sets up the apply-resign screen by inflating its view binding as the content view, and acts as
 * the view listener for ApplyResignPresenter.
 */
package com.mirinex.office.page.personnel

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityApplyResignBinding

class ApplyResignActivity : OfficeBaseActivity(), ApplyResignPresenter.ViewListener {

    /**
     * The presenter is created only on first access, with this activity as both its lifecycle
     * owner and its view.
     */
    private val mPresenter: ApplyResignPresenter by lazy { ApplyResignPresenter(this, this) }
    private lateinit var mBinding: OfficeActivityApplyResignBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityApplyResignBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
