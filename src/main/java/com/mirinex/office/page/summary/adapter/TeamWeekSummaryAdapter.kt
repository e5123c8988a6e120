/*
 * Lists team members' week summaries from SummaryWeekBean, each row with name, department and the
 * completionStatus text in the sum-up view. A tap opens OfficeTeamWeekDetailsActivity with the
 * tapped bean attached as a Serializable extra under "summaryWeek.key". RecyclerView drives the
 * adapter through getItemCount, onCreateViewHolder and onBindViewHolder, and every bind refills
 * all fields.
 */
package com.mirinex.office.page.summary.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirinex.office.databinding.OfficeItemSummaryTeamWeekBinding
import com.mirinex.office.fragment.models.SummaryWeekBean
import com.mirinex.office.page.summary.team.OfficeTeamWeekDetailsActivity

import java.io.Serializable
import java.util.ArrayList

//团队周总结列表
class TeamWeekSummaryAdapter(
    private val mContext: Context,
    private val summaryList: ArrayList<SummaryWeekBean>,
) : RecyclerView.Adapter<TeamWeekSummaryAdapter.DaySummaryViewHolder>() {

    override fun getItemCount(): Int {
        // An empty list gives 0 rows, and RecyclerView then never asks for a holder.
        return if (summaryList.isNullOrEmpty()) {
            0
        } else {
            summaryList.size
        }
    }

    override fun onBindViewHolder(holder: DaySummaryViewHolder, position: Int) {
        // RecyclerView passes only positions below getItemCount, so the index is in range.
        val mBean = summaryList[position]
        holder.bindItem(mBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaySummaryViewHolder {
        val binding =
            OfficeItemSummaryTeamWeekBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DaySummaryViewHolder(binding, mContext)
    }

    class DaySummaryViewHolder(
        private val mBinding: OfficeItemSummaryTeamWeekBinding,
        private val mContext: Context
    ) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * OfficeTeamWeekDetailsActivity has to read the extra with this exact string.
         */
        private val summaryKey = "summaryWeek.key"
        fun bindItem(mBean: SummaryWeekBean) {
            mBinding.itemWeekUserName.text = mBean.name
            mBinding.itemWeekUserDepartment.text = mBean.deptAllName
            mBinding.itemWeekUserSumUp.text = mBean.completionStatus
            // Set on each bind so the listener captures this row's bean and replaces the one left
            // on a recycled holder.
            mBinding.root.setOnClickListener {
                val intent = Intent(mContext, OfficeTeamWeekDetailsActivity::class.java)
                // The cast selects the Serializable overload of putExtra and throws
                // ClassCastException at tap time if SummaryWeekBean does not implement
                // Serializable.
                intent.putExtra(summaryKey, mBean as Serializable)
                mContext.startActivity(intent)
            }
        }
    }
}
