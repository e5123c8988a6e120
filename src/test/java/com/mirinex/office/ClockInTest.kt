/*
 * Walks attendance from the main screen's office tab through a clock-in, a clock-out, the
 * statistics and the rules, and checks that a rules dialog survives screen recreation.
 * OfficeDriver.device sets the device time before each punch, and the shown and stored punch times
 * follow it. OfficeDriver.row gives a clock screen's start row (0) or end row (1). punch submits a
 * remark and returns the dialog it leaves open, and records reads what was stored. Clock screens
 * are relaunched from plain Intents, so earlier times must survive in a fresh screen.
 */
package com.mirinex.office

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.mirinex.office.OfficeDriver.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mirinex.office.OfficeDriver.text
import com.mirinex.office.dialog.AttendanceRulesDialog
import com.mirinex.office.fragment.adapter.OfficeAdapter
import com.mirinex.office.page.attendance.clock.AttendanceClockActivity
import com.mirinex.office.page.attendance.clock.AttendanceClockRuleDialog
import com.mirinex.office.ui.clockin.ClockInActivity
import com.mirinex.office.ui.clockin.fragment.ClockInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** /app/main's office tab → 考勤打卡: a clock-in inside the range with a photo, a clock-out past the shift's end, today's card, the month's statistics and the rules. */
@RunWith(RobolectricTestRunner::class)
class ClockInTest {
    @Test
    fun clockInInsideTheRangeShowsInTodayAndTheMonth() {
        // The time is set before login and before the screen loads, so the first row reads it and
        // offers 上班打卡.
        OfficeDriver.device("08:55")
        val main = AppDriver.logInToMain("13800000001")
        val bar = main.findViewById<LinearLayout>(com.gf.main.R.id.main_tab_bar)
        // The tab bar's children are Buttons, and the office tab is found by its label rather than
        // by its position.
        click((0 until bar.childCount).map { bar.getChildAt(it) as Button }.first { it.text == "办公" })
        val menu = main.findViewById<RecyclerView>(R.id.rv_menu)
        // The menu fills asynchronously, so the test waits for the 考勤打卡 entry.
        assertTrue(AppDriver.waitRunning { text(menu, "考勤打卡") != null })
        assertEquals(listOf("考勤", "审批", "总结", "更多"), (menu.adapter as OfficeAdapter).data.map { it.categoryName })
        // The click goes to the label's parent, which is the menu item.
        click(text(menu, "考勤打卡")!!.parent as View)
        val next = AppDriver.nextScreen(running = true)!!
        assertEquals(AttendanceClockActivity::class.java.name, next.component!!.className)

        val clock = AppDriver.launch(next)
        val start = OfficeDriver.row(clock, 0)
        // Before the punch, the row must report being inside the range at the group's place and
        // must offer the clock-in.
        assertTrue(waitFor { start.currentAddress.text == "已进入考勤范围示例大厦" && start.clockDes.text == "上班打卡" })
        assertEquals("考勤组：研发考勤组", clock.findViewById<android.widget.TextView>(R.id.attendGroup).text)
        val dialog = OfficeDriver.punch(start, "准时到岗")
        assertTrue(waitFor { start.clockTime.text == "打卡时间 08:55" && start.clockTime.visibility == View.VISIBLE })
        assertEquals("示例大厦", start.clockAddress.text)
        // Exactly one record is stored: NORMAL, with the remark, and a photo URL under the
        // backend's files path.
        val record = OfficeDriver.records().single()
        assertEquals("NORMAL", record["punchType"].asString)
        assertEquals("准时到岗", record["abnormalDesc"].asString)
        // The message argument shows the actual URL if the prefix check fails.
        assertTrue(record["imgUrl"].asString, record["imgUrl"].asString.startsWith(AppDriver.backend.baseUrl + "files/"))
        dialog.dismiss()

        // Past the shift's end the clock-out shows, and the screen reopens with both.
        OfficeDriver.device("18:07")
        // Finishing and relaunching lets a new screen read the changed device time.
        clock.finish()
        val later = AppDriver.launch(Intent(RuntimeEnvironment.getApplication(), AttendanceClockActivity::class.java))
        val end = OfficeDriver.row(later, 1)
        assertTrue(waitFor { end.clockDes.text == "下班打卡" })
        // The end row's dialog is dismissed at once; only the shown time is checked.
        OfficeDriver.punch(end, "加班").dismiss()
        assertTrue(waitFor { end.clockTime.text == "打卡时间 18:07" && end.clockTime.visibility == View.VISIBLE })
        later.finish()
        val again = AppDriver.launch(Intent(RuntimeEnvironment.getApplication(), AttendanceClockActivity::class.java))
        // A third fresh screen must show both stored times, each in its own row.
        assertTrue(waitFor { OfficeDriver.row(again, 0).clockTime.text == "打卡时间 08:55" && OfficeDriver.row(again, 1).clockTime.text == "打卡时间 18:07" })

        // The statistics tab: this month counts the day; its row opens to the day's times.
        val nav = again.findViewById<BottomNavigationView>(R.id.nav_view)
        // Setting selectedItemId switches to the statistics tab just as a tap would.
        nav.selectedItemId = R.id.statistic
        // Both tab labels read on the white bar, the selected one in the accent colour.
        assertEquals(listOf(0xFF666666.toInt(), 0xFFA3621C.toInt()), listOf("打卡", "统计").map { text(nav, it)!!.currentTextColor })
        // statistic finds a block by its title. After both punches, attendance must reach one day
        // and lateness must stay at zero.
        val attend = OfficeDriver.statistic(again, "出勤天数")
        assertTrue(waitFor { text(attend, "1天") != null })
        assertNotNull(text(OfficeDriver.statistic(again, "迟到"), "0次"))
        // headerGroup expands the block to the day's times, with start and end joined by a dash.
        click(attend.findViewById(R.id.headerGroup))
        assertTrue(waitFor { text(attend, "08:55-18:07") != null })

        // The rules of the group.
        assertTrue(waitFor { again.findViewById<View>(R.id.showAttendRule).visibility == View.VISIBLE })
        // The rules link shows only after the group has loaded, and the dialog is then read as the
        // latest shown Dialog.
        click(again.findViewById(R.id.showAttendRule))
        val rules = ShadowDialog.getLatestDialog() as AttendanceClockRuleDialog
        val rulesView = rules.window!!.decorView
        assertNotNull(text(rulesView, "研发考勤组"))
        assertNotNull(text(rulesView, "打卡半径范围300米"))
        assertNotNull(text(rulesView, "上班时间打卡可人性化延迟5分钟打卡"))
        assertNotNull(text(rulesView, "示例大厦"))
    }

    /** ClockInActivity's rules dialog shows the group again once the system restores the screen (after its process was ended). */
    @Test
    fun theClockInRulesShowTheGroupAgainAfterTheScreenIsRecreated() {
        OfficeDriver.device("08:55")
        AppDriver.logInToMain("13800000001")
        // ClockInActivity is opened directly here, not through the office tab.
        val screen = Robolectric.buildActivity(ClockInActivity::class.java).setup()
        val rule = screen.get().findViewById<TextView>(R.id.tv_rule)
        assertTrue(waitFor { rule.text == "考勤组：研发考勤组(查看规则)" })
        // The rules dialog lives in ClockInFragment's child fragment manager, which the system
        // saves and restores along with the screen.
        fun rules(activity: ClockInActivity) = activity.supportFragmentManager.fragments.filterIsInstance<ClockInFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<AttendanceRulesDialog>()
        rule.performClick()
        assertTrue(waitFor { rules(screen.get()).isNotEmpty() })
        val state = Bundle()
        // Saving and then building from the Bundle recreates the fragments, the dialog included,
        // from the saved state alone.
        screen.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(ClockInActivity::class.java).setup(state).get()
        // The restored dialog must show the group's name, not merely exist.
        assertEquals("研发考勤组", rules(again).single().requireDialog().findViewById<TextView>(R.id.tv_group_name).text.toString())
    }
}
