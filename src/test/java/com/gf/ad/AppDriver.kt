package com.gf.ad

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gf.backend.BackendServer
import com.mirinex.user.databinding.UserLoginActivityBinding
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.time.Duration
import org.junit.Assert.assertEquals
import com.mirinex.user.activity.UserLoginActivity

/** Test helper: runs the app's screens the way Android would, against the backend stand-in. */
object AppDriver {
    private val server: BackendServer by lazy {
        // Port 0 lets the system choose the port, and the resulting base URL is published as the
        // app.baseUrl property.
        BackendServer.start(0).also { System.setProperty("app.baseUrl", it.baseUrl) }
    }

    /**
     * An in-process copy of the backend stand-in on a free port, which the app's base URL setting
     * points at. One for the whole run: the app keeps its Retrofit services once built. Tests touch it
     * first, so it also gives ARouter this test's Application: ARouter keeps the JVM's first one and
     * would start the screens of navigation() without a context there, unseen.
     */
    val backend: BackendServer
        get() {
            // This is set on every read, not only the first, because Robolectric gives each test a
            // new Application while the static field would keep the old one.
            Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
                .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
            return server
        }

    /** Lets the main looper and ARouter's and Retrofit's background threads run until [done] holds. */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // done is checked after each idle, so it sees the work the looper just ran. On timeout
            // the result is false rather than an exception.
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The next activity the app started, waiting for asynchronous navigation. */
    fun nextStarted(timeoutMs: Long = 10000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // Each nextStartedActivity call removes that intent from the queue, so an intent returned
        // here is not seen again. The result is null after the timeout.
        waitFor(timeoutMs) { intent = app.nextStartedActivity; intent != null }
        return intent
    }

    /** Builds and shows the activity an intent names, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** GETs a path of the backend stand-in (its debug views) as text. */
    fun backendGet(path: String): String = java.net.URL(backend.baseUrl + path).readText()

    /** Clicks a view; the app's single-click guard ignores a second click within a second. */
    fun click(view: View) {
        // Sleeps 1050 ms, 50 ms past the one-second guard, then runs pending main-thread work
        // before clicking.
        Thread.sleep(1050)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
    }

    /** Text of the latest toast (the app's toasts carry their own view). */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // When ShadowToast has no text for the toast, the first TextView found depth-first in the
        // toast's view supplies it.
        ShadowToast.getTextOfLatestToast()?.let { return it.toString() }
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(toast.view)
    }

    /** The next started activity that names its target (skips the system's permission request); [running]: as in [waitRunning]. */
    fun nextScreen(running: Boolean = false): Intent? {
        var intent: Intent? = null
        // An intent without a component is popped and discarded, so the wait goes on until an
        // intent names its target or time runs out.
        val started = { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent?.component != null }
        if (running) waitRunning(started) else waitFor(done = started)
        return intent
    }

    /** Like [waitFor], with the clock moving on 50 ms a round (for screens whose Choreographer the test pauses). */
    fun waitRunning(done: () -> Boolean): Boolean = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** Logs [phone] in (password Abc12345) on the login screen and shows the screen it routes to, which must be /app/main. */
    fun logInToMain(phone: String): Activity {
        // nextScreen runs with the clock moving, as in waitRunning, so delayed main-thread work
        // after the click can run.
        logIn(Robolectric.buildActivity(UserLoginActivity::class.java).setup().get(), phone, "Abc12345")
        val next = nextScreen(running = true)
        assertEquals("com.gf.main.MainActivity", next?.component?.className)
        return launch(next!!)
    }

    /** Types a phone and password into the login screen and presses its login button. */
    fun logIn(activity: Activity, phone: String, password: String) {
        // Reads the activity's private mBinding field by reflection. An activity without that
        // field, or with another binding type, throws here.
        val binding = activity.javaClass.getDeclaredField("mBinding").apply { isAccessible = true }.get(activity) as UserLoginActivityBinding
        binding.accountEdit.setText(phone)
        binding.pwdEdit.setText(password)
        click(binding.loginButton)
    }

    /** Hands a small real PNG to the result callback of the PictureSelector screen the app opened, as a pick would. */
    fun pickImage() {
        val png = File.createTempFile("picked", ".png").apply {
            // An 8 by 8 PNG is written to a temp file, so the app receives a real, decodable image
            // path.
            ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0xff0000) }, "png", this)
        }
        // Calls whatever result listener PictureSelectionConfig holds at this moment, so this must
        // come after the app has opened the picker.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = png.path; realPath = png.path; mimeType = "image/png"; fileName = png.name }))
    }

    /**
     * The camera of the PictureSelector screen the app opened takes its photo: the file that the setting
     * camera.photo (a system property) names comes back through the screen's result callback.
     */
    fun takePhoto() {
        val photo = File(System.getProperty("camera.photo") ?: error("camera.photo names no photo file"))
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = photo.path; realPath = photo.path; mimeType = "image/jpeg"; fileName = photo.name }))
    }

    /** The screen's view tree as text: one line a view, with its id name and text. */
    fun viewTree(view: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        if (view.visibility != View.VISIBLE) return out.toString()
        // runCatching covers ids with no resource entry, which throw on lookup; such views print
        // without a #name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        // Worked output: a LinearLayout holding a TextView #title that shows Hi prints as
        // LinearLayout, then a line indented two spaces: TextView #title "Hi".
        if (view is ViewGroup) for (i in 0 until view.childCount) viewTree(view.getChildAt(i), depth + 1, out)
        return out.toString()
    }

    /** Writes the activity's screen as text and, where the graphics run natively, as a PNG. */
    fun saveScreen(activity: Activity, name: String): String {
        val root = activity.window.decorView
        val tree = viewTree(root)
        File("target").mkdirs()
        File("target/$name.txt").writeText(tree)
        // Failures while drawing are swallowed, so without native graphics only the text file is
        // written.
        runCatching {
            val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
            // Measuring and laying out at exactly 480 by 800 also resizes the decor view to match
            // the bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 800)
            root.draw(Canvas(bitmap))
            File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return tree
    }

    /** POSTs JSON to a path of the backend stand-in (its debug actions); gives the answer's text. */
    fun backendPost(path: String, json: String): String {
        val c = java.net.URL(backend.baseUrl + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        // An error status makes inputStream throw IOException, so only successful answers are
        // returned, decoded as UTF-8.
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
