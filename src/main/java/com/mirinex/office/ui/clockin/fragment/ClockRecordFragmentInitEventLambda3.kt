package com.mirinex.office.ui.clockin.fragment

import com.mirinex.office.bean.ClockCardStatisticsRecord

internal object ClockRecordFragmentInitEventLambda3 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Plain string concatenation, so a null startDate or week appears as "null" within the
        // joined text.
        return data.startDate + data.week;
    }
}
