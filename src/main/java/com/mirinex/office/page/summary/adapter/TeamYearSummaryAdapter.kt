/*
 * Lists one row per SummaryYearBean with its name, department and the content of every financePlan
 * entry, one per line. Tapping a row starts OfficeTeamYearDetailsActivity with that bean under
 * summaryKey, so the details screen must read the same key. The adapter only reads the list it was
 * given, so callers must notify it after changing that list.
 */
package com.mirinex.office.page.summary.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirinex.office.databinding.OfficeItemSummaryTeamYearBinding
import com.mirinex.office.fragment.models.SummaryYearBean
import com.mirinex.office.page.summary.team.OfficeTeamYearDetailsActivity

import java.util.ArrayList

class TeamYearSummaryAdapter(private val mContext: Context, private val summaryList: ArrayList<SummaryYearBean>) : RecyclerView.Adapter<TeamYearSummaryAdapter.DaySummaryViewHolder>() {

    override fun getItemCount(): Int {
        return if (summaryList.isEmpty()) 0 else summaryList.size
    }

    override fun onBindViewHolder(holder: DaySummaryViewHolder, position: Int) {
        val mBean = summaryList[position]
        holder.bindItem(mBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaySummaryViewHolder {
        // The holder gets the adapter's context rather than the parent's, and that context is the
        // one that starts the details screen.
        return DaySummaryViewHolder(OfficeItemSummaryTeamYearBinding.inflate(LayoutInflater.from(parent.context), parent, false), mContext)
    }

    class DaySummaryViewHolder(private val mBinding: OfficeItemSummaryTeamYearBinding, private val context: Context) : RecyclerView.ViewHolder(mBinding.root) {
        // Intent extra key under which the clicked bean is passed to the details screen
        private val summaryKey:String = "summaryYear.key"
        fun bindItem(mBean: SummaryYearBean) {
            mBinding.itemYearUserName.text = mBean.name
            mBinding.itemYearUserDepartment.text = mBean.deptAllName
            // Two plans with content A and B show as A, a line break, then B; an empty financePlan
            // leaves the text empty.
            mBinding.itemYearUserContent.text = mBean.financePlan.joinToString("\n") { it.content }

            // The listener is set again on every bind, so a recycled holder opens the bean it
            // currently shows.
            mBinding.root.setOnClickListener {
                val intent = Intent(context, OfficeTeamYearDetailsActivity::class.java)
                intent.putExtra(summaryKey, mBean)
                context.startActivity(intent)
            }
        }
    }
}
