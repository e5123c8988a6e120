/*
 * Shows the team version of the year summary groups: each row binds an icon from resId, a title
 * and a nested vertical list of childData through YearSummaryChildAdapter. It matches
 * YearSummaryParentAdapter except for the row layout it inflates, so a change to how groups are
 * bound may need to be made in both.
 */
package com.mirinex.office.page.summary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirinex.office.databinding.OfficeItemTeamSummaryYearParentBinding
import com.mirinex.office.fragment.models.SummaryYearParentBean

import java.util.ArrayList

class YearTeamSummaryParentAdapter(
    private val mContext: Context,
    private val parentList: ArrayList<SummaryYearParentBean>
) : RecyclerView.Adapter<YearTeamSummaryParentAdapter.DaySummaryViewHolder>() {

    override fun getItemCount(): Int {
        return if (parentList.isEmpty()) 0 else parentList.size
    }

    override fun onBindViewHolder(holder: DaySummaryViewHolder, position: Int) {
        val mBean = parentList[position]
        holder.bindItem(mBean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DaySummaryViewHolder {
        // The row is inflated with attachToRoot set to false because RecyclerView attaches it
        // itself; passing parent still gives the row its layout params.
        return DaySummaryViewHolder(
            OfficeItemTeamSummaryYearParentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), mContext
        )
    }

    class DaySummaryViewHolder(
        private val mBinding: OfficeItemTeamSummaryYearParentBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(mBinding.root) {
        fun bindItem(mBean: SummaryYearParentBean) {
            mBinding.itemTypeImg.setImageResource(mBean.resId)
            mBinding.itemTypeTitle.text = mBean.title
            // The child list is rebuilt on each bind, so a recycled row never keeps the child rows
            // of an earlier bean.
            mBinding.itemChildView.layoutManager = LinearLayoutManager(context)
            mBinding.itemChildView.adapter = YearSummaryChildAdapter(context, mBean.childData)
        }
    }
}
