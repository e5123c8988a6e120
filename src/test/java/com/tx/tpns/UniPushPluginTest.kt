/*
 * Robolectric test of the push plugin's uni-app side, after a seeded login. It runs the plugin's
 * app hook, then creates the TXTpns Weex module by reflection and calls its script methods the way
 * a page would. Every answer lands in one list through a shared JSCallback, and each step waits
 * for the newest answer of its type. Pushes are posted for user 10001 through the backend's debug
 * path.
 */
package com.tx.tpns

import android.app.NotificationManager
import com.alibaba.fastjson.JSONObject
import com.gf.ad.AppDriver
import com.google.gson.JsonParser
import com.mirinex.organization.SeedLogin
import com.taobao.weex.WXSDKEngine
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The uni-app host's part, as an example: at start it runs the push plugin's app hook, then a page
 * loads the plugin's module TXTpns by name and its script calls the module's methods.
 */
@RunWith(RobolectricTestRunner::class)
class UniPushPluginTest {
    private val answers = mutableListOf<JSONObject>()
    /**
     * One callback serves every call, and keep-alive answers go to the same list; any answer that
     * is not a fastjson JSONObject fails the cast.
     */
    private val script = object : JSCallback {
        override fun invoke(data: Any) { answers += data as JSONObject }
        override fun invokeAndKeepAlive(data: Any) { answers += data as JSONObject }
    }

    private fun answer(type: String): JSONObject? {
        var found: JSONObject? = null
        // Polls until an answer of that type exists and returns the newest one; if waitFor gives
        // up, the result is null.
        AppDriver.waitFor { found = answers.lastOrNull { it["type"] == type }; found != null }
        return found
    }

    @Test
    fun aPageRegistersThroughThePluginAndHearsPushesAndMakesChannels() {
        SeedLogin.logIn() // the app registers the device and binds its token to 张三
        val app = RuntimeEnvironment.getApplication()
        (Class.forName("com.tx.tpns.TPNS_AppProxy").getDeclaredConstructor().newInstance() as io.dcloud.weex.AppHookProxy).onCreate(app)

        val module = Class.forName("com.tx.tpns.TXTpns").getDeclaredConstructor().newInstance() as WXSDKEngine.DestroyableModule
        module.mWXSDKInstance = WXSDKInstance(app)
        // Finds the one public method with that name marked @JSMethod and calls it; single throws
        // if there is none or more than one.
        fun js(method: String, vararg args: Any) = module.javaClass.methods
            .single { it.name == method && it.isAnnotationPresent(JSMethod::class.java) }.invoke(module, *args)

        js("registerPush", JSONObject(), script)
        val registered = answer("registerPush")!!
        assertEquals(0, registered["errCode"])
        // The token handed to the page must equal the cid the backend stored for the logged-in
        // user.
        val cid = JsonParser.parseString(AppDriver.backendGet("debug/users/10001")).asJsonObject["cid"].asString
        assertEquals(cid, registered["token"])

        js("addReceiveNotificationListener", script)
        AppDriver.backendPost("debug/push/10001", """{"type":"message","title":"审批提醒","content":"请假申请待你审批"}""")
        assertTrue(answer("onTextMessage")!!.getString("message").contains("请假申请待你审批"))

        // A notification shown, then opened: the page hears the click, and the notification's intent (here the app) opens.
        js("addOpenNotificationListener", script)
        AppDriver.backendPost("debug/push/10001", """{"title":"会议通知","content":"下午三点开会","customContent":"{\"room\":\"A301\"}"}""")
        val msgId = answer("onNotificationShowedResult")!!.getLongValue("msgId")
        // The msgId is used as the notification id in the shadow NotificationManager, and sending
        // that notification's contentIntent acts as the user's tap.
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(msgId.toInt())!!.contentIntent.send()
        val clicked = answer("onNotificationClickedResult")!!
        // customContent comes back as the same JSON string that was posted inside the push body.
        assertEquals(listOf<Any>(msgId, "会议通知", "下午三点开会", """{"room":"A301"}"""),
            listOf(clicked.getLongValue("msgId"), clicked["title"], clicked["content"], clicked["customContent"]))
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, AppDriver.nextStarted()!!.component)

        js("createNotificationChannel", JSONObject(mapOf<String, Any>("channelId" to "approval", "channelName" to "审批")), script)
        assertEquals(0, answer("createNotificationChannel")!!["code"])
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("approval"))
        module.destroy()
    }
}
