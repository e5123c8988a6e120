/*
 * Lists pending work items with title and date. A click opens a page chosen by the item's type
 * string: approval-style types go to a uni-app page with the item's instance data, and plan or
 * summary types go to a Flutter page with a period letter. A click that NoDoubleClickUtils reports
 * as a repeat does nothing, and so does an item whose type matches none of the branches.
 */
package com.mirinex.im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.models.WaitDoBean
import com.gf.base.router.RouteUtil
import com.gf.base.util.NoDoubleClickUtils

class WaitDoAdapter : BaseQuickAdapter<WaitDoBean, BaseViewHolder>(R.layout.im_item_wait_do) {
    override fun convert(holder: BaseViewHolder, item: WaitDoBean) {
        holder.setText(R.id.tv_title, item.getTitle())
        holder.setText(R.id.tv_time, item.applyDate)

        holder.itemView.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            when (item.type) {
                "待审批" -> {
                    // The map takes non-null values, so a null instanceId or defineName is sent as
                    // an empty string; pid "0" sets this branch apart from "抄送", which sends "2"
                    // to the same page.
                    val map: HashMap<String, Any> = hashMapOf()
                    map["iid"] = item.instanceId ?: ""
                    map["pid"] = "0"
                    map["name"] = item.defineName ?: ""
                    RouteUtil.getInstance()
                        .routerUrlUniApp(context, "__UNI__ABCD866", map, "pages/approval/record-details")
                }
                "月总结", "月计划" -> {
                    // All four plan and summary branches open the same Flutter route and differ
                    // only in pageType: "M", "D", "W" or "Y".
                    RouteUtil.getInstance().flutterRoute(
                        context,
                        "flutter/five_management/mine_plan_home",
                        mapOf(
                            Pair("pageType", "M")
                        )
                    )
                }
                "抄送" -> {
                    val map: HashMap<String, Any> = hashMapOf()
                    map["iid"] = item.instanceId ?: ""
                    // Same app id and page as the "待审批" branch; only pid differs.
                    map["pid"] = "2"
                    map["name"] = item.defineName ?: ""
                    RouteUtil.getInstance()
                        .routerUrlUniApp(context, "__UNI__ABCD866", map, "pages/approval/record-details")
                }
                "日总结", "日计划" -> {
                    RouteUtil.getInstance().flutterRoute(
                        context,
                        "flutter/five_management/mine_plan_home",
                        mapOf(
                            Pair("pageType", "D")
                        )
                    )
                }
                "周总结", "周计划" -> {
                    RouteUtil.getInstance().flutterRoute(
                        context,
                        "flutter/five_management/mine_plan_home",
                        mapOf(
                            Pair("pageType", "W")
                        )
                    )
                }
                "年总结", "年计划" -> {
                    RouteUtil.getInstance().flutterRoute(
                        context,
                        "flutter/five_management/mine_plan_home",
                        mapOf(
                            Pair("pageType", "Y")
                        )
                    )
                }
            }
        }
    }

}
