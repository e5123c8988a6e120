/*
 * Checks the personal and team summary screens end to end. A reporting user writes a day, week or
 * month summary in its editor. The test reopens the personal screen to see the summary loaded
 * again, then logs the leader in and finds the same text in the team screen and its details. Each
 * screen is a TabLayout over fragments, so page() selects a tab by index and waits for that
 * fragment's view; the index and the fragment type must agree (0 day, 1 week, 2 month, 3 year).
 * The year test picks a year in a wheel dialog, and the last test checks the team screen of a user
 * with nobody reporting.
 */
package com.mirinex.office

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.google.android.material.tabs.TabLayout
import com.mirinex.office.OfficeDriver.listRow
import com.mirinex.office.OfficeDriver.text
import com.mirinex.office.OfficeDriver.waitFor
import com.mirinex.office.page.summary.OfficeEditDaySummaryActivity
import com.mirinex.office.page.summary.OfficeEditMonthSummaryActivity
import com.mirinex.office.page.summary.OfficeEditWeekSummaryActivity
import com.mirinex.office.page.summary.OfficeSummaryMainActivity
import com.mirinex.office.page.summary.fragment.DaySummaryFragment
import com.mirinex.office.page.summary.fragment.MonthSummaryFragment
import com.mirinex.office.page.summary.fragment.WeekSummaryFragment
import com.mirinex.office.page.summary.fragment.YearSummaryFragment
import com.mirinex.office.page.summary.team.OfficeTeamMonthDetailsActivity
import com.mirinex.office.page.summary.team.OfficeTeamSummaryMainActivity
import com.mirinex.office.page.summary.team.OfficeTeamWeekDetailsActivity
import com.mirinex.office.page.summary.team.fragment.TeamDaySummaryFragment
import com.mirinex.office.page.summary.team.fragment.TeamMonthSummaryFragment
import com.mirinex.office.page.summary.team.fragment.TeamWeekSummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 个人总结 and 团队总结: summaries written through their editors, read on the next load and by the leader (张三, whom 钱七 reports to). */
@RunWith(RobolectricTestRunner::class)
class SummaryTest {
    /** Selects tab [index] of a summary screen; gives the view of its page once the page is there. */
    private fun page(activity: Activity, index: Int, type: Class<out Fragment>): View {
        // Selecting the tab is what creates the fragment, so the fragment manager is only searched
        // after the select.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        val fm = (activity as FragmentActivity).supportFragmentManager
        // The wait needs the fragment's view as well as the fragment, because the page's views are
        // read straight after.
        assertTrue(waitFor { fm.fragments.any { type.isInstance(it) && it.view != null } })
        // If several fragments of this type exist, the first one in the manager's list is taken.
        return fm.fragments.first { type.isInstance(it) }.requireView()
    }

    /**
     * Only this view's own flag is checked, not its parents', unlike OfficeDriver.text.
     */
    private fun shown(view: View) = view.visibility == View.VISIBLE

    /** Opens the editor of the page shown with the add button. */
    private fun edit(own: Activity, type: Class<out Activity>): Activity {
        click(own.findViewById(R.id.office_add_summary_layout))
        // The assertion makes sure the add button opened the editor for this tab's period and not
        // another screen.
        return AppDriver.launch(AppDriver.nextScreen(running = true)!!).also { assertEquals(type, it.javaClass) }
    }

    /**
     * Each pair is a view id and the text to set on that EditText, applied in the order given.
     */
    private fun type(screen: Activity, vararg fields: Pair<Int, String>) = fields.forEach { screen.findViewById<EditText>(it.first).setText(it.second) }

    private fun textOf(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun aWeekSummaryWrittenShowsAgainAndInTheLeadersTeamView() {
        // The reporting user logs in first, and the week tab must start empty, so no week summary
        // can exist for this user yet.
        val menu = OfficeDriver.officeMenu("13800000005")
        val own = OfficeDriver.open(menu, "个人总结")
        assertEquals(OfficeSummaryMainActivity::class.java, own.javaClass)
        val week = page(own, 1, WeekSummaryFragment::class.java)
        assertTrue(waitFor { shown(week.findViewById(R.id.state_empty_view)) })

        val editor = edit(own, OfficeEditWeekSummaryActivity::class.java)
        type(editor, R.id.week_summary_completion_edit to "完成登录页改版", R.id.week_summary_undone_edit to "接口联调未完",
            R.id.week_summary_countermeasures_edit to "每天同步进度", R.id.week_summary_innovation_edit to "学会性能分析")
        click(editor.findViewById(R.id.add_confirm_btn))
        // A finishing editor is taken as the sign that the save was accepted.
        assertTrue(waitFor { editor.isFinishing })

        // The screen is opened again from the menu, so the texts below come from a fresh load and
        // not from the editor.
        val again = page(OfficeDriver.open(menu, "个人总结"), 1, WeekSummaryFragment::class.java)
        assertTrue(waitFor { textOf(again, R.id.week_summary_completion_tv) == "完成登录页改版" })
        assertEquals("接口联调未完", textOf(again, R.id.week_summary_undone_tv))
        assertEquals("每天同步进度", textOf(again, R.id.week_summary_countermeasures_tv))
        assertEquals("学会性能分析", textOf(again, R.id.week_summary_innovation_tv))

        // The leader logs in on the same test run and sees exactly one row in the week team list,
        // the one just written.
        val team = OfficeDriver.open(OfficeDriver.officeMenu("13800000001"), "团队总结")
        assertEquals(OfficeTeamSummaryMainActivity::class.java, team.javaClass)
        val row = listRow(page(team, 1, TeamWeekSummaryFragment::class.java).findViewById(R.id.office_summary_view), 1)
        assertNotNull(text(row, "钱七"))
        assertNotNull(text(row, "完成登录页改版"))
        // Tapping the row opens the week details, which show the fields the list row does not.
        click(row)
        val details = AppDriver.launch(AppDriver.nextScreen(running = true)!!)
        assertEquals(OfficeTeamWeekDetailsActivity::class.java, details.javaClass)
        assertEquals("钱七", textOf(details.window.decorView, R.id.details_week_user_name))
        assertEquals("接口联调未完", textOf(details.window.decorView, R.id.details_week_user_un_finished))
        assertEquals("学会性能分析", textOf(details.window.decorView, R.id.details_week_user_reward))
    }

    @Test
    fun aDaySummaryNeedsEveryMindsetMarkedThenShowsInBothViews() {
        val menu = OfficeDriver.officeMenu("13800000005")
        val own = OfficeDriver.open(menu, "个人总结")
        assertTrue(waitFor { shown(page(own, 0, DaySummaryFragment::class.java).findViewById(R.id.state_empty_view)) })

        val editor = edit(own, OfficeEditDaySummaryActivity::class.java)
        type(editor, R.id.day_summary_study_edit to "读完协程一章", R.id.day_summary_introspection_edit to "会议发言太长",
            R.id.day_summary_improve_edit to "先写要点再发言")
        click(editor.findViewById(R.id.add_confirm_btn))
        // Confirming without marks is refused with a toast, and the editor stays open.
        assertTrue(waitFor { AppDriver.toast() == "请完善心态管理信息" })
        val marks = editor.findViewById<RecyclerView>(R.id.office_summary_mentality_view)
        // All eight mindset rows must be marked. Row 5 is marked low and the others high, e.g. i =
        // 5 clicks item_mentality_low.
        for (i in 0 until 8) listRow(marks, 8, i).findViewById<View>(if (i == 5) R.id.item_mentality_low else R.id.item_mentality_high).performClick()
        click(editor.findViewById(R.id.add_confirm_btn))
        assertTrue(waitFor { editor.isFinishing })

        val again = page(OfficeDriver.open(menu, "个人总结"), 0, DaySummaryFragment::class.java)
        assertTrue(waitFor { textOf(again, R.id.summary_day_study_tv) == "读完协程一章" })
        assertEquals("先写要点再发言", textOf(again, R.id.summary_day_improve_tv))
        // Row 5 of the saved summary shows the label 决不找借口, so the mark made on row 5 is kept at
        // the same position.
        assertNotNull(text(listRow(again.findViewById(R.id.office_summary_mentality_view), 8, 5), "决不找借口"))

        val team = OfficeDriver.open(OfficeDriver.officeMenu("13800000001"), "团队总结")
        val row = listRow(page(team, 0, TeamDaySummaryFragment::class.java).findViewById(R.id.office_summary_view), 1)
        assertNotNull(text(row, "钱七"))
        assertNotNull(text(row, "读完协程一章"))
        // The team row also shows the introspection text, which the personal page does not check.
        assertNotNull(text(row, "会议发言太长"))
    }

    @Test
    fun aMonthSummaryShowsInItsTabAndTheLeadersMonthDetails() {
        val menu = OfficeDriver.officeMenu("13800000005")
        val own = OfficeDriver.open(menu, "个人总结")
        assertTrue(waitFor { shown(page(own, 2, MonthSummaryFragment::class.java).findViewById(R.id.state_empty_view)) })
        val editor = edit(own, OfficeEditMonthSummaryActivity::class.java)
        type(editor, R.id.month_summary_completion_edit to "上线考勤模块", R.id.month_summary_undone_edit to "报表延期",
            R.id.month_summary_countermeasures_edit to "拆小任务", R.id.month_summary_innovation_edit to "引入代码评审")
        click(editor.findViewById(R.id.add_confirm_btn))
        assertTrue(waitFor { editor.isFinishing })

        val again = page(OfficeDriver.open(menu, "个人总结"), 2, MonthSummaryFragment::class.java)
        assertTrue(waitFor { textOf(again, R.id.month_summary_completion_tv) == "上线考勤模块" })
        assertEquals("引入代码评审", textOf(again, R.id.month_summary_innovation_tv))

        val team = OfficeDriver.open(OfficeDriver.officeMenu("13800000001"), "团队总结")
        val row = listRow(page(team, 2, TeamMonthSummaryFragment::class.java).findViewById(R.id.office_summary_view), 1)
        assertNotNull(text(row, "报表延期"))
        click(row)
        val details = AppDriver.launch(AppDriver.nextScreen(running = true)!!)
        assertEquals(OfficeTeamMonthDetailsActivity::class.java, details.javaClass)
        // The details screen shows the completion and countermeasure fields, which are read here
        // by id.
        assertEquals("上线考勤模块", textOf(details.window.decorView, R.id.details_month_complete))
        assertEquals("拆小任务", textOf(details.window.decorView, R.id.details_month_overcome))
    }

    @Test
    fun thePlanOfAPickedYearShowsInItsGroups() {
        // The leader's year tab is used. Before the picker opens, the list must show either rows
        // or the empty state for the current year.
        val own = OfficeDriver.open(OfficeDriver.officeMenu("13800000001"), "个人总结")
        val year = page(own, 3, YearSummaryFragment::class.java)
        val list = year.findViewById<RecyclerView>(R.id.summary_year_view)
        assertTrue(waitFor { shown(list) || shown(year.findViewById(R.id.state_empty_view)) }) // this year's answer
        click(year.findViewById(R.id.fragment_choose_layout))
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // This walks the dialog's view tree and collects every WheelView, with nested groups
        // flattened in child order.
        fun wheels(v: View): List<WheelView> = when (v) {
            is WheelView -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The year wheel is told apart from the other wheels by holding the wanted year among its
        // displayed values.
        val years = wheels(picker).first { it.displayedValues.contains("2025年") }
        val old = years.value
        years.value = years.displayedValues.indexOf("2025年")
        // Setting value in code does not call the change listener, so the listener is called by
        // hand with the old and the new index.
        shadowOf(years as NumberPicker).onValueChangeListener.onValueChange(years, old, years.value)
        click(picker.findViewById(com.gf.base.R.id.common_time_sure))

        // Confirming applies the year to the page's time label at once, without a wait.
        assertEquals("2025", textOf(year, R.id.office_summary_time_tv))
        list.scrollToPosition(2)
        // The wait is for the plan text in row 2 to load for the picked year, not only for the row
        // to exist.
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(2)?.itemView?.let { text(it, "带好两名新人") } != null })
        // The year plan has eight groups; group 2 holds the management plan with its item and
        // status, and group 0 the finance plan.
        val management = listRow(list, 8, 2)
        assertNotNull(text(management, "管理计划"))
        assertNotNull(text(management, "带好两名新人"))
        assertNotNull(text(management, "已完成"))
        assertNotNull(text(listRow(list, 8, 0), "财务计划"))
    }

    @Test
    fun aTeamWithNoOneReportingShowsItsEmptyState() {
        val team = OfficeDriver.open(OfficeDriver.officeMenu("13800000005"), "团队总结")
        // Only the day and week tabs are checked; each is paired with its index through withIndex.
        for ((index, type) in listOf(TeamDaySummaryFragment::class.java, TeamWeekSummaryFragment::class.java).withIndex()) {
            val page = page(team, index, type)
            assertTrue(waitFor { shown(page.findViewById(R.id.state_empty_view)) })
            // The refresh layout is GONE while the empty state shows, so the two never appear
            // together.
            assertEquals(View.GONE, page.findViewById<View>(R.id.office_team_refresh_layout).visibility)
        }
    }
}
