package com.calrino.preview

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.calrino.preview.download.DownloadFileApi
import com.calrino.preview.ui.FileActivity
import com.gf.ad.AppDriver
import com.gf.base.router.RouteUtil
import com.gf.base.ui.BigImageActivity
import com.h.android.http.HApiManager
import com.mirinex.organization.SeedLogin
import com.mirinex.user.api.UserService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.net.URL

/** Files and photos the backend serves, shown by the app: the file preview and the full-screen photo. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    @Before
    fun setUp() {
        SeedLogin.logIn()
        // As on a device, the public Download folder lies in external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
    }

    /** Runs a preview that [route] asks for: the file at [url] is downloaded and handed to a viewer. */
    private fun preview(url: String, route: () -> Unit): Intent {
        // route must start FileActivity itself; nextScreen skips intents without a component, such
        // as the permission request.
        route()
        val opened = AppDriver.nextScreen()!!
        assertEquals(FileActivity::class.java.name, opened.component!!.className)
        val screen = AppDriver.launch(opened)
        var viewer: Intent? = null
        // Each round pops one started intent, waiting up to 100 ms. Anything that is not
        // ACTION_VIEW is dropped, so only the viewer ends the wait.
        assertTrue(AppDriver.waitFor { viewer = AppDriver.nextStarted(100); viewer?.action == Intent.ACTION_VIEW })
        assertEquals("com.mirinex.system.fileprovider", viewer!!.data!!.authority)
        // The local path comes from DownloadFileApi for the same url, so the name the viewer
        // receives must match the downloaded file's name.
        val file = File(DownloadFileApi.getInstance().getDownloadPath(url))
        assertEquals(file.name, viewer!!.data!!.lastPathSegment)
        // Compares the whole download with a fresh fetch of the url, so a partial or altered file
        // fails.
        assertArrayEquals(URL(url).readBytes(), file.readBytes())
        // FileActivity must have closed itself once it handed the file on.
        assertTrue(screen.isFinishing)
        return viewer!!
    }

    @Test
    fun aDocAndAPdfAreDownloadedAndOpenedByTheirType() {
        // A Word file someone uploaded (as the IM file messages do), previewed with no type given: its name tells.
        val part = MultipartBody.Part.createFormData("file", "会议纪要.doc", "会议纪要：周五例会".toByteArray().toRequestBody("application/msword".toMediaType()))
        // Uploading through the app's own UserService gives a real backend url for the file, and
        // blockingFirst waits for the answer on the test thread.
        val doc = HApiManager.getInstance().getApiService(UserService::class.java).fileUpload(part).blockingFirst().data!!.fileUrl!!
        assertEquals("application/msword", preview(doc) { RouteUtil.getInstance().routeFilePre(doc) }.type)

        // A contract, previewed as the contract dialogs ask: type "pdf".
        val pdf = AppDriver.backend.baseUrl + "files/contract-10001/contract.pdf"
        assertEquals("application/pdf", preview(pdf) { RouteUtil.getInstance().routeFilePre(pdf, "pdf", "合同预览") }.type)
        // Previewed again, it is downloaded and opened again.
        assertEquals("application/pdf", preview(pdf) { RouteUtil.getInstance().routeFilePre(pdf, "pdf", "合同预览") }.type)
    }

    @Test
    fun aPhotoOpensFullScreenAndATapClosesIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BigImageActivity.start(host, ImageView(host), AppDriver.backend.baseUrl + "files/avatar-1/avatar1.png")
        val big = AppDriver.launch(AppDriver.nextScreen()!!)
        val photo = big.findViewById<ImageView>(com.gf.base.R.id.photo_view)
        // The photo is square, unlike the image shown when loading fails.
        assertTrue(AppDriver.waitFor { (photo.drawable as? BitmapDrawable)?.bitmap?.let { it.width > 0 && it.width == it.height } == true })
        // A tap (the photo view takes its clicks from its gestures).
        val now = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same point form a single tap, not a long press.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40f, 40f, 0))
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40f, 40f, 0))
        // waitRunning moves the clock on, so any work the tap posts with a delay gets to run
        // before the finish check.
        assertTrue(AppDriver.waitRunning { big.isFinishing })
    }
}
