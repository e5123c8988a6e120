/*
 * Shows operator names as a read-only grid in a dialog sized to the screen width, and its single
 * button closes it. The constructor inflates the layout and sizes the window. Callers then pass
 * the names to initUserRv, which installs a six-column grid and an adapter that fills one cell per
 * name.
 */
package com.mirinex.office.page.component

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeDialogOperatorLayBinding
import com.mirinex.office.databinding.OfficeItemProcessUserBinding
import com.h.android.utils.ScreenUtils

class OperatorDialog(private val mContext: Context) : Dialog(mContext, R.style.BaseDialog) {

    private var binding: OfficeDialogOperatorLayBinding = OfficeDialogOperatorLayBinding.inflate(layoutInflater)
    private var userArray: List<String>? = null

    init {
        setContentView(binding.root)
        // The width is the screen width less 30dp, so a 1080px screen at density 3 gives 1080 - 90
        // = 990px; the height follows the content.
        window!!.setLayout(
            ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(30f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.dialogOperatorBtn.setOnClickListener { dismiss() }
    }

    /**
     * Each call replaces both the layout manager and the adapter, so calling it again rebuilds the
     * grid from the new list.
     */
    fun initUserRv(userArray: MutableList<String>) {
        this.userArray = userArray
        // Six names fit in each row, so eight names fill one full row and then a second row of
        // two.
        val gridLayoutManager = GridLayoutManager(mContext, 6)
        gridLayoutManager.isAutoMeasureEnabled = true
        binding.dialogOperatorRv.layoutManager = gridLayoutManager

        val adapter = OperatorDialogAdapter(R.layout.office_item_process_user, userArray)
        binding.dialogOperatorRv.adapter = adapter
    }

    inner class OperatorDialogAdapter(layoutResId: Int, data: MutableList<String>
    ) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

        /**
         * The binding is rebuilt from the recycled item view on every call, and GONE removes the
         * step label from the layout instead of leaving a blank gap.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            val itemViewBinding = OfficeItemProcessUserBinding.bind(holder.itemView)
            itemViewBinding.apply {
                progressUserName.text = item
                progressUserStep.visibility = View.GONE
            }
        }
    }
}
