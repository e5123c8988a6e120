/*
 * Lists team members' day summaries from SummaryContentBean, one row each with name, full
 * department name, learning text and introspection text. RecyclerView drives it through
 * getItemCount, onCreateViewHolder and onBindViewHolder. Each bind overwrites every field and the
 * click listener, so a recycled holder carries nothing over from its previous bean.
 */
package com.mirinex.office.page.summary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirinex.office.databinding.OfficeItemSummaryTeamDayBinding
import com.mirinex.office.fragment.models.SummaryContentBean

//团队日总结列表
class TeamDaySummaryAdapter(
    private val mContext: Context,
    private val summaryList: List<SummaryContentBean>,
) : RecyclerView.Adapter<TeamDaySummaryAdapter.DaySummaryViewHolder>() {

    override fun getItemCount(): Int {
        // An empty list gives 0 rows, and no holder is created or bound.
        return if (summaryList.isNullOrEmpty()) {
            0
        } else {
            summaryList.size
        }
    }

    override fun onBindViewHolder(holder: DaySummaryViewHolder, position: Int) {
        // The position is below getItemCount, so get returns this row's bean.
        val mBean = summaryList?.get(position)
        mBean?.let { holder.bindItem(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaySummaryViewHolder {
        val binding =
            OfficeItemSummaryTeamDayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DaySummaryViewHolder(binding, mContext)
    }

    class DaySummaryViewHolder(
        private val mBinding: OfficeItemSummaryTeamDayBinding,
        private val mContext: Context
    ) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Key string kept per holder, in the same form as the month and week adapters, which each
         * use their own key.
         */
        private val summaryKey = "summary.key"
        fun bindItem(mBean: SummaryContentBean) {
            mBinding.itemDayUserName.text = mBean.name
            mBinding.itemDayUserDepartment.text = mBean.deptAllName
            mBinding.itemDayStudy.text = mBean.learning
            mBinding.itemDayIntrospection.text = mBean.introspection
            // Setting the listener on every bind replaces the one left by the holder's previous
            // bean.
            mBinding.root.setOnClickListener {
            }
        }
    }
}
