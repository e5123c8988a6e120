package com.mirinex.flutter.provider

import android.content.Context

import com.gf.base.router.provider.IFlutterProvider

import io.flutter.view.FlutterMain

class FlutterProvider : IFlutterProvider {
    override fun init(context: Context?) {
        // A null context throws here instead of reaching Flutter initialization.
        FlutterMain.startInitialization(context!!)
    }
}
