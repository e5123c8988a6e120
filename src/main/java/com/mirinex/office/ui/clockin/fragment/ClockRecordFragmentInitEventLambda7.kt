package com.mirinex.office.ui.clockin.fragment

import com.mirinex.office.bean.ClockCardStatisticsRecord
import com.gf.base.router.RouteUtil

internal class ClockRecordFragmentInitEventLambda7(private val fragment: ClockRecordFragment) : Function1<ClockCardStatisticsRecord, Unit> {
    /**
     * Builds the parameters for a new replacement-card application prefilled from this record,
     * then routes to it.
     */
    override fun invoke(data: ClockCardStatisticsRecord) {
        val param = HashMap<String, Any>();
        param["defineKey"] = "myProcess_1600325494309";
        param["nowtype"] = "add";
        param["name"] = "补卡申请";
        // Any time other than exactly "下班卡", including null, maps to "上午", so the half-day
        // defaults to morning.
        param["applyTime"] = "${data.startDate} ${(if (data.time == "下班卡") "下午" else "上午")}";
        param["option"] = "replacement";
        // The context is read at click time and may be null if the fragment is detached.
        RouteUtil.getInstance().routerUrlUniApp(fragment.context, "__UNI__ABCD866", param, "pages/approval/application");
    }
}
