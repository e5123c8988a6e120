/*
 * Logs the seed user into the main screen and checks the home tab against the backend's debug view
 * of the same user. It covers the energy shown, the stats list, collecting an energy ball, the
 * tree growing a stage, the header fade and the month picker's reload. A second test opens the
 * user's own profile and a colleague's through ARouter, and follows the head-image upload and the
 * call action. The choreographer is paused in setUp, and every wait goes through waitFor, which
 * polls AppDriver.waitRunning.
 */
package com.gf.main

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gf.ad.AppDriver
import com.gf.main.adapter.PersonalDataAdapter
import com.gf.main.dialog.AppUpdateDialog
import com.gf.main.dialog.TreeStateDialog
import com.gf.main.view.EnergyGroup
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelectorActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Login as the seed user → /app/main: the home tab shows the user's data, an energy tap reaches the backend; the profile screens. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Fetched over HTTP on every call, so treeState and treeEnergy always read the backend's
     * current state.
     */
    private fun user() = JsonParser.parseString(URL(AppDriver.backend.baseUrl + "debug/users/10001").readText()).asJsonObject

    private fun treeState() = user().getAsJsonObject("tree")

    /** A row of the bottom popup the screen has just shown. */
    private fun popupItem(id: Int) = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(id)

    private fun treeEnergy(): Int = treeState().get("energy").asInt

    private fun waitFor(done: () -> Boolean) = AppDriver.waitRunning(done)

    @Before
    fun setUp() {
        AppDriver.backend
        ShadowChoreographer.setPaused(true) // the home tab's endless tree animations would otherwise run the clock on and on
    }

    private fun logInToMain(): Activity = AppDriver.logInToMain("13800000001")

    private fun nextStarted(): Intent = AppDriver.nextScreen(running = true)!!

    @Test
    fun homeShowsTheSeedUserAndAnEnergyTapIsCollected() {
        val main = logInToMain()
        val before = treeEnergy()
        val light = main.findViewById<TextView>(R.id.main_light_txt)
        // The label shows the tree's energy in grams: 140 in the backend reads as 140g.
        assertTrue(waitFor { light.text == "${before}g" })
        val stats = main.findViewById<RecyclerView>(R.id.recyclerView).adapter as PersonalDataAdapter
        // The stats list is filled after the screen appears, so nine rows are awaited before any
        // row is read.
        assertTrue(waitFor { stats.data.size == 9 })
        assertEquals("2", stats.data[0].content) // seed: noDayPlanNum 2 this month
        assertEquals("12.5g", stats.data[2].content) // seed: overtimeNum 12.5

        val energy = main.findViewById<EnergyGroup>(R.id.main_group_energy)
        assertTrue(waitFor { energy.childCount > 0 })
        val balls = energy.childCount
        val ball = energy.getChildAt(0)
        // A label of 20g gives 20. The backend and the label must then both rise by exactly that
        // amount, while one ball leaves the group.
        val worth = ball.findViewById<TextView>(R.id.item_energy_num).text.removeSuffix("g").toString().toInt()
        ball.performClick()
        assertTrue(waitFor { treeEnergy() == before + worth })
        assertTrue(waitFor { light.text == "${before + worth}g" })
        assertEquals(balls - 1, energy.childCount)

        // 140g + the ball reach the next stage: the "tree grew" popup; confirming it clears the upgrade the stand-in holds.
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is TreeStateDialog })
        val grew = ShadowDialog.getLatestDialog()
        assertEquals("果树成长了", grew.findViewById<TextView>(R.id.state_dialog_content).text)
        grew.findViewById<android.view.View>(R.id.state_dialog_btn).performClick()
        assertTrue(waitFor { treeState()["upgrade"].asInt == 0 })
        assertEquals("GROWUP", treeState()["shape"].asString)
        // The seed's version is the app's own: no update popup.
        assertTrue(ShadowDialog.getShownDialogs().none { it is AppUpdateDialog })

        // Scrolled past 50 px the header is opaque: its alpha stops at 255.
        main.findViewById<android.view.View>(R.id.main_scroll_view).scrollTo(0, 60)
        // 60 px is past the 50 px threshold, so the header's background alpha sits at its cap of
        // 255.
        assertEquals(255, main.findViewById<android.view.View>(R.id.main_top_view).background.alpha)

        // The month picker loads the month's stats and the growth track again; the track shows once.
        val track = main.findViewById<android.widget.LinearLayout>(R.id.growthTrackLL)
        assertEquals(3, track.childCount)
        // Keeps the current list object and the first track row, so the wait below can tell
        // reloaded content from the old by identity.
        val shown = stats.data to track.getChildAt(0)
        AppDriver.click(main.findViewById(R.id.personalDate))
        val picker = ShadowDialog.getLatestDialog()
        // Collects a view and all its descendants depth first, to find the picker's confirm text
        // wherever the dialog layout puts it.
        fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        views(picker.window!!.decorView).first { it is TextView && it.text == "完成" }.performClick()
        // Done when the list is a new object and the track has been rebuilt. The count of 3
        // afterwards shows that the rebuilt track replaced the old rows rather than adding to
        // them.
        assertTrue(waitFor { stats.data !== shown.first && (track.childCount != 3 || track.getChildAt(0) !== shown.second) })
        assertEquals("2", stats.data[0].content)
        assertEquals(3, track.childCount)
    }

    @Test
    fun profilesShowOwnAndColleague() {
        val main = logInToMain()
        ARouter.getInstance().build("/user/userInfoNew").navigation(main)
        val own = AppDriver.launch(nextStarted())
        val ownName = own.findViewById<TextView>(com.mirinex.user.R.id.user_name_tv)
        assertTrue(waitFor { ownName.text == "张三" })
        // The head offers camera or album; an album image is uploaded as the new head portrait.
        AppDriver.click(own.findViewById(com.mirinex.user.R.id.user_head_img))
        popupItem(com.mirinex.im.R.id.select_popup_video).performClick()
        assertEquals(PictureSelectorActivity::class.java.name, nextStarted().component!!.className)
        AppDriver.pickImage()
        // The upload counts as done once the backend's headPortrait points into its files.
        assertTrue(waitFor { user()["headPortrait"].asString.contains("/files/") })

        // user_id picks the colleague; without it, the same route opens the user's own profile.
        ARouter.getInstance().build("/user/userInfoNew").withString("user_id", "10005").navigation(main)
        val colleague = AppDriver.launch(nextStarted())
        val name = colleague.findViewById<TextView>(com.mirinex.user.R.id.user_name_tv)
        assertTrue(waitFor { name.text == "钱七" })
        // Call: the dialer, with the colleague's number.
        AppDriver.click(colleague.findViewById(com.mirinex.user.R.id.user_call_tv))
        popupItem(com.mirinex.im.R.id.select_popup_image).performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000005", dial.dataString)
    }
}
