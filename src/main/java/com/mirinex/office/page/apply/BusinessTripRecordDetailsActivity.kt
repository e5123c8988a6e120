/*
 * Business-trip record detail screen: onCreate only inflates the binding and sets it as the
 * content view, with no data or listeners wired here.
 */
package com.mirinex.office.page.apply

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityBusinesstripRecordDetailsBinding

/**
 * 出差记录详情
 */
class BusinessTripRecordDetailsActivity : OfficeBaseActivity() {

    /**
     * Set in onCreate; lateinit, so it cannot be read before then.
     */
    private lateinit var mBinding: OfficeActivityBusinesstripRecordDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityBusinesstripRecordDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
