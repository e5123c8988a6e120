/*
 * Exercises the office menu's application flows for seeded accounts. The leave form is built at
 * run time from a definition, filled through its titled inputs and submitted, and the new
 * application is then found in my records and opened in its detail. Other tests check that an
 * empty required field keeps the form open with a toast, that the records list stops loading more
 * after its second page, and that the personnel menu leads through its sick-leave screens to a
 * record's detail. The phone number passed to officeMenu picks the seeded user.
 */
package com.mirinex.office

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.mirinex.office.OfficeDriver.listRow
import com.mirinex.office.OfficeDriver.text
import com.mirinex.office.OfficeDriver.waitFor
import com.mirinex.office.page.apply.ApplyMainActivity
import com.mirinex.office.page.apply.ApplySickActivity
import com.mirinex.office.page.apply.SickRecordActivity
import com.mirinex.office.page.apply.SickRecordDetailsActivity
import com.mirinex.office.page.rest.ApplyRestActivity
import com.mirinex.office.page.rest.ApplyRestDetailActivity
import com.mirinex.office.page.rest.RestRecordActivity
import com.mirinex.office.page.rest.from.component.FromInputComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The office menu's applications: the leave form built from its definition, my records page by page, a record's detail. */
@RunWith(RobolectricTestRunner::class)
class ApplicationTest {
    /** The form's input widgets once the definition has been answered, by their titles. */
    private fun fields(form: android.app.Activity): Map<String, EditText> {
        val root = form.findViewById<LinearLayout>(R.id.apply_root_view)
        // The form fills in only after the definition's answer arrives, so five children are
        // waited for. Only FromInputComponent children become entries, and the tests expect four
        // of them.
        assertTrue(waitFor { root.childCount == 5 })
        // associate keys each EditText by its title text, so two inputs with the same title would
        // keep only the later one.
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<FromInputComponent>()
            .associate { it.findViewById<TextView>(R.id.com_input_title).text.toString() to it.findViewById<EditText>(R.id.com_input_edt) }
    }

    @Test
    fun aLeaveFiledFromTheMenuShowsInTheRecordsWithItsDetail() {
        val menu = OfficeDriver.officeMenu("13800000005")
        val form = OfficeDriver.open(menu, "请假申请")
        assertEquals(ApplyRestActivity::class.java, form.javaClass)
        val fields = fields(form)
        // associate builds a LinkedHashMap, so the keys come back in child order and this line
        // also checks the order of the fields.
        assertEquals(listOf("请假类型", "开始日期", "请假天数", "请假事由"), fields.keys.toList())
        assertEquals("请假", form.findViewById<TextView>(R.id.apply_title).text.toString())
        assertEquals("钱七", form.findViewById<TextView>(R.id.apply_rest_name).text.toString())
        fields.getValue("请假类型").setText("事假")
        fields.getValue("开始日期").setText("2026-12-21")
        fields.getValue("请假天数").setText("2")
        click(form.findViewById(R.id.apply_confirm_btn))
        assertTrue(waitFor { form.isFinishing })

        // My records: the new one, awaiting the leader.
        val records = OfficeDriver.open(menu, "我的申请")
        assertEquals(RestRecordActivity::class.java, records.javaClass)
        val row = listRow(records.findViewById(R.id.record_rv), 1)
        assertNotNull(text(row, "钱七的请假申请"))
        assertNotNull(text(row, "审批中"))
        assertTrue(text(row, "请假类型 : 事假") != null || text(row, "请假天数 : 2") != null)

        click(row)
        val next = AppDriver.nextScreen(running = true)!!
        // Only the intent's target class is checked before the activity is launched, so a wrong
        // screen fails here instead of on a missing view further down.
        assertEquals(ApplyRestDetailActivity::class.java.name, next.component!!.className)
        val detail = AppDriver.launch(next)
        val name = detail.findViewById<TextView>(R.id.apply_detail_name)
        // The name arrives with the detail's answer, so it is waited for. The state and department
        // lines read right after it are expected to be filled by then.
        assertTrue(waitFor { name.text.toString() == "钱七(后端工程师)" })
        assertEquals("审批中", detail.findViewById<TextView>(R.id.apply_detail_state).text.toString())
        assertEquals("示例公司/研发中心/技术部", detail.findViewById<TextView>(R.id.detail_apply_dept).text.toString())
        val info = detail.findViewById<LinearLayout>(R.id.apply_detail_info_lay)
        assertNotNull(text(info, "开始日期"))
        assertNotNull(text(info, "2026-12-21"))
        assertNotNull(text(info, "事假"))
        // The process: the applicant, then the leader the application went to.
        val reviewer = listRow(detail.findViewById(R.id.result_approval_rv), 1)
        assertNotNull(text(reviewer, "张三"))
        assertNotNull(text(reviewer, "审批中"))
    }

    @Test
    fun aRequiredFieldLeftEmptyKeepsTheForm() {
        val form = OfficeDriver.open(OfficeDriver.officeMenu("13800000005"), "请假申请")
        val fields = fields(form)
        fields.getValue("请假类型").setText("病假")
        fields.getValue("开始日期").setText("2026-12-22")
        click(form.findViewById(R.id.apply_confirm_btn))
        // The rejected submit shows only through the toast, and the form staying open is the
        // second half of the check.
        assertTrue(waitFor { AppDriver.toast() == "请假天数是必填项" })
        assertFalse(form.isFinishing)
    }

    /** Whether the list's pull-up loads more (SmartRefreshLayout keeps the switch in a field of its own). */
    private fun loadsMore(refresh: SmartRefreshLayout) =
        SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }.getBoolean(refresh)

    @Test
    fun theLastPageOfRecordsEndsLoadingMore() {
        val records = OfficeDriver.open(OfficeDriver.officeMenu("13800000001"), "我的申请")
        val list = records.findViewById<RecyclerView>(R.id.record_rv)
        val refresh = records.findViewById<SmartRefreshLayout>(R.id.record_refresh)
        assertNotNull(text(listRow(list, 10), "审批中"))
        assertTrue(loadsMore(refresh))
        // The eleventh and oldest record comes with the second page, which is the last.
        (records as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(refresh)
        assertNotNull(text(listRow(list, 11, 10), "2026-09-03 09:00:00"))
        // Once the last page has arrived, the private flag must read false.
        assertFalse(loadsMore(refresh))
    }

    @Test
    fun personnelApplicationsOpenTheirStaticFormsAndRecords() {
        val main = OfficeDriver.open(OfficeDriver.officeMenu("13800000001"), "人事申请")
        assertEquals(ApplyMainActivity::class.java, main.javaClass)
        // The click is sent to the label's parent, which is the view expected to react to it.
        click(text(main.window.decorView, "病假申请")!!.parent as android.view.View)
        val sick = AppDriver.launch(AppDriver.nextScreen(running = true)!!)
        assertEquals(ApplySickActivity::class.java, sick.javaClass)
        click(sick.findViewById(R.id.toolbarRight))
        val records = AppDriver.launch(AppDriver.nextScreen(running = true)!!)
        assertEquals(SickRecordActivity::class.java, records.javaClass)
        click(listRow(records.findViewById(R.id.recyclerView), 3))
        // The detail screen is checked only by its intent's target class and is never launched.
        assertEquals(SickRecordDetailsActivity::class.java.name, AppDriver.nextScreen(running = true)!!.component!!.className)
    }
}
