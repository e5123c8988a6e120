/*
 * Shows each MenuClassifyModel as a titled section whose nested RecyclerView lists that category's
 * icons in a four-column grid through a MenuAdapter. lifecycleOwner is passed down so the upgrade
 * requests run in its scope.
 */
package com.mirinex.office.fragment.adapter

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.office.R
import com.mirinex.office.bean.MenuClassifyModel

class OfficeAdapter(val lifecycleOwner: LifecycleOwner) :
    BaseQuickAdapter<MenuClassifyModel, BaseViewHolder>(R.layout.office_rv_item_menu) {
    override fun convert(holder: BaseViewHolder, item: MenuClassifyModel) {
        holder.getView<TextView>(R.id.tv_title).text = item.categoryName
        val mRv = holder.getView<RecyclerView>(R.id.rv_data)
        // A new MenuAdapter is made on every bind, so a recycled row never keeps the previous
        // category's icons.
        val adapter = MenuAdapter(lifecycleOwner)
        mRv.adapter = adapter
        adapter.setList(item.icons)
        // A RecyclerView keeps its layout manager when the row is rebound, so the grid is created
        // only once per view.
        if (mRv.layoutManager == null) {
            mRv.layoutManager = GridLayoutManager(context, 4)
        }
    }
}
