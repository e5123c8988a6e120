/*
 * Exercises the main screen's popups against a backend seeded so that they all fire. setUp writes
 * a patched copy of the seed once per JVM and points backend.seed at it before reading
 * AppDriver.backend; it then resets SPUtils and pauses the choreographer. Each test logs in and
 * uses shown to wait for a dialog of a given type. It taps that dialog, then checks the next
 * dialog, the started intent or the backend's record of the user through user. Dialogs are found
 * through ShadowDialog's list of the dialogs shown in the test.
 */
package com.gf.main

import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.gf.ad.AppDriver
import com.gf.base.ui.WebActivity
import com.gf.main.dialog.AnnualDialog
import com.gf.main.dialog.AppUpdateDialog
import com.gf.main.dialog.BirthDialog
import com.gf.main.dialog.ContractStateDialog
import com.gf.main.dialog.FruitRipenDialog
import com.gf.main.dialog.SignContractDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/**
 * The home tab's popups, on a seed where today is 张三's birthday and his second work anniversary and the
 * server offers a newer version: greetings one after another, the update download and install, a tree at
 * full stage that ripens into a fruit, the contract prompts; pageIndex picks the tab.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest {
    @Before
    fun setUp() {
        // A seed already named by backend.seed is used as it is, so the patch and its temp file
        // are made only once per JVM.
        if (System.getProperty("backend.seed") == null) {
            val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
            val today = LocalDate.now()
            // Replaces the Android version entry so that the server offers version 1.2.0, which
            // the update test expects to see as V1.2.0.
            seed.getAsJsonObject("appVersions").getAsJsonObject("Android").apply {
                addProperty("versionCode", "1120230101")
                addProperty("versionName", "1.2.0")
            }
            val zhang = seed.getAsJsonArray("users").map { it.asJsonObject }.first { it["userId"].asInt == 10001 }
            // Moving the birth date to 1994 keeps today's month and day, so the birthday falls
            // today.
            zhang.addProperty("birthday", today.withYear(1994).toString())
            // Two years before today makes today an anniversary, with the count 2 that the
            // greeting test reads.
            zhang.addProperty("entryTime", today.minusYears(2).toString())
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
            System.setProperty("backend.seed", file.path)
        }
        AppDriver.backend
        SPUtils.getInstance().clear() // a fresh install each test: SPUtils keeps its preferences across Robolectric's resets (the update reminder's day)
        ShadowChoreographer.setPaused(true) // the home tab's endless tree animations
    }

    /**
     * Polls with AppDriver.waitRunning for the latest dialog of this type that is still showing.
     * It returns null if none shows before the wait ends, and the callers turn that into a failure
     * with !!.
     */
    private fun shown(type: Class<out Dialog>): Dialog? {
        var dialog: Dialog? = null
        AppDriver.waitRunning { dialog = ShadowDialog.getShownDialogs().lastOrNull { type.isInstance(it) && it.isShowing }; dialog != null }
        return dialog
    }

    /**
     * The backend's debug view of a user, read anew on every call so that polls see changes.
     */
    private fun user(id: Int): JsonObject = JsonParser.parseString(AppDriver.backendGet("debug/users/$id")).asJsonObject

    @Test
    fun birthdayThenAnniversaryGreetings() {
        AppDriver.logInToMain("13800000001")
        val birth = shown(BirthDialog::class.java)!!
        assertEquals("亲爱的张三", birth.findViewById<TextView>(R.id.birth_name).text)
        // Only one greeting is up at a time: the anniversary dialog must not exist until the
        // birthday one is closed.
        assertTrue(ShadowDialog.getShownDialogs().none { it is AnnualDialog }) // queued behind the birthday
        birth.findViewById<View>(R.id.dialog_close).performClick()
        val annual = shown(AnnualDialog::class.java)!!
        assertEquals("2", annual.findViewById<TextView>(R.id.main_annual_num).text)
        assertEquals("Hi，张三", annual.findViewById<TextView>(R.id.dialog_main_annual_name).text)
    }

    @Test
    fun aNewerVersionIsDownloadedAndInstalled() {
        AppDriver.logInToMain("13800000001")
        // As on a device, the public Download folder lies in external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        val update = shown(AppUpdateDialog::class.java)!!
        assertEquals("V1.2.0", update.findViewById<TextView>(R.id.dialog_update_version).text)
        update.findViewById<View>(R.id.dialog_update_btn).performClick()
        var install: Intent? = null
        // Other starts may come first, so started intents are taken until one is the install view.
        assertTrue(AppDriver.waitRunning { install = AppDriver.nextStarted(50); install?.action == Intent.ACTION_VIEW })
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The APK is handed over through the app's FileProvider authority.
        assertEquals("com.gf.ad.UpdateFileProvider", install!!.data!!.authority)
    }

    @Test
    fun aTreeAtFullStageRipensIntoAFruitAndARefusedContractShowsWhy() {
        // 820g on a RESULT tree; a 380g ball brings it to the last stage (1200g).
        val give = URL(AppDriver.backend.baseUrl + "debug/energy/10004").openConnection() as HttpURLConnection
        give.requestMethod = "POST"
        give.doOutput = true
        give.outputStream.use { it.write("""{"category":"REWARD_PUNISH","type":"4","energy":380,"remarks":"奖励"}""".toByteArray()) }
        assertEquals(200, give.responseCode)
        val main = AppDriver.logInToMain("13800000004")

        val contract = shown(ContractStateDialog::class.java)!!
        assertEquals("合同已被拒绝", contract.findViewById<TextView>(R.id.contract_state_txt).text)
        assertEquals("合同期限有误", contract.findViewById<TextView>(R.id.contract_state_hint).text)
        contract.findViewById<View>(R.id.contract_state_btn).performClick()
        // Tapping the refused contract opens a preview whose file path lies in this user's
        // contract folder.
        val preview = AppDriver.nextScreen(running = true)!!
        assertEquals("合同预览", preview.getStringExtra("pageTitle"))
        assertTrue(preview.getStringExtra("filePath")!!.contains("/files/contract-10004/"))

        val energy = main.findViewById<com.gf.main.view.EnergyGroup>(R.id.main_group_energy)
        // A single ball waits on the tree; with the tree at its last stage, tapping it brings up
        // the ripening dialog.
        assertTrue(AppDriver.waitRunning { energy.childCount == 1 })
        energy.getChildAt(0).performClick()
        val ripe = shown(FruitRipenDialog::class.java)!!
        ripe.findViewById<View>(R.id.dialog_mature_btn).performClick()
        // Confirming the ripe fruit must show in the backend: fruitNum1 reaches 3 and the tree
        // starts over as SPROUTING.
        assertTrue(AppDriver.waitRunning { user(10004)["tree"].asJsonObject["fruitNum1"].asInt == 3 })
        assertEquals("SPROUTING", user(10004)["tree"].asJsonObject["shape"].asString)
    }

    @Test
    fun pageIndexPicksTheTabAndHomePromptsTheContractToSign() {
        AppDriver.logIn(Robolectric.buildActivity(com.mirinex.user.activity.UserLoginActivity::class.java).setup().get(), "13800000002", "Abc12345")
        assertEquals("com.mirinex.user.activity.PromiseActivity", AppDriver.nextScreen(running = true)!!.component!!.className) // not written yet
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("pageIndex", 4)
        // Built directly with pageIndex 4, so only the fragment for that tab exists at first.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val fragments = main.supportFragmentManager
        assertEquals(listOf("tab4"), fragments.fragments.map { it.tag })

        val bar = main.findViewById<android.widget.LinearLayout>(R.id.main_tab_bar)
        (0 until bar.childCount).map { bar.getChildAt(it) as Button }.first { it.text == "首页" }.performClick()
        // Switching tabs hides the old fragment and shows the new one; the old one is not removed.
        assertTrue(fragments.findFragmentByTag("tab4")!!.isHidden)
        assertFalse(fragments.findFragmentByTag("tab0")!!.isHidden)

        val sign = shown(SignContractDialog::class.java)!!
        sign.findViewById<View>(R.id.sign_contract_btn).performClick()
        val web = AppDriver.nextScreen(running = true)!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("签订合同", web.getStringExtra("webTitle"))
        assertTrue(web.getStringExtra("webUrl")!!.contains("web/contract/HT-2026-002"))
    }
}
