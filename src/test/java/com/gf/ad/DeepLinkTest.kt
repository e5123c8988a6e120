package com.gf.ad

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.gf.base.ui.WebActivity
import com.gf.main.MainActivity
import com.mirinex.user.activity.UserLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Links into the app (gfad://push?pushParam=ROUTE) with the user logged in. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val open = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        AppDriver.backend
        val login = Robolectric.buildActivity(UserLoginActivity::class.java).setup().also { open += it }
        AppDriver.logIn(login.get(), "13800000001", "Abc12345")
        assertEquals(MainActivity::class.java.name, AppDriver.nextScreen(running = true)!!.component!!.className)
        // The login screen's permission request may still be on the stack, whenever the login answered.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** The user leaves every screen of the app. */
    @After
    fun closeAll() {
        open.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        open.clear()
    }

    /** Opens a link (or, with null, a bare launch) the way Android resolves it to the app's entry. */
    private fun link(uri: String?): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, uri?.let(Uri::parse))
        val entry = if (uri == null) PushLunchActivity::class.java.name else app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(PushLunchActivity::class.java.name, entry)
        return Robolectric.buildActivity(PushLunchActivity::class.java, intent.setClassName(app, entry)).setup().also { open += it }.get()
    }

    @Test
    fun aLinkWithARouteOpensTheMainScreenThenTheRoute() {
        closeAll()
        val url = AppDriver.backend.baseUrl + "web/contract/HT-2026-002"
        val route = """{"type":"Web","routePath":"$url","params":{"webTitle":"签订合同"}}"""
        val entry = link("gfad://push?pushParam=" + Uri.encode(route))
        // The main screen, in a new task, then the route's screen once it is there.
        val started = mutableListOf<Intent>()
        assertTrue(AppDriver.waitFor { AppDriver.nextStarted(50)?.let { started += it }; started.size == 2 })
        val main = started.single { it.component!!.className == MainActivity::class.java.name }
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val web = started.single { it.component!!.className == WebActivity::class.java.name }
        assertEquals(url, web.getStringExtra("webUrl"))
        assertEquals("签订合同", web.getStringExtra("webTitle"))
        assertTrue(entry.isFinishing)
    }

    @Test
    fun aLinkWithoutARouteOrALaunchWithoutDataOnlyEnsuresTheMainScreen() {
        // With the app on screen there is nothing to open: the entry just closes.
        val bare = link(null)
        assertTrue(bare.isFinishing)
        assertNull(AppDriver.nextStarted(1000))

        // With no screen of the app open, the main screen opens.
        closeAll()
        val entry = link("gfad://push")
        assertEquals(MainActivity::class.java.name, AppDriver.nextScreen()!!.component!!.className)
        assertTrue(entry.isFinishing)
    }
}
