/*
 * Sets the device to 09:20 and checks that a late clock-in with only a photo is refused: a toast
 * appears, nothing is recorded and the dialog stays open. Adding a remark then sends the punch as
 * LATE. The statistics tab must count it for the month and, after switching to the week, for the
 * week, and each row must expand to 09:20.
 */
package com.mirinex.office

import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.mirinex.office.OfficeDriver.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mirinex.office.OfficeDriver.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Past the start and its grace minutes the clock-in is late: it needs a remark, and the month and the week count it. */
@RunWith(RobolectricTestRunner::class)
class LateClockInTest {
    @Test
    fun lateClockInNeedsARemarkAndCountsAsLate() {
        OfficeDriver.device("09:20")
        val clock = OfficeDriver.openClockScreen()
        val start = OfficeDriver.row(clock, 0)
        assertTrue(waitFor { start.clockDes.text == "迟到打卡" && start.currentAddress.text == "已进入考勤范围示例大厦" })

        // A photo but no remark: nothing is sent.
        val dialog = OfficeDriver.punch(start, "")
        assertTrue(waitFor { AppDriver.toast() == "请输入备注信息" })
        assertTrue(dialog.isShowing)
        assertEquals(0, OfficeDriver.records().size)

        // The same dialog is reused: the remark goes into its binding's edit field, and its
        // confirm button is clicked directly.
        dialog.mBinding.edit.setText("地铁延误")
        click(dialog.mBinding.sure)
        assertTrue(waitFor { start.workAddressFlag.text == "迟到" && start.workAddressFlag.visibility == android.view.View.VISIBLE })
        assertEquals("LATE", OfficeDriver.records().single()["punchType"].asString)
        dialog.dismiss()

        clock.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.statistic
        val late = OfficeDriver.statistic(clock, "迟到")
        assertTrue(waitFor { text(late, "1次") != null })
        click(late.findViewById(R.id.headerGroup))
        assertTrue(waitFor { text(late, "09:20") != null })

        // This week's statistics count it too (rows rebuilt from the week's answer), and its row opens alike.
        click(clock.findViewById(R.id.week))
        // The identity check waits until statistic returns a different view, so weekLate cannot be
        // the month's row left in place.
        assertTrue(waitFor { OfficeDriver.statistic(clock, "迟到") !== late })
        val weekLate = OfficeDriver.statistic(clock, "迟到")
        assertNotNull(text(weekLate, "1次"))
        click(weekLate.findViewById(R.id.headerGroup))
        assertTrue(waitFor { text(weekLate, "09:20") != null })
    }
}
