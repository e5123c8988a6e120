/*
 * Personnel application menu, registered with ARouter under RouterConfig.APPLY_MAIN_PAGE so other
 * code can open it by that path. onCreate inflates and shows the binding, then initListener maps
 * each entry layout to its screen. Taps on the sick, personal-leave, business-trip and
 * annual-leave entries start their own apply activities through explicit intents.
 */
package com.mirinex.office.page.apply

import com.alibaba.android.arouter.facade.annotation.Route
import com.mirinex.office.router.RouterConfig
import android.content.Intent
import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityApplyMainBinding

/**
 * 人事申请
 */
@Route(path = RouterConfig.APPLY_MAIN_PAGE)
class ApplyMainActivity : OfficeBaseActivity() {

    /**
     * lateinit binding for the menu layout; onCreate assigns it before initListener reads the
     * entry layouts from it.
     */
    private lateinit var mBinding: OfficeActivityApplyMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityApplyMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initListener()
    }

    /**
     * Must run after mBinding is set; each listener builds its Intent with this activity as the
     * context.
     */
    private fun initListener() {
        // 申请病假
        mBinding.applySickLayout.setOnClickListener {
            startActivity(Intent(this, ApplySickActivity::class.java))
        }

        // 申请补休
        mBinding.applyCompensatoryLayout.setOnClickListener {

        }

        // 申请事假
        mBinding.applyCompassionateLayout.setOnClickListener {
            startActivity(Intent(this, ApplyPersonalLeaveActivity::class.java))
        }

        // 申请出差
        mBinding.applyBusinessLayout.setOnClickListener {
            startActivity(Intent(this, ApplyBusinessTripActivity::class.java))
        }

        // 申请补卡
        mBinding.applyCardReplacementLayout.setOnClickListener {

        }

        // 申请年假
        mBinding.applyAnnualLayout.setOnClickListener {
            startActivity(Intent(this, ApplyAnnualLeaveActivity::class.java))
        }
    }
}
