/*
 * Bridges Flutter calls to native screens. Flutter can ask native code to open an IM chat or route
 * to a page. Both channels are built from the messenger stored in onAttachedToEngine, so engine
 * attachment must come before onAttachedToActivity. Detaching from the activity clears both
 * handlers, and a configuration change just repeats detach and attach. Each handled call replies
 * on its Result so the Dart-side future completes.
 */
package com.mirinex.flutter.plugin

import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.gf.base.bean.RouteBean
import com.gf.base.router.RouteUtil
import com.gf.base.router.provider.IImProvider
import com.google.gson.Gson

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FlutterToNativePlugin(private val owner: LifecycleOwner) : FlutterPlugin, MethodChannel.MethodCallHandler,
    ActivityAware, EventChannel.StreamHandler  {

    private var resultIndex: MethodChannel.Result? = null

    companion object {
        private const val LOGIN_REQUEST_CODE = 200
    }

    private var channel: MethodChannel? = null

    private var eventChannel: EventChannel? = null

    private var flutterPluginBinding: FlutterPlugin.FlutterPluginBinding? = null

    private var activityPluginBinding: ActivityPluginBinding? = null


    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        flutterPluginBinding = binding
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        flutterPluginBinding = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Unknown method names reply with success(null) instead of notImplemented, so the Dart
        // caller just receives null.
        when (call.method) {
            "flutter_to_login" -> {
                jumpToLogin(call, result)
            }
            "flutter_to_im" -> {
                jumpToIM(call, result)
            }
            "ad_navigator_channel" -> {
                jumpPage(call, result)
            }
            else -> {
                result.success(null)
            }
        }
    }

    private fun jumpToLogin(call: MethodCall, result: MethodChannel.Result) {
        result.success(null)
    }

    private fun jumpToIM(call: MethodCall, result: MethodChannel.Result) {
        try {

            // Arguments arrive as platform-channel maps and lists. Gson writes them to JSON and
            // parses them back, which yields a RouteBean whose params map is read below.
            val callBean: RouteBean = Gson().fromJson(Gson().toJson(call.arguments), RouteBean::class.java)
            val routeParams = callBean.params

            val imProvider =
                ARouter.getInstance().navigation(IImProvider::class.java)
            // Gson parses untyped JSON numbers as Double, which the chatType cast requires. For
            // example, 1 arrives as 1.0 and toInt gives 1.
            imProvider.openImChat(
                activityPluginBinding!!.activity,
                routeParams["chatId"].toString(),
                routeParams["chatName"].toString(),
                (routeParams["chatType"] as Double).toInt()
            )

            result.success(null)
        } catch (e: Exception) {
            // Any failure reaches Dart as an error with code "0". This covers failed parsing, a
            // missing or non-numeric chatType, and a throwing provider call.
            result.error("0", e.message, null)
        }
    }

    private fun jumpPage(call: MethodCall, result: MethodChannel.Result) {
        // The raw call arguments go to RouteUtil as one JSON string, and the reply is sent as soon
        // as router returns.
        RouteUtil.getInstance().router(activityPluginBinding!!.activity,Gson().toJson(call.arguments))
        result.success(null)
    }

    //获取当前上下文的生命周期(activity)
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activityPluginBinding = binding
        channel = MethodChannel(flutterPluginBinding!!.binaryMessenger, "plugin.hsh.native.channel")
        channel?.setMethodCallHandler(this)

        eventChannel = EventChannel(flutterPluginBinding!!.binaryMessenger, "plugin.hsh.native.event")
        eventChannel?.setStreamHandler(this)
    }

    override fun onDetachedFromActivity() {
        activityPluginBinding = null
        channel!!.setMethodCallHandler(null)
        channel = null
        eventChannel!!.setStreamHandler(null)
        eventChannel = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

    override fun onListen(arguments: Any, events: EventChannel.EventSink) {
    }

    override fun onCancel(arguments: Any) {

    }
}
