/*
 * Shows year summary groups, each with an icon from resId, a title and a nested vertical list of
 * its childData drawn by YearSummaryChildAdapter. The outer adapter only hands each bean to its
 * holder, and the holder builds the inner list when it binds.
 */
package com.mirinex.office.page.summary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirinex.office.databinding.OfficeItemSummaryYearParentBinding
import com.mirinex.office.fragment.models.SummaryYearParentBean

import java.util.ArrayList

class YearSummaryParentAdapter(private val mContext: Context, private val parentList: ArrayList<SummaryYearParentBean>) : RecyclerView.Adapter<YearSummaryParentAdapter.DaySummaryViewHolder>() {

    override fun getItemCount(): Int {
        return if (parentList.isEmpty()) 0 else parentList.size
    }

    override fun onBindViewHolder(holder: DaySummaryViewHolder, position: Int) {
        val mBean = parentList[position]
        holder.bindItem(mBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaySummaryViewHolder {
        return DaySummaryViewHolder(OfficeItemSummaryYearParentBinding.inflate(LayoutInflater.from(parent.context), parent, false), mContext)
    }

    class DaySummaryViewHolder(private val mBinding: OfficeItemSummaryYearParentBinding, private val context: Context) : RecyclerView.ViewHolder(mBinding.root) {
        fun bindItem(mBean: SummaryYearParentBean) {
            mBinding.itemTypeImg.setImageResource(mBean.resId)
            mBinding.itemTypeTitle.text = mBean.title
            // A new layout manager and child adapter are set on every bind, so a recycled holder
            // drops the previous group's rows and shows only those of the bean it now holds.
            mBinding.itemChildView.layoutManager = LinearLayoutManager(context)
            mBinding.itemChildView.adapter = YearSummaryChildAdapter(context, mBean.childData)
        }
    }
}
