/*
 * Hosts a Flutter screen that the router opens by its path. The screen starts at the route passed
 * in the launching intent. Besides the generated plugins, it registers the native bridge plugin.
 */
package com.mirinex.flutter

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig

import com.mirinex.flutter.plugin.FlutterToNativePlugin
import com.gf.base.util.StatusBarUtil

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

@Route(path = RouterConfig.FlutterModel.MAIN)
class HshFlutterActivity : FlutterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        // The plugin keeps this activity as its lifecycle owner.
        flutterEngine.plugins.add(FlutterToNativePlugin(this))
    }

    override fun getInitialRoute(): String {
        // With no "route" extra, the initial route is an empty string instead of null.
        return intent.getStringExtra("route") ?: ""
    }

    override fun onDestroy() {
        flutterEngine?.platformViewsController?.destroyOverlaySurfaces()
        super.onDestroy()
    }
}
