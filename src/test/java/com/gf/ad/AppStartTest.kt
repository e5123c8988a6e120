package com.gf.ad

import com.mirinex.user.activity.UserLoginActivity
import org.junit.Assert.assertEquals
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
        AppDriver.backend
    }

    @Test
    fun withoutSavedLoginTheLauncherRoutesToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = AppDriver.nextStarted()!!
        assertEquals(UserLoginActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
