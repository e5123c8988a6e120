/*
 * Shows MentalityBean rows, each with a name and a low/high pair of options styled from the bean's
 * state. When isEnableClick is true, tapping an option writes 0 (low) or 10 (high) into the bound
 * bean and redraws the row at once, so the choice is kept in the caller's bean objects, not in the
 * adapter. When it is false no listeners are set and rows only display. State 1 draws both options
 * unselected.
 */
package com.mirinex.office.page.summary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeItemSummaryMentalityBinding
import com.mirinex.office.fragment.models.MentalityBean

//三部心态列表
class SummaryMentalityAdapter(
    private val mContext: Context, private val mentalityList: List<MentalityBean>,
    private val isEnableClick: Boolean
) : RecyclerView.Adapter<SummaryMentalityAdapter.DaySummaryViewHolder>() {

    override fun getItemCount(): Int {
        return if (mentalityList.isNullOrEmpty()) {
            0
        } else {
            mentalityList.size
        }
    }

    override fun onBindViewHolder(holder: DaySummaryViewHolder, position: Int) {
        val mBean = mentalityList?.get(position)
        mBean?.let { holder.bindItem(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaySummaryViewHolder {
        val binding =
            OfficeItemSummaryMentalityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The same isEnableClick is passed to every holder, so all rows of one adapter are either
        // clickable or not.
        return DaySummaryViewHolder(binding, mContext, isEnableClick)
    }

    class DaySummaryViewHolder(
        private var mBinding: OfficeItemSummaryMentalityBinding,
        private var context: Context,
        private val isEnableClick: Boolean
    ) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Set by every bindItem call; the listeners from init read it, so on a recycled holder
         * they change whichever bean the row shows now. RecyclerView binds a holder before it is
         * shown, so the field is set by the time a tap arrives.
         */
        private lateinit var mData: MentalityBean

        init {
            mBinding.apply {
                // Listeners are attached only here, so with clicks disabled a tap on either option
                // has no effect.
                if (isEnableClick) {
                    itemMentalityLow.setOnClickListener {
                        // Example: a bean with state 10 gets low tapped; state becomes 0, and
                        // bindItem gives low the BC4 text on shape_circle_c3_10 while high goes
                        // back to C6 on shape_button_round_aaaaaa_10.
                        mData.state = 0
                        bindItem(mData)
                    }
                    itemMentalityHigh.setOnClickListener {
                        mData.state = 10
                        bindItem(mData)
                    }
                }
            }
        }

        fun bindItem(mBean: MentalityBean) {
            mData = mBean
            mBinding.itemMentalityContent.text = mBean.name
            // Only 0, 1 and 10 restyle the options; any other state leaves the colours this
            // recycled holder had from its previous bean.
            when (mBean.state) {
                0 -> {
                    mBinding.itemMentalityLow.setTextColor(context.resources.getColor(R.color.BC4))
                    mBinding.itemMentalityLow.setBackgroundResource(R.drawable.shape_circle_c3_10)
                    mBinding.itemMentalityHigh.setTextColor(context.resources.getColor(R.color.C6))
                    mBinding.itemMentalityHigh.setBackgroundResource(R.drawable.shape_button_round_aaaaaa_10)
                }
                1 -> {
                    mBinding.itemMentalityLow.setTextColor(context.resources.getColor(R.color.C6))
                    mBinding.itemMentalityLow.setBackgroundResource(R.drawable.shape_button_round_aaaaaa_10)
                    mBinding.itemMentalityHigh.setTextColor(context.resources.getColor(R.color.C6))
                    mBinding.itemMentalityHigh.setBackgroundResource(R.drawable.shape_button_round_aaaaaa_10)
                }
                10 -> {
                    mBinding.itemMentalityLow.setTextColor(context.resources.getColor(R.color.C6))
                    mBinding.itemMentalityLow.setBackgroundResource(R.drawable.shape_button_round_aaaaaa_10)
                    mBinding.itemMentalityHigh.setTextColor(context.resources.getColor(R.color.BC4))
                    mBinding.itemMentalityHigh.setBackgroundResource(R.drawable.shape_circle_c3_10)
                }
            }
        }
    }
}
