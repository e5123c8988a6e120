/*
 * Matters-report detail screen: onCreate only inflates the binding and sets it as the content
 * view, with no data or listeners wired here.
 */
package com.mirinex.office.page.apply

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityMattersReportDetailsBinding

/**
 * 事项申报详情
 */
class MattersReportDetailsActivity : OfficeBaseActivity() {

    /**
     * Set in onCreate; lateinit, so it cannot be read before then.
     */
    private lateinit var mBinding: OfficeActivityMattersReportDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityMattersReportDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
