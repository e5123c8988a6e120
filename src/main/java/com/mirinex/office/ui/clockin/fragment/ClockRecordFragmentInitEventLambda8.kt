package com.mirinex.office.ui.clockin.fragment

import com.mirinex.office.bean.ClockCardStatisticsRecord

internal object ClockRecordFragmentInitEventLambda8 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Joins date, week and afternoon with no separators; each null field renders as "null".
        return "${data.startDate}${data.week}${data.afternoon}"
    }
}
