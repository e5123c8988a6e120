/*
 * Screen for applying for a missed clock-in (补卡). onCreate inflates the view binding and shows it.
 * The presenter is built lazily, with this activity as both its lifecycle owner and its view
 * listener.
 */
package com.mirinex.office.page.attendance

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityApplyReplenishCardBinding

/**
 * @Name ApplyReplenishCardActivity
 * @Package com.mirinex.office.page.attendance
 * @Description 申请补卡
 */
class ApplyReplenishCardActivity :
    OfficeBaseActivity(),
    ApplyReplenishCardPresenter.ViewListener {

    private lateinit var mBinding: OfficeActivityApplyReplenishCardBinding
    /**
     * The presenter is created only on first access, after the activity exists.
     */
    private val mPresenter: ApplyReplenishCardPresenter by lazy { ApplyReplenishCardPresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView can use its root.
        mBinding = OfficeActivityApplyReplenishCardBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

}
