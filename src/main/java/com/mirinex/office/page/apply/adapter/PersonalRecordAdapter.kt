/*
 * Binds PersonalLeaveRecordBean items to general record rows for PersonalLeaveRecordActivity.
 * Holders are created from an inflated OfficeItemGeneralRecordBinding, and each gets the adapter's
 * context for navigation. onBindViewHolder passes the bean at each position to bindItem. Tapping a
 * row opens PersonalRecordDetailsActivity without passing which record was chosen.
 */
package com.mirinex.office.page.apply.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirinex.office.databinding.OfficeItemGeneralRecordBinding
import com.mirinex.office.fragment.models.PersonalLeaveRecordBean
import com.mirinex.office.page.apply.PersonalRecordDetailsActivity

class PersonalRecordAdapter(private val mContext: Context, private val recordList: ArrayList<PersonalLeaveRecordBean>) :
    RecyclerView.Adapter<PersonalRecordAdapter.PersonalRecordViewHolder>() {
    override fun getItemCount(): Int {
        // Returns the size of recordList, which is 0 for an empty list and 3 for the list
        // PersonalLeaveRecordActivity supplies.
        return if (recordList.isEmpty()) 0 else recordList.size
    }

    override fun onBindViewHolder(holder: PersonalRecordViewHolder, position: Int) {
        val mBean = recordList[position]
        holder.bindItem(mBean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PersonalRecordViewHolder {
        val binding = OfficeItemGeneralRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PersonalRecordViewHolder(binding, mContext)
    }

    class PersonalRecordViewHolder(mBinding: OfficeItemGeneralRecordBinding, context: Context) :
        RecyclerView.ViewHolder(mBinding.root) {

        init {
            // The listener is attached in init rather than in onBindViewHolder because it depends
            // on no per-row data, which spares re-registering it on every bind.
            mBinding.root.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        PersonalRecordDetailsActivity::class.java
                    )
                )
            }
        }

        fun bindItem(mBean: PersonalLeaveRecordBean) {

        }
    }
}
