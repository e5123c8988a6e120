/*
 * Sets up the resign detail screen by inflating its view binding as the content view, and acts as
 * the view listener for ResignDetailPresenter.
 */
package com.mirinex.office.page.personnel

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityResignDetailBinding

class ResignDetailActivity : OfficeBaseActivity(), ResignDetailPresenter.ViewListener {

    /**
     * The presenter is created only on first access, with this activity as both its lifecycle
     * owner and its view.
     */
    private val mPresenter: ResignDetailPresenter by lazy { ResignDetailPresenter(this, this) }
    private lateinit var mBinding: OfficeActivityResignDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityResignDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
