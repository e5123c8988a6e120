/*
 * Lists business-trip records: onCreate inflates the record layout, then initView sets the title,
 * gives the RecyclerView a vertical LinearLayoutManager and passes BusinessTripRecordAdapter a
 * list built in code.
 */
package com.mirinex.office.page.apply

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivitySickRecordBinding
import com.mirinex.office.fragment.models.BusinessTripRecordBean
import com.mirinex.office.page.apply.adapter.BusinessTripRecordAdapter

/**
 * 出差记录
 */
class BusinessTripRecordActivity : OfficeBaseActivity() {

    /**
     * Uses the sick-record binding class, which AnnualLeaveRecordActivity also uses, so the title
     * is written into titleTv here.
     */
    private lateinit var mBinding: OfficeActivitySickRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivitySickRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initView()
    }

    private fun initView() {

        mBinding.titleTv.text = "出差记录"

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Three entries, each built with the value 1; neither this list nor the adapter is kept in
        // a field after it is handed to the RecyclerView.
        val mData = arrayListOf(BusinessTripRecordBean(1), BusinessTripRecordBean(1), BusinessTripRecordBean(1))
        val mAdapter = BusinessTripRecordAdapter(this, mData)
        mBinding.recyclerView.adapter = mAdapter
    }
}
