/*
 * Lists annual-leave records: onCreate inflates the record layout and shows it, then initView sets
 * the title, gives the RecyclerView a vertical LinearLayoutManager and passes
 * AnnualLeaveRecordAdapter a list built in code.
 */
package com.mirinex.office.page.apply

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivitySickRecordBinding
import com.mirinex.office.fragment.models.AnnualLeaveRecordBean
import com.mirinex.office.page.apply.adapter.AnnualLeaveRecordAdapter

/**
 * 年假记录
 */
class AnnualLeaveRecordActivity : OfficeBaseActivity() {

    /**
     * The binding class is the sick-record one, which BusinessTripRecordActivity also uses, so
     * each screen writes its own title text into titleTv.
     */
    private lateinit var mBinding: OfficeActivitySickRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivitySickRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initView()
    }

    private fun initView() {

        mBinding.titleTv.text = "年假记录"

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Three entries, each built with the value 1; the activity keeps no reference to this list
        // or to the adapter after handing them to the RecyclerView.
        val mData = arrayListOf(AnnualLeaveRecordBean(1), AnnualLeaveRecordBean(1), AnnualLeaveRecordBean(1))
        val mAdapter = AnnualLeaveRecordAdapter(this, mData)
        mBinding.recyclerView.adapter = mAdapter
    }
}
