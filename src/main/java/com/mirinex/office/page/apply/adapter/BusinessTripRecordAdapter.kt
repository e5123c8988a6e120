/*
 * Adapts BusinessTripRecordBean items to general record rows. Holders are inflated in
 * onCreateViewHolder with the adapter's stored context. onBindViewHolder routes each position's
 * bean to bindItem. A tap on any row starts BusinessTripRecordDetailsActivity, with no extras
 * added to the Intent.
 */
package com.mirinex.office.page.apply.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirinex.office.databinding.OfficeItemGeneralRecordBinding
import com.mirinex.office.fragment.models.BusinessTripRecordBean
import com.mirinex.office.page.apply.BusinessTripRecordDetailsActivity

class BusinessTripRecordAdapter(private val mContext: Context, private val recordList: ArrayList<BusinessTripRecordBean>) :
    RecyclerView.Adapter<BusinessTripRecordAdapter.BusinessTripRecordViewHolder>() {
    override fun getItemCount(): Int {
        return if (recordList.isEmpty()) 0 else recordList.size
    }

    override fun onBindViewHolder(holder: BusinessTripRecordViewHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount(), so this index stays in range.
        // That holds only while recordList is not changed without notifying the adapter.
        val mBean = recordList[position]
        holder.bindItem(mBean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BusinessTripRecordViewHolder {
        val binding = OfficeItemGeneralRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BusinessTripRecordViewHolder(binding, mContext)
    }

    class BusinessTripRecordViewHolder(mBinding: OfficeItemGeneralRecordBinding, context: Context) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * The listener uses neither the bean nor the position, so setting it once here stays
         * correct when the holder is recycled for another row.
         */
        init {
            mBinding.root.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        BusinessTripRecordDetailsActivity::class.java
                    )
                )
            }
        }

        fun bindItem(mBean: BusinessTripRecordBean) {

        }
    }
}
