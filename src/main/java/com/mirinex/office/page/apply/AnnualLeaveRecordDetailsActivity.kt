/*
 * Annual-leave record detail screen: onCreate only inflates the binding and sets it as the content
 * view, with no data loaded and no listeners attached here.
 */
package com.mirinex.office.page.apply

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityAnnualRecordDetailsBinding

/**
 * 年假记录详情
 */
class AnnualLeaveRecordDetailsActivity : OfficeBaseActivity() {

    /**
     * Set in onCreate; lateinit, so it cannot be read before then.
     */
    private lateinit var mBinding: OfficeActivityAnnualRecordDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityAnnualRecordDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
