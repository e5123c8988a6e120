/*
 * Binds nearby address rows with a title, detail, distance and check mark. The type passed in
 * picks the mode. With type 1 the first row hides its divider and distance. Only with type 2 is
 * the text set through setName coloured inside the title.
 */
package com.mirinex.im.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.models.NearByAddressBean

import kotlin.text.indexOf

class NearByAddressAdapter(val type: Int) :
    BaseQuickAdapter<NearByAddressBean, BaseViewHolder>(R.layout.im_item_nearby_addres, null) {

    /**
     * Read on each bind, so rows already on screen keep their old highlight until they are
     * rebound.
     */
    private var searchData: String? = null

    fun setName(value: String?) {
        searchData = value
    }

    override fun convert(holder: BaseViewHolder, item: NearByAddressBean) {
        val addressLine = holder.getView<View>(R.id.address_line)
        val distanceTv = holder.getView<AppCompatTextView>(R.id.address_distance_tv)
        val selectImg = holder.getView<AppCompatImageView>(R.id.address_select_img)

        // The position is looked up from the item, so under type 1 only the row holding the list's
        // first item is treated this way.
        if (getItemPosition(item) == 0 && type == 1) {
            addressLine.isGone = true
            distanceTv.isGone = true
        } else {
            addressLine.isGone = false
            distanceTv.isGone = false
        }

        if (searchData.isNullOrEmpty() || type != 2) {
            holder.setText(R.id.address_name_tv, item.title)
        } else {
            //搜索的时候高亮显示
            val style = SpannableStringBuilder(item.title)
            val title = item.title
            if (!title.isNullOrEmpty()) {
                // Only the first case-sensitive match is coloured; for example, title "Central
                // Park" with search "Park" gives start 8 and a span from 8 to 12. No match leaves
                // the text plain.
                val start = title.indexOf(searchData!!, 0)
                val end = searchData!!.length
                if (start >= 0) {
                    style.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.C3)),
                        start,
                        start + end,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
            holder.getView<AppCompatTextView>(R.id.address_name_tv).text = style
        }

        // Only check == 1 shows the mark; any other value hides it.
        selectImg.visibility = if (item.check == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Distances up to 100 collapse to one fixed label, so 80 and 100 show the same text while
        // 101 shows "101m".
        holder.setText(
            R.id.address_distance_tv,
            if (item.distance <= 100) {
                "100m内"
            } else {
                "${item.distance}m"
            }
        )

        holder.setText(R.id.address_detail_tv, item.detail)
    }
}
