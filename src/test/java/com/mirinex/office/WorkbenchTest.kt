/*
 * Checks that the office tab's menu opens each item according to its type. Each tap is followed by
 * reading the next intent the app starts: a WebActivity with title and URL extras, the Flutter
 * activity, or a running uni-app mini program whose id and page come from the item. The last item
 * shows an upgrade dialog; confirming it dismisses the dialog and starts nothing.
 */
package com.mirinex.office

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.gf.base.ui.WebActivity
import com.mirinex.office.OfficeDriver.text
import com.mirinex.office.dialog.OfficeMessageDialog
import com.mirinex.flutter.HshFlutterActivity
import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/** The office tab's menu items: a web page, a Flutter page, a uni-app mini program, and one that needs a newer app. */
@RunWith(RobolectricTestRunner::class)
class WorkbenchTest {
    @Test
    fun menuItemsRouteByTheirTypeAndANewerOneOffersTheUpgrade() {
        AppDriver.backend
        ShadowChoreographer.setPaused(true)
        AppDriver.logInToMain("13800000001")
        // MainActivity is opened straight on page index 1 with an extra, unlike
        // OfficeDriver.officeMenu, which taps the tab.
        val main = AppDriver.launch(Intent(RuntimeEnvironment.getApplication(), com.gf.main.MainActivity::class.java).putExtra("pageIndex", 1))
        val menu = main.findViewById<RecyclerView>(R.id.rv_menu)
        assertTrue(AppDriver.waitRunning { menu.adapter!!.itemCount == 4 })
        // The handbook item sits near the end of the four-item menu, so it is scrolled into view
        // first.
        menu.scrollToPosition(3)
        assertTrue(AppDriver.waitRunning { text(menu, "员工手册") != null })

        click(text(menu, "员工手册")!!.parent as View)
        val web = AppDriver.nextScreen(running = true)!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("员工手册", web.getStringExtra("webTitle"))
        // The URL must point at the test backend's handbook files, so the item's link is built on
        // the backend's base URL.
        assertTrue(web.getStringExtra("webUrl")!!.startsWith(AppDriver.backend.baseUrl + "files/handbook/"))

        // A Flutter item opens the Flutter page; a uni-app item opens its mini program.
        click(text(menu, "工作报表")!!.parent as View)
        assertEquals(HshFlutterActivity::class.java.name, AppDriver.nextScreen(running = true)!!.component!!.className)
        menu.scrollToPosition(0)
        assertTrue(AppDriver.waitRunning { text(menu, "补卡申请") != null })
        click(text(menu, "补卡申请")!!.parent as View)
        // Mini programs do not open through an intent here, so the wait is on the SDK's running
        // app id instead.
        assertTrue(AppDriver.waitRunning { DCUniMPSDK.getInstance().runningAppid == "__UNI__ABCD866" })
        assertEquals("pages/approval/application?defineKey=myProcess_1600325494309&nowtype=add&option=replacement", DCUniMPSDK.getInstance().runningPage)
        menu.scrollToPosition(3)
        assertTrue(AppDriver.waitRunning { text(menu, "智能排班") != null })

        click(text(menu, "智能排班")!!.parent as View)
        val fm = (main as FragmentActivity).supportFragmentManager
        assertTrue(AppDriver.waitRunning { fm.fragments.any { it is OfficeMessageDialog } })
        val dialog = fm.fragments.first { it is OfficeMessageDialog } as OfficeMessageDialog
        assertNotNull(text(dialog.requireView(), "当前功能要求版本9.0.0,是否需要升级"))
        click(dialog.requireView().findViewById(R.id.tv_confirm))
        // The server's newest version (1.1.2) is not newer than this app: nothing is downloaded.
        assertTrue(AppDriver.waitRunning { !dialog.isAdded })
        // A null intent and an intent without a component both pass, so no screen of any kind may
        // be opened.
        assertEquals(null, AppDriver.nextScreen(running = true)?.component)
    }
}
