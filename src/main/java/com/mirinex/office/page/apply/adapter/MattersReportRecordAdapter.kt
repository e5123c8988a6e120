/*
 * Feeds MattersReportRecordBean items into the general record row layout for
 * MattersReportRecordActivity. Every row uses the same view type, so viewType is ignored when
 * creating holders. Binding hands each bean to bindItem. A tap on any row starts
 * MattersReportDetailsActivity through the context given to the adapter.
 */
package com.mirinex.office.page.apply.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirinex.office.databinding.OfficeItemGeneralRecordBinding
import com.mirinex.office.fragment.models.MattersReportRecordBean
import com.mirinex.office.page.apply.MattersReportDetailsActivity

class MattersReportRecordAdapter(private val mContext: Context, private val recordList: ArrayList<MattersReportRecordBean>) :
    RecyclerView.Adapter<MattersReportRecordAdapter.MattersReportRecordViewHolder>() {
    override fun getItemCount(): Int {
        // An empty list yields 0 rows; otherwise the count is the list size, such as 3 for the
        // list MattersReportRecordActivity builds.
        return if (recordList.isEmpty()) 0 else recordList.size
    }

    override fun onBindViewHolder(holder: MattersReportRecordViewHolder, position: Int) {
        val mBean = recordList[position]
        holder.bindItem(mBean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MattersReportRecordViewHolder {
        val binding = OfficeItemGeneralRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // mContext is the activity that built the adapter, since MattersReportRecordActivity
        // passes itself, and the holder's click listener calls startActivity on it.
        return MattersReportRecordViewHolder(binding, mContext)
    }

    class MattersReportRecordViewHolder(mBinding: OfficeItemGeneralRecordBinding, context: Context) :
        RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.root.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        MattersReportDetailsActivity::class.java
                    )
                )
            }
        }

        fun bindItem(mBean: MattersReportRecordBean) {

        }
    }
}
