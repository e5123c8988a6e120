/*
 * Tests the organization browser and the colleague picker with the seed user logged in.
 * OrganizationFragment is hosted in a bare activity; each tapped department adds a fragment tagged
 * with its name, which is how the test reaches that level's list. Search fills a separate result
 * list, and tapping a result opens a profile intent. UserSelectActivity refuses the user given in
 * its userId extra, and it only enforces the selection limit when the completed button is tapped.
 */
package com.mirinex.organization

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gf.ad.AppDriver
import com.mirinex.organization.activity.UserSelectActivity
import com.mirinex.organization.adpater.GroupNavAdapter
import com.mirinex.organization.fragment.OrganizationFragment
import com.mirinex.organization.models.OrganizationBean
import com.mirinex.organization.models.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrganizationTest {
    /**
     * Every test starts logged in as the seed user, because both screens load data through the
     * logged-in session.
     */
    @Before
    fun setUp() = SeedLogin.logIn()

    /**
     * Both the lists and the search results use BaseQuickAdapter, so the adapter's data list is
     * read directly rather than the views.
     */
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun drillIntoADepartmentAndSearchAColleagueThenOpenTheirProfile() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A new FrameLayout with its own id replaces the content, giving the fragment a container
        // whose id the test knows.
        host.setContentView(FrameLayout(host).apply { id = android.R.id.content + 1 })
        // commitNow attaches the fragment at once, so its views can be looked up in the waits that
        // follow.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, OrganizationFragment.getInstance()).commitNow()

        // The root level: the company's departments.
        assertTrue(AppDriver.waitFor { host.findViewById<RecyclerView>(R.id.organizationRecyclerView)?.let { rows(it).size == 3 } == true })
        val root = host.findViewById<RecyclerView>(R.id.organizationRecyclerView)
        val names = rows(root).map { (it as OrganizationBean).deptName }
        assertEquals(listOf("人事行政部", "研发中心", "市场部"), names)

        // 研发中心 → 技术部: the breadcrumb grows and the members of 技术部 are listed after its (no) sub-departments.
        SeedLogin.tapRow(root, 1)
        // The department level tapped is shown as a fragment tagged with the department's name.
        assertTrue(AppDriver.waitFor { host.supportFragmentManager.findFragmentByTag("研发中心")?.view != null })
        val rdList = host.supportFragmentManager.findFragmentByTag("研发中心")!!.requireView().findViewById<RecyclerView>(R.id.organizationRecyclerView)
        assertEquals(listOf("技术部", "产品部"), rows(rdList).map { (it as OrganizationBean).deptName })
        SeedLogin.tapRow(rdList, 0)
        AppDriver.waitFor { host.supportFragmentManager.findFragmentByTag("技术部")?.view != null }
        val tech = host.supportFragmentManager.findFragmentByTag("技术部")!!.requireView()
        val techList = tech.findViewById<RecyclerView>(R.id.organizationRecyclerView)
        // The 技术部 level has no sub-departments, so its list holds only the two users.
        assertTrue(AppDriver.waitFor { rows(techList).size == 2 })
        assertEquals(listOf("张三", "钱七"), rows(techList).map { (it as UserBean).name })
        val nav = tech.findViewById<RecyclerView>(R.id.organizationNavRecyclerView).adapter as GroupNavAdapter
        // The breadcrumb starts at the company root and gains one entry per level opened.
        assertEquals(listOf("示例公司", "研发中心", "技术部"), nav.data.map { it.deptName })

        // Search by name over the whole company.
        host.findViewById<android.widget.EditText>(R.id.userSearchEdit).setText("钱")
        // Setting the text starts the search; no key press or button is needed.
        val results = host.findViewById<RecyclerView>(R.id.searchResultRecycler)
        assertTrue(AppDriver.waitFor { rows(results).size == 1 })
        val found = rows(results)[0] as UserBean
        assertEquals("钱七", found.name)
        assertEquals("13800000005", found.phone)
        assertEquals(android.view.View.VISIBLE, results.visibility)

        // Tapping the result opens 钱七's profile.
        SeedLogin.tapRow(results, 0)
        val profile = AppDriver.nextScreen()!!
        assertEquals("com.mirinex.user.activity.UserInfoNewActivity", profile.component!!.className)
        // The profile receives the user id as a string extra, not a long.
        assertEquals("10005", profile.getStringExtra("user_id"))
        val screen = AppDriver.launch(profile)
        val name = screen.findViewById<android.widget.TextView>(com.mirinex.user.R.id.user_name_tv)
        assertTrue(AppDriver.waitFor { name.text.toString() == "钱七" })
    }

    @Test
    fun cannotSelectYourselfAndTheLimitHolds() {
        // The userId extra is the seed user 10001, the same user who is logged in, which marks
        // that user as the one who cannot be picked.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserSelectActivity::class.java)
            .putExtra("userId", "10001").putExtra(UserSelectActivity.MAX_SELECT_COUNT, 1)
        val controller = Robolectric.buildActivity(UserSelectActivity::class.java, intent).setup()
        val picker = controller.get()
        val search = picker.findViewById<RecyclerView>(R.id.searchRecyclerView)
        val edit = picker.findViewById<android.widget.EditText>(R.id.userSearchEdit)
        val count = picker.findViewById<android.widget.TextView>(R.id.select_member_text)

        // The counter starts at "0" once the screen has set it up.
        assertTrue(AppDriver.waitFor { count.text.toString() == "0" })

        // Yourself: refused.
        edit.setText("张三")
        // Each search is waited on until it has narrowed to the single matching user before any
        // tap.
        assertTrue(AppDriver.waitFor { rows(search).size == 1 })
        SeedLogin.tapRow(search, 0)
        assertTrue(AppDriver.waitFor { ShadowToast.getTextOfLatestToast() == "不能选择自己" })
        assertEquals("0", count.text.toString())

        // Two colleagues with a limit of one: the confirm button refuses.
        for (name in listOf("李四", "钱七")) {
            edit.setText(name)
            assertTrue(AppDriver.waitFor { rows(search).size == 1 && (rows(search)[0] as UserBean).name == name })
            SeedLogin.tapRow(search, 0)
        }
        // Both taps are accepted even though the limit is 1. The limit only applies when
        // confirming.
        assertEquals("2", count.text.toString())
        picker.findViewById<android.view.View>(R.id.organization_completed_btn).performClick()
        assertTrue(AppDriver.waitFor { ShadowToast.getTextOfLatestToast() == "最多选择1人" })
        // The refused confirm leaves the screen open with the selection unchanged.
        assertTrue(!picker.isFinishing)

        // Down to one: the selection is returned.
        SeedLogin.tapRow(search, 0)
        // The search still shows 钱七 from the last loop step, so this tap unselects that user and
        // leaves only 李四 (10002).
        assertEquals("1", count.text.toString())
        picker.findViewById<android.view.View>(R.id.organization_completed_btn).performClick()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val users = result.getParcelableArrayListExtra<UserBean>(UserSelectActivity.RESULT_USER_LIST)!!
        // The result is delivered as a parcelable list of users in the result intent with
        // RESULT_OK.
        assertEquals(listOf(10002L), users.map { it.id })
    }
}
