/*
 * Drives RouteUtil from a bare AppCompatActivity host with a seeded login, and checks where each
 * JSON route type lands. Each test hands router() a JSON string and reads the started Intent
 * through AppDriver.nextScreen. For web and Flutter pages it then launches that Intent and talks
 * to the page from the page's own side: the web view's JS bridge interface, or the Flutter
 * engine's method channel. The uni-app test reads the SDK singleton's running appid and page
 * instead of an Intent.
 */
package com.gf.base.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.gf.ad.AppDriver
import com.gf.base.R
import com.gf.base.router.provider.IFlutterProvider
import com.gf.base.ui.WebActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.JsonParser
import com.mirinex.flutter.HshFlutterActivity
import com.mirinex.flutter.provider.FlutterProvider
import com.mirinex.organization.SeedLogin
import com.mirinex.user.activity.AboutActivity
import io.dcloud.feature.sdk.DCUniMPSDK
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** RouteUtil's targets besides native screens: a web page, a Flutter page and a uni-app mini program. */
@RunWith(RobolectricTestRunner::class)
class RouteTargetsTest {
    /**
     * The Activity from which RouteUtil starts its screens; it is rebuilt for each test.
     */
    private lateinit var host: Activity

    @Before
    fun setUp() {
        // The login must come first, because the bridge's getUserInfo answer and the Flutter
        // route's userInfo are both expected to carry the seeded user's name.
        SeedLogin.logIn()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun aWebPageCallsTheAppThroughTheBridgeAndGetsAPickedImage() {
        val url = AppDriver.backend.baseUrl + "web/contract/HT-2026-002"
        // The params object travels with the route, and webTitle is then read back from the web
        // screen's native title bar tv_title.
        RouteUtil.getInstance().router(host, """{"type":"Web","routePath":"$url","params":{"webTitle":"签订合同","showNativeAppbar":true}}""")
        val opened = AppDriver.nextScreen()!!
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        // nextScreen only yields the Intent, so launch builds the activity from it so that its
        // views exist.
        val web = AppDriver.launch(opened)
        val view = web.findViewById<BridgeWebView>(R.id.web_view)
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        assertEquals("签订合同", web.findViewById<TextView>(R.id.tv_title).text.toString())

        // The page's script calls the app's handlers through the bridge, as window.WebViewJavascriptBridge does.
        val bridge = shadowOf(view).getJavascriptInterface("WebViewJavascriptBridgeNative")
        // Looked up by reflection and made accessible because the interface object is known only
        // as Any. Its three strings are the handler name, the data and the callback id.
        val send = bridge.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
        send.invoke(bridge, "getUserInfo", "", "cb_1")
        // The answer arrives later as evaluated JavaScript that names the callback id, so the test
        // polls until "cb_1" shows up.
        assertTrue(AppDriver.waitFor { shadowOf(view).lastEvaluatedJavascript?.contains("\"cb_1\"") == true })
        assertTrue(shadowOf(view).lastEvaluatedJavascript.contains("张三"))
        // A page of another site that a link led to is not handed the user's data.
        view.loadUrl("https://elsewhere.example/page")
        send.invoke(bridge, "getUserInfo", "", "cb_2")
        assertFalse(AppDriver.waitFor(1000) { shadowOf(view).lastEvaluatedJavascript.contains("\"cb_2\"") })
        // The route handler still answers from that page: it starts the About screen, and it needs
        // no callback id.
        send.invoke(bridge, "route", """{"type":"Native","routePath":"/user/about"}""", "")
        assertEquals(AboutActivity::class.java.name, AppDriver.nextScreen()!!.component!!.className)

        // <input type="file" accept="image/*">: the image picked in the gallery goes to the page.
        var picked: Array<Uri>? = null
        // Calls the chrome client as the WebView would for a file input. Only the mode and the
        // accept type matter to this check; the other overrides return empty values.
        shadowOf(view).webChromeClient!!.onShowFileChooser(view, ValueCallback { picked = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        })
        // The chooser must be started for a result with ACTION_PICK, and receiveResult plays the
        // gallery's answer back against that same Intent.
        val pick = shadowOf(web).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val image = Uri.parse("content://media/external/images/media/7")
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        assertArrayEquals(arrayOf(image), picked)

        // exitWeb finishes the web screen, and finishing is polled because the handler may run
        // after send returns.
        send.invoke(bridge, "exitWeb", "", "")
        assertTrue(AppDriver.waitFor { web.isFinishing })
    }

    @Test
    fun aFlutterPageStartsWithTheUserAndItsCallsReachTheApp() {
        // Checks that ARouter resolves IFlutterProvider to the Flutter module's FlutterProvider
        // before any Flutter route is sent.
        assertTrue(ARouter.getInstance().navigation(IFlutterProvider::class.java) is FlutterProvider)
        RouteUtil.getInstance().router(host, """{"type":"Flutter","routePath":"mine_plan_home","params":{"month":"2024-05"}}""")
        val opened = AppDriver.nextScreen()!!
        assertEquals(HshFlutterActivity::class.java.name, opened.component!!.className)
        // The whole route is one JSON string extra. It holds page and pageParams from the route,
        // plus userInfo and globalInfo that the app adds.
        val route = JsonParser.parseString(opened.getStringExtra("route")).asJsonObject
        assertEquals("mine_plan_home", route["page"].asString)
        assertEquals("2024-05", route["pageParams"].asJsonObject["month"].asString)
        assertEquals("张三", route["userInfo"].asJsonObject["name"].asString)
        assertEquals("2.2.9", route["globalInfo"].asJsonObject["versionName"].asString)

        val page = AppDriver.launch(opened) as HshFlutterActivity
        val dart = page.flutterEngine!!.dartExecutor
        // The same JSON becomes the engine's initial route, so the Dart side starts from what the
        // Intent carried.
        assertEquals(opened.getStringExtra("route"), dart.initialRoute)
        // Sends a method call as if from Dart on the app's channel and reports which Result
        // callback fired. "no answer" remains if none fires before handleMessageFromDart returns.
        fun call(method: String, arguments: Any?): String {
            var answer = "no answer"
            dart.handleMessageFromDart("plugin.hsh.native.channel", MethodCall(method, arguments), object : MethodChannel.Result {
                override fun success(result: Any?) { answer = "success" }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answer = "error $errorCode $errorMessage" }
                override fun notImplemented() { answer = "not implemented" }
            })
            return answer
        }
        assertEquals("success", call("ad_navigator_channel", mapOf("type" to "Native", "routePath" to "/user/about")))
        assertEquals(AboutActivity::class.java.name, AppDriver.nextScreen()!!.component!!.className)
        assertEquals("success", call("flutter_to_login", null))
        // chatType 1 with chatId 10002 must become the conversation id "c2c_10002" on the started
        // chat Intent.
        assertEquals("success", call("flutter_to_im", mapOf("params" to mapOf("chatId" to "10002", "chatName" to "李四", "chatType" to 1))))
        val chat = AppDriver.nextScreen()!!
        assertEquals(com.mirinex.im.ui.ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("c2c_10002", chat.getStringExtra("conversation_id"))
    }

    @Test
    fun aUniAppRouteOpensTheMiniProgramAtItsPage() {
        // appid selects the mini program, and the remaining params become the page's query string,
        // so date is appended after "?".
        RouteUtil.getInstance().router(host, """{"type":"Uni-App","routePath":"pages/approval/application","params":{"appid":"__UNI__ABCD866","date":"2024-05-01"}}""")
        val uni = DCUniMPSDK.getInstance()
        assertEquals("__UNI__ABCD866", uni.runningAppid)
        assertEquals("pages/approval/application?date=2024-05-01", uni.runningPage)
    }
}
