/*
 * Shows a vertical list of matters-report records on the shared record-list layout. onCreate
 * inflates the binding, sets its root as content and only then calls initView, which sets the
 * screen title and gives MattersReportRecordAdapter three beans of type 1. Tapping a row in that
 * adapter opens the details screen.
 */
package com.mirinex.office.page.apply

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivitySickRecordBinding
import com.mirinex.office.fragment.models.MattersReportRecordBean
import com.mirinex.office.page.apply.adapter.MattersReportRecordAdapter

class MattersReportRecordActivity : OfficeBaseActivity() {
    private lateinit var mBinding : OfficeActivitySickRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView runs, because initView reads titleTv and
        // recyclerView from it; reading mBinding earlier throws
        // UninitializedPropertyAccessException.
        mBinding = OfficeActivitySickRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        mBinding.titleTv.text = "申请记录"
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val mData = arrayListOf<MattersReportRecordBean>()
        mData.add(MattersReportRecordBean(type = 1))
        mData.add(MattersReportRecordBean(type = 1))
        mData.add(MattersReportRecordBean(type = 1))
        val mAdapter = MattersReportRecordAdapter(this, mData)
        mBinding.recyclerView.adapter = mAdapter
    }
}
