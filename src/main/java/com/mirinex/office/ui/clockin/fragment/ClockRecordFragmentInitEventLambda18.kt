package com.mirinex.office.ui.clockin.fragment

import com.mirinex.office.bean.ClockCardStatisticsRecord

internal object ClockRecordFragmentInitEventLambda18 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Yields the text of time; a null time shows as "null" rather than failing.
        return data.time.toString()
    }
}
