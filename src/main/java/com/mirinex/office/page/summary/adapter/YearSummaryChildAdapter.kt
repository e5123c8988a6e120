/*
 * Shows each PlanClientBean as one row with its content, its measures, a time range and a
 * completion label. YearSummaryParentAdapter and YearTeamSummaryParentAdapter each build one of
 * these per group row and pass that group's childData list straight in.
 */
package com.mirinex.office.page.summary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirinex.office.databinding.OfficeItemSummaryYearChildBinding
import com.mirinex.office.fragment.models.PlanClientBean

class YearSummaryChildAdapter(private val mContext: Context, private val parentList: List<PlanClientBean>) : RecyclerView.Adapter<YearSummaryChildAdapter.DaySummaryViewHolder>() {

    override fun getItemCount(): Int {
        return if (parentList.isEmpty()) 0 else parentList.size
    }

    override fun onBindViewHolder(holder: DaySummaryViewHolder, position: Int) {
        val mBean = parentList[position]
        if (mBean != null) {
            holder.bindItem(mBean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaySummaryViewHolder {
        return DaySummaryViewHolder(OfficeItemSummaryYearChildBinding.inflate(LayoutInflater.from(parent.context), parent, false), mContext)
    }

    class DaySummaryViewHolder(private val mBinding: OfficeItemSummaryYearChildBinding, private val context: Context) : RecyclerView.ViewHolder(mBinding.root) {

        fun bindItem(mBean: PlanClientBean) {
            mBinding.itemChildContent.text = mBean.content
            mBinding.itemChildTitle.text = mBean.measures
            // With startTime S and completeTime E the text is the fixed prefix, then S, the fixed
            // separator and E; a null field is printed as the word null.
            mBinding.itemChildTime.text = "时间: ${mBean.startTime} 至 ${mBean.completeTime}"
            // One of two fixed labels, chosen only by isComplete.
            mBinding.itemChildState.text = if (mBean.isComplete) "已完成" else "未完成"
        }
    }
}
