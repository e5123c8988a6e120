/*
 * Lists personal-leave records. onCreate builds the view binding and makes its root the content
 * view. initView then sets the title and a vertical layout manager, and attaches
 * PersonalRecordAdapter over three PersonalLeaveRecordBean items created with the argument 1.
 */
package com.mirinex.office.page.apply

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivitySickRecordBinding
import com.mirinex.office.fragment.models.PersonalLeaveRecordBean
import com.mirinex.office.page.apply.adapter.PersonalRecordAdapter

/**
 * 事假申请记录
 */
class PersonalLeaveRecordActivity : OfficeBaseActivity() {
    private lateinit var mBinding: OfficeActivitySickRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivitySickRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        mBinding.titleTv.text = "事假记录"
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val mData = arrayListOf<PersonalLeaveRecordBean>()
        mData.add(PersonalLeaveRecordBean(1))
        mData.add(PersonalLeaveRecordBean(1))
        mData.add(PersonalLeaveRecordBean(1))
        // The activity itself is passed as the context, so a tapped row can start
        // PersonalRecordDetailsActivity directly from it.
        val mAdapter = PersonalRecordAdapter(this, mData)
        mBinding.recyclerView.adapter = mAdapter
    }
}
