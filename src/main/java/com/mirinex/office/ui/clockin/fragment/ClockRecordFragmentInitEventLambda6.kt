package com.mirinex.office.ui.clockin.fragment

import com.mirinex.office.bean.ClockCardStatisticsRecord
import com.gf.base.helper.SpanTextHelper

internal object ClockRecordFragmentInitEventLambda6 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(it: ClockCardStatisticsRecord): CharSequence {
        // Ignores the record entirely, so every row shows the same colored label; -0x5c9de4 is a
        // negative packed ARGB Int.
        return SpanTextHelper().append("去补卡", -0x5c9de4).build()
    }
}
