package com.mirinex.office.ui.clockin.fragment

import com.mirinex.office.bean.ClockCardStatisticsRecord

internal object ClockRecordFragmentInitEventLambda1 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Yields the text of time, or the four characters "null" when time is null, since
        // toString() never throws on a null receiver.
        return data.time.toString()
    }
}
