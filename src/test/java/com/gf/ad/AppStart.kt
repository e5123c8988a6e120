/*
 * Starts the app from SplashActivity and follows every activity it starts until none comes for
 * five seconds, printing each screen's class name. The clock moves only through idleFor because
 * the choreographer is paused. Each launched activity replaces the previous one in a single
 * variable, so only the last screen can receive the optional tab tap and be saved.
 */
package com.gf.ad

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The README's start command (mvn test -Dtest=AppStart): Robolectric builds GApplication from the
 * manifest, the launcher activity starts, and each screen the app routes to is shown in turn. The
 * last screen is left in target/screen.txt (view tree) and target/screen.png.
 * With -Dlogin=PHONE:PASSWORD it also logs in on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AppDriver.backend
        ShadowChoreographer.setPaused(true) // the home tab's endless tree animations would otherwise run the clock on and on
        var activity: android.app.Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("screen: ${activity.javaClass.name}")
        var login = System.getProperty("login")
        while (true) {
            if (login != null && activity.javaClass.simpleName == "UserLoginActivity") {
                // Only the first two parts are used, so with -Dlogin=PHONE:pa:ss the password is
                // pa. A value without a colon throws.
                val (phone, password) = login.split(":")
                AppDriver.logIn(activity, phone, password)
                login = null // once: the permission request below must not send a second login
            }
            var next: android.content.Intent? = null
            // Five seconds with no new intent ends the walk, and each round moves the clock on by
            // 50 ms.
            AppDriver.waitFor(5000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
            if (next == null) break
            if (next!!.component == null) continue // e.g. the system's permission request
            activity = AppDriver.launch(next!!)
            println("screen: ${activity.javaClass.name}")
        }
        // -Dtab=NAME (e.g. 消息): taps that tab of the last screen before it is saved
        System.getProperty("tab")?.let { name ->
            fun find(v: android.view.View): android.view.View? = if (v is android.widget.Button && v.text.toString() == name) v
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(activity.window.decorView)?.performClick()
            // The condition is always false, so this always runs the full 3000 ms, giving the
            // tapped tab time to load.
            AppDriver.waitFor(3000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); false }
        }
        print(AppDriver.saveScreen(activity, "screen"))
    }
}
