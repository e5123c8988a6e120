/*
 * Renders application records. Each row shows a title built from the applicant and form names, an
 * avatar, up to two summary fields parsed from the form's JSON values, a status coloured by its
 * code, and the apply date. Tapping a row routes to the detail page with that record's instanceId.
 * The caller supplies the layout id, but convert always binds it as
 * OfficeItemApplyRecordLayBinding, so that layout must contain those view ids.
 */
package com.mirinex.office.page.rest.adapter

import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeItemApplyRecordLayBinding
import com.mirinex.office.page.rest.model.ApplyRecordModel
import com.gf.base.GlideEngine
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ApplyRecordAdapter(data: MutableList<ApplyRecordModel>, layoutResId: Int) :
    BaseQuickAdapter<ApplyRecordModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ApplyRecordModel) {
        val itemBinding = OfficeItemApplyRecordLayBinding.bind(holder.itemView)
        itemBinding.apply {
            itemApplyTitle.text = item.userName + "的" + item.defireName + "申请"
            if (item.avatar.isNullOrEmpty()) {
                itemApplyHead.setImageResource(R.mipmap.office_user_head)
            } else {
                GlideEngine.createGlideEngine()
                    .loadCircleImage(context, item.avatar, itemApplyHead)
            }
            val items = dealFormModuleValueJson(item.formModuleValue)
            // Both summary lines are hidden first because rows are recycled. Without this, a
            // record with fewer fields would keep text left over from a previous record.
            itemApplyShow.visibility = View.GONE
            itemApplyShowLine.visibility = View.GONE
            if (items.size >= 1) {
                itemApplyShow.visibility = View.VISIBLE
                itemApplyShow.text = items[0]
            }
            if (items.size >= 2) {
                itemApplyShowLine.visibility = View.VISIBLE
                itemApplyShowLine.text = items[1]
            }
            itemApplyState.text = item.processStatusDesc
            // For example, processStatus "PASS" gives #00B97B. Any status not listed falls back to
            // the same blue as DOING and READY.
            itemApplyState.setTextColor(Color.parseColor(getStateColor(item.processStatus)))
            itemApplyTime.text = item.applyDate
            holder.itemView.setOnClickListener {
                ARouter.getInstance()
                    .build("/office/apply_detail_page")
                    .withString("instanceId", item.instanceId)
                    .navigation()
            }
        }
    }

    private fun getStateColor(state: String) = when (state) {
        "REFUSE" -> "#F53A44"
        "REVOKE" -> "#999999"
        "PASS" -> "#00B97B"
        "DOING" -> "#0091F4"
        "READY" -> "#0091F4"
        else -> "#0091F4"
    }

    //解析formModuleValue的值
    private fun dealFormModuleValueJson(json: String): MutableList<String> {
        val itemArray: MutableList<String> = ArrayList()
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        // Throws on malformed JSON and returns null for an empty string, in which case no
        // fields are shown.
        val listData = Gson().fromJson<HashMap<String, String>>(json, type) ?: return itemArray

        // Only keys that have a matching "<key>_label" entry produce a line, in the form "label :
        // value". For example, {"days":"3","days_label":"Days"} yields "Days : 3". Label keys
        // produce nothing themselves because "days_label_label" is absent. The order follows
        // HashMap iteration, not JSON order, so the JSON does not fix which fields land in the two
        // summary slots.
        for (key in listData.keys) {
            if (key != "all_file_id") {
                if (listData.containsKey("${key}_label")) {
                    itemArray.add(listData["${key}_label"] + " : " + listData[key])
                }
            }
        }
        return itemArray
    }
}
