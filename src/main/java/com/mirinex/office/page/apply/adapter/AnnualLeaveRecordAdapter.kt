/*
 * Turns a list of AnnualLeaveRecordBean into rows of the general record item layout.
 * onCreateViewHolder inflates one binding per holder. onBindViewHolder fetches the bean at the
 * row's position and passes it to bindItem. Each holder's click listener is set once when the
 * holder is built and starts AnnualLeaveRecordDetailsActivity from the adapter's context.
 */
package com.mirinex.office.page.apply.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirinex.office.databinding.OfficeItemGeneralRecordBinding
import com.mirinex.office.fragment.models.AnnualLeaveRecordBean
import com.mirinex.office.page.apply.AnnualLeaveRecordDetailsActivity

class AnnualLeaveRecordAdapter(private val mContext: Context, private val recordList: ArrayList<AnnualLeaveRecordBean>) :
    RecyclerView.Adapter<AnnualLeaveRecordAdapter.AnnualLeaveRecordViewHolder>() {
    override fun getItemCount(): Int {
        // Always equals recordList.size, since an empty list gives 0 either way; with three beans,
        // RecyclerView binds positions 0, 1 and 2.
        return if (recordList.isEmpty()) 0 else recordList.size
    }

    override fun onBindViewHolder(holder: AnnualLeaveRecordViewHolder, position: Int) {
        val mBean = recordList[position]
        holder.bindItem(mBean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AnnualLeaveRecordViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; parent is still passed
        // so the row root gets proper layout params.
        val binding = OfficeItemGeneralRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnnualLeaveRecordViewHolder(binding, mContext)
    }

    class AnnualLeaveRecordViewHolder(mBinding: OfficeItemGeneralRecordBinding, context: Context) :
        RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.root.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        AnnualLeaveRecordDetailsActivity::class.java
                    )
                )
            }
        }

        fun bindItem(mBean: AnnualLeaveRecordBean) {

        }
    }
}
