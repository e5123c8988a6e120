/*
 * Sick-leave application screen: onCreate inflates and shows its binding, then attaches a click
 * listener to the toolbar's right-side view that opens SickRecordActivity, with no separate init
 * method.
 */
package com.mirinex.office.page.apply

import android.content.Intent
import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityApplySickBinding

/**
 * 申请病假
 */
class ApplySickActivity : OfficeBaseActivity() {

    private lateinit var mBinding: OfficeActivityApplySickBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityApplySickBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Attached inside onCreate after the binding is assigned, so it is set once each time the
        // activity is created.
        mBinding.toolbarRight.setOnClickListener {
            startActivity(Intent(this, SickRecordActivity::class.java))
        }
    }

}
