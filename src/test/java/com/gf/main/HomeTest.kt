package com.gf.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gf.ad.AppDriver
import com.gf.main.adapter.PersonalDataAdapter
import com.gf.main.view.EnergyGroup
import com.google.gson.JsonParser
import com.mirinex.user.activity.UserLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.net.URL
import java.time.Duration

/** Login as the seed user → /app/main: the home tab shows the user's data, an energy tap reaches the backend; the profile screens. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun treeEnergy(): Int = JsonParser.parseString(URL(AppDriver.backend.baseUrl + "debug/users/10001").readText())
        .asJsonObject.getAsJsonObject("tree").get("energy").asInt

    /** Runs the app with its clock moving on (the choreographer is paused), until [done] holds. */
    private fun waitFor(done: () -> Boolean) = AppDriver.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** The next activity the app starts, skipping requests without a component (the login screen's permission request). */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        assertTrue(waitFor { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent?.component != null })
        return intent!!
    }

    @Before
    fun setUp() {
        AppDriver.backend
        ShadowChoreographer.setPaused(true) // the home tab's endless tree animations would otherwise run the clock on and on
    }

    /** Login as 13800000001 → the screen the app routes to, which must be /app/main. */
    private fun logInToMain(): Activity {
        AppDriver.logIn(Robolectric.buildActivity(UserLoginActivity::class.java).setup().get(), "13800000001", "Abc12345")
        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return AppDriver.launch(next)
    }

    @Test
    fun homeShowsTheSeedUserAndAnEnergyTapIsCollected() {
        val main = logInToMain()
        val before = treeEnergy()
        val light = main.findViewById<TextView>(R.id.main_light_txt)
        assertTrue(waitFor { light.text == "${before}g" })
        val stats = main.findViewById<RecyclerView>(R.id.recyclerView).adapter as PersonalDataAdapter
        assertTrue(waitFor { stats.data.size == 9 })
        assertEquals("2", stats.data[0].content) // seed: noDayPlanNum 2 this month
        assertEquals("12.5g", stats.data[2].content) // seed: overtimeNum 12.5

        val energy = main.findViewById<EnergyGroup>(R.id.main_group_energy)
        assertTrue(waitFor { energy.childCount > 0 })
        val balls = energy.childCount
        val ball = energy.getChildAt(0)
        val worth = ball.findViewById<TextView>(R.id.item_energy_num).text.removeSuffix("g").toString().toInt()
        ball.performClick()
        assertTrue(waitFor { treeEnergy() == before + worth })
        assertTrue(waitFor { light.text == "${before + worth}g" })
        assertEquals(balls - 1, energy.childCount)
    }

    @Test
    fun profilesShowOwnAndColleague() {
        val main = logInToMain()
        ARouter.getInstance().build("/user/userInfoNew").navigation(main)
        val own = AppDriver.launch(nextStarted())
        val ownName = own.findViewById<TextView>(com.mirinex.user.R.id.user_name_tv)
        assertTrue(waitFor { ownName.text == "张三" })

        ARouter.getInstance().build("/user/userInfoNew").withString("user_id", "10005").navigation(main)
        val colleague = AppDriver.launch(nextStarted())
        val name = colleague.findViewById<TextView>(com.mirinex.user.R.id.user_name_tv)
        assertTrue(waitFor { name.text == "钱七" })
    }
}
