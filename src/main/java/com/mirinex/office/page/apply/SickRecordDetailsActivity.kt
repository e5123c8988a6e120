/*
 * Details screen for a sick-leave record: onCreate inflates OfficeActivityRecordDetailsBinding and
 * makes its root the content view, with no data read or bound.
 */
package com.mirinex.office.page.apply

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityRecordDetailsBinding

class SickRecordDetailsActivity : OfficeBaseActivity() {
    private lateinit var mBinding: OfficeActivityRecordDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityRecordDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
