/*
 * Details screen that PersonalRecordAdapter rows open; it only inflates its binding and shows the
 * root, and reads no Intent extras.
 */
package com.mirinex.office.page.apply

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityPersonalRecordDetailsBinding

class PersonalRecordDetailsActivity : OfficeBaseActivity() {
    private lateinit var mBinding : OfficeActivityPersonalRecordDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityPersonalRecordDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
