/*
 * Sets the device to 08:50 at a position outside every range and waits for the location toast. It
 * then checks that the row offers a fieldwork punch with relocation, and that the stored record is
 * FIELDWORK with a location beginning 距示例大厦.
 */
package com.mirinex.office

import android.view.View
import com.gf.ad.AppDriver
import com.mirinex.office.OfficeDriver.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Outside every place's range the clock-in is fieldwork, with a photo and a remark, at the place the server names. */
@RunWith(RobolectricTestRunner::class)
class FieldworkClockInTest {
    @Test
    fun outsideTheRangeTheClockInIsFieldwork() {
        OfficeDriver.device("08:50", OfficeDriver.OUT_OF_RANGE)
        val clock = OfficeDriver.openClockScreen()
        val start = OfficeDriver.row(clock, 0)
        // The row reads out-of-range before any fix (no address yet): wait for the position's answer.
        assertTrue(waitFor { AppDriver.toast() == "定位成功" })
        assertTrue(start.currentAddress.text == "不在考勤打卡范围" && start.clockDes.text == "外勤打卡")
        assertEquals(View.VISIBLE, start.reLocation.visibility)

        OfficeDriver.punch(start, "客户现场").dismiss()
        assertTrue(waitFor { start.workAddressFlag.text == "外勤" && start.workAddressFlag.visibility == View.VISIBLE })
        val record = OfficeDriver.records().single()
        assertEquals("FIELDWORK", record["punchType"].asString)
        assertTrue(record["punchLocation"].asString, record["punchLocation"].asString.startsWith("距示例大厦"))
    }
}
