/*
 * Shows DaySummaryBean items in a RecyclerView, one inflated OfficeItemDaySummaryBinding row per
 * bean. RecyclerView asks getItemCount for the row count, builds holders in onCreateViewHolder and
 * passes each position's bean to the holder's bindItem. A tap on any row opens
 * AnnualLeaveRecordDetailsActivity with no extras, so every row starts that screen the same way.
 */
package com.mirinex.office.page.summary.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirinex.office.databinding.OfficeItemDaySummaryBinding
import com.mirinex.office.fragment.models.DaySummaryBean
import com.mirinex.office.page.apply.AnnualLeaveRecordDetailsActivity

import java.util.ArrayList

//日总结列表
class DaySummaryAdapter(
    private val mContext: Context,
    private val recordList: ArrayList<DaySummaryBean>,
) : RecyclerView.Adapter<DaySummaryAdapter.DaySummaryViewHolder>() {

    override fun getItemCount(): Int {
        // An empty list gives 0, so RecyclerView creates no holders and never calls
        // onBindViewHolder.
        return if (recordList.isNullOrEmpty()) {
            0
        } else {
            recordList.size
        }
    }

    override fun onBindViewHolder(holder: DaySummaryViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, so the index is in range as long
        // as the list is not changed without notifying the adapter.
        val mBean = recordList[position]
        holder.bindItem(mBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaySummaryViewHolder {
        val binding =
            OfficeItemDaySummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter's own context, not parent.context, goes to the holder, and the click
        // listener starts the activity from it.
        return DaySummaryViewHolder(binding, mContext)
    }

    class DaySummaryViewHolder(
        mBinding: OfficeItemDaySummaryBinding, context: Context
    ) : RecyclerView.ViewHolder(mBinding.root) {

        fun bindItem(mBean: DaySummaryBean) {

        }

        init {
            // The listener is set once, when the holder is created, because it does not depend on
            // the bean, so a recycled holder keeps it across binds.
            mBinding.root.setOnClickListener {
                context.startActivity(
                    Intent(context, AnnualLeaveRecordDetailsActivity::class.java)
                )
            }
        }
    }
}
