/*
 * Drives the attendance and office-tab screens of the app in Robolectric tests and checks their
 * backend. device() prepares one test: it sets the backend's clock through a debug POST, sets the
 * device position and a camera photo through system properties, and grants the permissions the
 * screens ask for. It must run before openClockScreen or officeMenu. The other helpers find views
 * by walking the hierarchy and wait for the app's answers through AppDriver.waitRunning, which
 * moves the looper's clock on while it waits.
 */
package com.mirinex.office

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gf.ad.AppDriver
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mirinex.office.databinding.OfficeAttendanceClockItemBinding
import com.mirinex.office.page.attendance.clock.AttendanceClockActivity
import com.mirinex.office.page.attendance.clock.AttendanceClockRemarkDialog
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import javax.imageio.ImageIO

/** Test helpers for the attendance screens: the device's position and camera, the backend's clock and records. */
object OfficeDriver {
    /**
     * Each value is latitude, longitude and address separated by commas; device() passes one of
     * them on unchanged as the amap.location system property.
     */
    const val IN_RANGE = "39.9089,116.3976,北京市东城区示例大厦"
    const val OUT_OF_RANGE = "39.9500,116.4500,北京市东城区和平里"

    /** Today at [hhmm], as the backend's attendance clock; the position and the camera's photo file are set too. */
    fun device(hhmm: String, location: String = IN_RANGE) {
        AppDriver.backend
        ShadowChoreographer.setPaused(true) // the home tab after login has endless tree animations
        // Only the time of day is given, so the date is always the test machine's today; [hhmm]
        // must be "HH:mm" because ":00" seconds are appended, e.g. "08:55" gives "<today>
        // 08:55:00".
        val body = """{"time":"${LocalDate.now()} $hhmm:00"}"""
        (URL(AppDriver.backend.baseUrl + "debug/office/clock").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            // Reading responseCode completes the exchange, and anything but 200 stops the test
            // here rather than later on the clock screen.
            assertEquals(200, responseCode)
        }
        System.setProperty("amap.location", location)
        val photo = File.createTempFile("camera", ".jpg")
        // A new temp file is written on every call: a 32×24 JPEG that is black except for one
        // green pixel at (3, 3).
        ImageIO.write(BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB).apply { setRGB(3, 3, 0x00ff00) }, "jpg", photo)
        System.setProperty("camera.photo", photo.path)
        // With both permissions already granted, the screens find them allowed and show no
        // permission request that would block the taps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
    }

    /** Waits for the app's answer with the looper's clock moving on (delayed main-thread work runs). */
    fun waitFor(done: () -> Boolean): Boolean = AppDriver.waitRunning(done)

    /** The user's clock records as the backend holds them. */
    fun records(userId: Long = 10001): List<JsonObject> =
        JsonParser.parseString(AppDriver.backendGet("debug/office/records/$userId")).asJsonObject
            .getAsJsonArray("data").map { it.asJsonObject }

    /** Logs the seed user in and opens the attendance screen as the office route does. */
    fun openClockScreen(): Activity {
        // The login comes first so that the attendance screen opens with a logged-in user.
        AppDriver.logInToMain("13800000001")
        return AppDriver.launch(Intent(RuntimeEnvironment.getApplication(), AttendanceClockActivity::class.java))
    }

    /** The clock-in (0) or clock-out (1) row of the day's card. */
    fun row(activity: Activity, index: Int): OfficeAttendanceClockItemBinding {
        val group = activity.findViewById<ViewGroup>(R.id.clockGroup)
        // This waits until the group holds more than index children, so row 1 also needs row 0 to
        // be bound.
        waitFor { group.childCount > index }
        return OfficeAttendanceClockItemBinding.bind(group.getChildAt(index))
    }

    /** Taps a row's punch button, takes the photo and writes [remark] in the remark dialog, then confirms. */
    fun punch(row: OfficeAttendanceClockItemBinding, remark: String): AttendanceClockRemarkDialog {
        AppDriver.click(row.clockGroup)
        // The tap on the row is expected to show the remark dialog. getLatestDialog returns the
        // newest dialog, and the cast fails if that dialog is of another kind.
        val dialog = ShadowDialog.getLatestDialog() as AttendanceClockRemarkDialog
        AppDriver.click(dialog.mBinding.capture)
        // The capture button must start the picture selector's camera screen before takePhoto is
        // called.
        assertEquals(PictureSelectorCameraEmptyActivity::class.java.name, AppDriver.nextScreen()!!.component!!.className)
        AppDriver.takePhoto()
        // The remark is set after the photo and before sure is tapped, so the dialog holds both
        // when it is confirmed.
        dialog.mBinding.edit.setText(remark)
        AppDriver.click(dialog.mBinding.sure)
        return dialog
    }

    /** The first visible TextView under [root] showing exactly [text]. */
    fun text(root: View, text: String): TextView? = when {
        // A hidden view ends the search for its whole subtree, so a matching label under a GONE
        // parent is never returned.
        root.visibility != View.VISIBLE -> null
        // The match is exact on the text's string form: "Clock in" does not match "Clock in ".
        root is TextView && root.text.toString() == text -> root
        // Children are searched depth first in child order, and the first match found wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { text(root.getChildAt(it), text) }
        else -> null
    }

    /** The statistics row titled [title]: its count, and its detail rows once opened. */
    fun statistic(activity: Activity, title: String): ViewGroup {
        // The list may not exist yet, which is why the lookup inside the wait is null-safe.
        assertTrue(waitFor { activity.findViewById<ViewGroup?>(R.id.list)?.let { text(it, title) } != null })
        val list = activity.findViewById<ViewGroup>(R.id.list)
        // The result is the direct child of the list that contains the title anywhere below it.
        // Every child must be a ViewGroup or the cast throws.
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.first { text(it, title) != null }
    }

    /** Logs [phone] in and taps /app/main's office tab; gives its menu once it has come. */
    fun officeMenu(phone: String): RecyclerView {
        AppDriver.backend
        // The choreographer is paused for the same reason as in device, before the main screen is
        // shown.
        ShadowChoreographer.setPaused(true)
        val main = AppDriver.logInToMain(phone)
        val bar = main.findViewById<LinearLayout>(com.gf.main.R.id.main_tab_bar)
        // The office tab is found by its button label, so every child of the tab bar must be a
        // Button.
        AppDriver.click((0 until bar.childCount).map { bar.getChildAt(it) as Button }.first { it.text == "办公" })
        val menu = main.findViewById<RecyclerView>(R.id.rv_menu)
        // The menu counts as loaded once its adapter reports exactly four items.
        assertTrue(waitFor { menu.adapter?.itemCount == 4 })
        return menu
    }

    /** Taps the menu item [name]; gives the screen that opens, shown. */
    fun open(menu: RecyclerView, name: String): Activity {
        // This brings the item's part of the menu into view. Names ending in 总结, such as 个人总结,
        // scroll to position 2 and all other names to position 1.
        menu.scrollToPosition(if (name.endsWith("总结")) 2 else 1)
        assertTrue(waitFor { text(menu, name) != null })
        // The label's parent view is clicked rather than the label itself.
        AppDriver.click(text(menu, name)!!.parent as View)
        return AppDriver.launch(AppDriver.nextScreen(running = true)!!)
    }

    /** The row view at [position] of a list that holds [count] rows. */
    fun listRow(list: RecyclerView, count: Int, position: Int = 0): View {
        assertTrue(waitFor { list.adapter?.itemCount == count })
        list.scrollToPosition(position)
        // Scrolling does not bind the row straight away, so the view holder is waited for before
        // it is read.
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
