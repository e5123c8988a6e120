/*
 * Shows a list of sick-leave records in a RecyclerView. Each row is inflated from the general
 * record layout and gets its bean through bindItem. Tapping any row opens the sick-record details
 * screen.
 */
package com.mirinex.office.page.apply.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirinex.office.databinding.OfficeItemGeneralRecordBinding
import com.mirinex.office.fragment.models.SickRecordBean
import com.mirinex.office.page.apply.SickRecordDetailsActivity

/**
 * @Name SickRecordAdapter
 * @Package com.mirinex.office.page.apply.adapter
 * @Description 病假Adapter
 */
class SickRecordAdapter(private val mContext: Context, private val recordList: ArrayList<SickRecordBean>) :
    RecyclerView.Adapter<SickRecordAdapter.SickRecordViewHolder>() {
    //数量
    override fun getItemCount(): Int {
        // Both branches give recordList.size, so an empty list shows no rows and three beans show
        // 3 rows.
        return if (recordList.isEmpty()) {
            0
        } else {
            recordList.size
        }
    }

    override fun onBindViewHolder(holder: SickRecordViewHolder, position: Int) {
        // RecyclerView only asks for positions from 0 up to itemCount minus 1, so this index stays
        // inside the list.
        val mBean = recordList[position]
        holder.bindItem(mBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SickRecordViewHolder {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // RecyclerView to attach the row itself.
        val mBinding = OfficeItemGeneralRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the adapter's mContext, not parent.context, and later uses it to start
        // the details activity.
        return SickRecordViewHolder(mBinding, mContext)
    }

    class SickRecordViewHolder (mBinding: OfficeItemGeneralRecordBinding, context: Context) :
        RecyclerView.ViewHolder(mBinding.root) {
        init {
            // The listener is set once when the holder is created, not on each bind, so a recycled
            // holder keeps a single listener.
            mBinding.root.setOnClickListener {
                context.startActivity(Intent(context, SickRecordDetailsActivity::class.java))
            }
        }

        fun bindItem(mBean: SickRecordBean) {

        }
    }

}
