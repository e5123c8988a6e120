package com.mirinex.office.ui.clockin.fragment

import com.mirinex.office.bean.ClockCardStatisticsRecord

internal object ClockRecordFragmentInitEventLambda11 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Formats a span as start date and morning, a full-width dash, then end date and
        // afternoon.
        return "${data.startDate} ${data.morning} － ${data.endDate} ${data.afternoon}"
    }
}
