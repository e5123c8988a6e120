/*
 * At 10:00 the morning screen must offer only a late clock-in, with no clock-out action. At 14:00
 * a reopened screen must mark the clock-in missing and offer an early clock-out. After that punch,
 * the test checks the single stored record and the statistics tab's early-leave and missing
 * counts. The missing row's link must then start ApplyReplenishCardActivity.
 */
package com.mirinex.office

import android.content.Intent
import android.view.View
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.mirinex.office.OfficeDriver.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mirinex.office.OfficeDriver.text
import com.mirinex.office.page.attendance.ApplyReplenishCardActivity
import com.mirinex.office.page.attendance.clock.AttendanceClockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Clocking out before clocking in: offered only once the clock-in window has closed; the clock-in
 * then counts as missing, and its row offers the replenish-card application.
 */
@RunWith(RobolectricTestRunner::class)
class ClockOutFirstTest {
    @Test
    fun clockOutBeforeClockInLeavesTheClockInMissing() {
        OfficeDriver.device("10:00")
        val morning = OfficeDriver.openClockScreen()
        val start = OfficeDriver.row(morning, 0)
        val end = OfficeDriver.row(morning, 1)
        assertTrue(waitFor { start.clockDes.text == "迟到打卡" && end.workTime.text == "下班打卡时间 18:00" })
        // At 10:00 the clock-out row shows its time but hides its punch group.
        assertEquals(View.GONE, end.clockGroup.visibility)
        morning.finish()

        OfficeDriver.device("14:00")
        val clock = AppDriver.launch(Intent(RuntimeEnvironment.getApplication(), AttendanceClockActivity::class.java))
        val start2 = OfficeDriver.row(clock, 0)
        val end2 = OfficeDriver.row(clock, 1)
        assertTrue(waitFor { start2.workAddressFlag.text == "缺卡" && end2.clockDes.text == "早退打卡" })
        OfficeDriver.punch(end2, "提前离开").dismiss()
        assertTrue(waitFor { end2.workAddressFlag.text == "早退" })
        val record = OfficeDriver.records().single()
        // Comparing a pair checks both fields in one assertion: the card type must be the string
        // "1" and the punch type must be LEAVE_EARLY.
        assertEquals(true to "LEAVE_EARLY", (record["cardType"].asString == "1") to record["punchType"].asString)

        clock.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.statistic
        assertTrue(waitFor { text(OfficeDriver.statistic(clock, "早退"), "1次") != null })
        val missing = OfficeDriver.statistic(clock, "缺卡")
        assertTrue(waitFor { text(missing, "1次") != null })
        click(missing.findViewById(R.id.headerGroup))
        assertTrue(waitFor { text(missing, "去补卡") != null })
        click(text(missing, "去补卡")!!.parent as View)
        // The intent's class is checked first, and then the screen is launched so its title can be
        // found.
        val next = AppDriver.nextScreen()!!
        assertEquals(ApplyReplenishCardActivity::class.java.name, next.component!!.className)
        assertNotNull(text(AppDriver.launch(next).window.decorView, "补卡申请"))
    }
}
