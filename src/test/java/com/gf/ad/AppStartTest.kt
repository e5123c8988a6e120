/*
 * Drives the launcher screen end to end under Robolectric. With no saved login it must hand off to
 * the login screen and close itself. After a login through the real login screen, a fresh launch
 * shows the skip countdown, and tapping it leads to the main screen. Each test builds its
 * activities itself and reads what they started through AppDriver.
 */
package com.gf.ad

import android.view.View
import android.widget.TextView
import com.gf.main.MainActivity
import com.mirinex.user.activity.UserLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() {
        // Read only for its effect, with the value dropped, so that whatever it brings up is in
        // place before the first activity is built.
        AppDriver.backend
    }

    @Test
    fun withoutSavedLoginTheLauncherRoutesToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = AppDriver.nextStarted()!!
        assertEquals(UserLoginActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertNull(AppDriver.toast()) // the start's SDKs (analytics among them) start without a complaint
    }

    @Test
    fun withASavedLoginTheLauncherShowsTheAdThenRoutesByTheUser() {
        AppDriver.logIn(Robolectric.buildActivity(UserLoginActivity::class.java).setup().get(), "13800000001", "Abc12345")
        assertEquals(MainActivity::class.java.name, AppDriver.nextScreen()!!.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val skip = splash.findViewById<TextView>(R.id.splash_time)
        assertTrue(AppDriver.waitFor { skip.text.startsWith("跳过") })
        assertEquals(View.VISIBLE, skip.visibility)
        AppDriver.click(skip)
        assertEquals(MainActivity::class.java.name, AppDriver.nextScreen()!!.component!!.className)
    }
}
