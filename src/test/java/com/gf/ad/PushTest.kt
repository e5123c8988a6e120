/*
 * Follows a push from the backend to the screen it names. Login registers the device, and the test
 * waits until the backend's cid for user 10001 equals the push SDK's token before asking the
 * backend to send a push. The notification is read from the shadow NotificationManager and its
 * content intent is fired. The resulting intent is resolved to PushLunchActivity, and the screen
 * that entry starts is launched and must load the notice text.
 */
package com.gf.ad

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import com.gf.main.MainActivity
import com.google.gson.JsonParser
import com.mirinex.im.R
import com.mirinex.user.activity.UserLoginActivity
import com.tencent.android.tpush.XGPushConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push, in a class of its own: the push provider keeps the Application it was first handed, which
 * must be this test's.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun aPushSentToTheUserIsShownAndTappingItOpensItsRoute() {
        AppDriver.backend
        val app = RuntimeEnvironment.getApplication()
        AppDriver.logIn(Robolectric.buildActivity(UserLoginActivity::class.java).setup().get(), "13800000001", "Abc12345")
        assertEquals(MainActivity::class.java.name, AppDriver.nextScreen(running = true)!!.component!!.className)
        // The login registered the device for push and bound its token to the user.
        val cid = { JsonParser.parseString(AppDriver.backendGet("debug/users/10001")).asJsonObject["cid"]?.asString }
        // Comparing with the token, rather than accepting any cid, ties the binding to this
        // device's registration.
        assertTrue(AppDriver.waitFor { cid() != null && cid() == XGPushConfig.getToken(app) })

        AppDriver.backendPost("debug/push/10001", """{"title":"待办提醒","content":"你有一条新的待办",
            "pushParam":{"type":"Native","routePath":"/im/notice_detail_page","params":{"announceId":2}}}""")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(AppDriver.waitFor { notifications.allNotifications.isNotEmpty() })
        // single also fails if the push produced more than one notification.
        val shown = notifications.allNotifications.single()
        assertEquals("待办提醒", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("你有一条新的待办", shown.extras.getString(Notification.EXTRA_TEXT))

        // Tapping it opens the link it carries, which the app's push entry takes, over the open app: the notice it names.
        shown.contentIntent.send()
        val tap = AppDriver.nextStarted()!!
        val entry = app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name
        assertEquals(PushLunchActivity::class.java.name, entry)
        // Intent(tap) copies the tapped intent, so the class set here leaves the one taken from
        // the queue unchanged.
        val lunch = Robolectric.buildActivity(PushLunchActivity::class.java, Intent(tap).setClassName(app, entry)).setup().get()
        val notice = AppDriver.launch(AppDriver.nextScreen()!!)
        assertTrue(AppDriver.waitFor { notice.findViewById<TextView>(R.id.notice_content).text.toString() == "年度体检安排" })
        assertTrue(lunch.isFinishing)
    }
}
