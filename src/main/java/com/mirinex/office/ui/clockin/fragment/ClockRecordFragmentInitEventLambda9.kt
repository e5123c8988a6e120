package com.mirinex.office.ui.clockin.fragment

import com.mirinex.office.bean.ClockCardStatisticsRecord

internal object ClockRecordFragmentInitEventLambda9 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Throws NullPointerException when time is null; otherwise "小时" becomes "g", e.g. "8小时"
        // shows as "8g".
        return if (data.time!!.contains("小时")) data.time!!.replace("小时", "g") else data.time.toString()
    }
}
