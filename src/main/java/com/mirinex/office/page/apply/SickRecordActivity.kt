/*
 * Shows sick-leave records in a vertical list. onCreate inflates the shared record-list binding
 * and sets it as content, then initView hands SickRecordAdapter three SickRecordBean items of type
 * 1.
 */
package com.mirinex.office.page.apply

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivitySickRecordBinding
import com.mirinex.office.fragment.models.SickRecordBean
import com.mirinex.office.page.apply.adapter.SickRecordAdapter

class SickRecordActivity : OfficeBaseActivity() {
    private lateinit var mBinding : OfficeActivitySickRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivitySickRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    /**
     * Unlike the matters-report and personal-leave screens, this method does not set titleTv, so
     * the title stays as the layout provides it.
     */
    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val mData = arrayListOf<SickRecordBean>()
        mData.add(SickRecordBean(type = 1))
        mData.add(SickRecordBean(type = 1))
        mData.add(SickRecordBean(type = 1))
        val mAdapter = SickRecordAdapter(this, mData)
        mBinding.recyclerView.adapter = mAdapter
    }
}
