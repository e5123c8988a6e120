/*
 * Lists team members' month summaries from SummaryMonthBean: each row shows name, department,
 * completion status and unfinished items. A tap opens OfficeTeamMonthDetailsActivity with the
 * tapped bean attached as a Serializable extra under "summaryMonth.key". RecyclerView calls
 * getItemCount, creates holders with the adapter's context and binds each bean through bindItem.
 */
package com.mirinex.office.page.summary.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirinex.office.databinding.OfficeItemSummaryTeamMonthBinding
import com.mirinex.office.fragment.models.SummaryMonthBean
import com.mirinex.office.page.summary.team.OfficeTeamMonthDetailsActivity

import java.io.Serializable
import java.util.ArrayList

//团队月总结列表
class TeamMonthSummaryAdapter(
    private val mContext: Context,
    private val summaryList: ArrayList<SummaryMonthBean>,
) : RecyclerView.Adapter<TeamMonthSummaryAdapter.DaySummaryViewHolder>() {

    override fun getItemCount(): Int {
        // An empty list gives 0, so no row is created or bound.
        return if (summaryList.isNullOrEmpty()) {
            0
        } else {
            summaryList.size
        }
    }

    override fun onBindViewHolder(holder: DaySummaryViewHolder, position: Int) {
        // Positions come from RecyclerView and stay below getItemCount, so direct indexing is in
        // range.
        val mBean = summaryList[position]
        holder.bindItem(mBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaySummaryViewHolder {
        val binding =
            OfficeItemSummaryTeamMonthBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DaySummaryViewHolder(binding, mContext)
    }

    class DaySummaryViewHolder(
        private val mBinding: OfficeItemSummaryTeamMonthBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * The detail activity has to read the extra with this exact string.
         */
        private val summaryKey = "summaryMonth.key"
        fun bindItem(mBean: SummaryMonthBean) {
            mBinding.itemMonthUserName.text = mBean.name
            mBinding.itemMonthUserDepartment.text = mBean.deptAllName
            mBinding.itemMonthUserComplete.text = mBean.completionStatus
            mBinding.itemMonthUserUnFinish.text = mBean.unfinished
            // The listener is set on each bind, not once, because it captures mBean; a recycled
            // holder gets a new listener for its new bean.
            mBinding.root.setOnClickListener {
                val intent = Intent(context, OfficeTeamMonthDetailsActivity::class.java)
                // The cast selects the Serializable overload of putExtra; if SummaryMonthBean does
                // not implement Serializable it throws ClassCastException at tap time.
                intent.putExtra(summaryKey, mBean as Serializable)
                context.startActivity(intent)
            }
        }
    }
}
