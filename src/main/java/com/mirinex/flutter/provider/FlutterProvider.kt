/*
 * Exposes Flutter start-up through the router's provider lookup. init starts Flutter's loader for
 * the given context, which must not be null.
 */
package com.mirinex.flutter.provider

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import com.gf.base.router.provider.IFlutterProvider

import io.flutter.view.FlutterMain

@Route(path = RouterConfig.FlutterModel.PROVIDER_FLUTTER)
class FlutterProvider : IFlutterProvider {
    override fun init(context: Context?) {
        FlutterMain.startInitialization(context!!)
    }
}
