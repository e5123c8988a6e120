/*
 * Holds library-wide setup in one object. init stores the Builder, the application and an activity
 * tracker; after that, isDebug, getActivityStackProvider and bindToProgressHud read what init
 * stored. init must run before anything reads application, which is lateinit. Before init, isDebug
 * returns false and the HUD transformer shows nothing. The tracker keeps activities in creation
 * order and removes each one when it is destroyed, so the last entry is the newest live activity.
 */
package com.h.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.h.android.loadding.ProgressHUDFactory
import com.h.android.loadding.ProgressListener
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object HAndroid {
    private var mBuilder: Builder? = null

    internal lateinit var application: Application

    private val mActivityStack = object : ActivityStackProvider, Application.ActivityLifecycleCallbacks {
        // getAllActivity hands out this list itself, so callers see later adds and removes.
        private val activities = ArrayList<Activity>()
        override fun getAllActivity(): List<Activity> = activities
        override fun getTopActivity(): Activity? = activities.lastOrNull()
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities.add(activity) }
        override fun onActivityDestroyed(activity: Activity) { activities.remove(activity) }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    fun init(builder: Builder) {
        mBuilder = builder
        application = builder.application
        // Activities created before init are never recorded, because only later lifecycle
        // callbacks reach the tracker.
        application.registerActivityLifecycleCallbacks(mActivityStack)
    }

    fun isDebug(): Boolean = mBuilder?.debug ?: false

    fun getActivityStackProvider(): ActivityStackProvider = mActivityStack

    /**
     * Shows the provider's HUD while the source runs; an error's text goes through the error-convert function.
     */
    fun <T> bindToProgressHud(lifecycleOwner: LifecycleOwner): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            Observable.defer {
                // defer gives each subscription its own hud variable, so two subscribers to one
                // transformed source each show and dismiss their own HUD.
                var hud: ProgressListener? = null
                upstream.doOnSubscribe {
                    // The HUD is created and shown when subscription happens. With no provider,
                    // hud stays null and the error, complete and dispose steps do nothing. With no
                    // error converter, the failure is dismissed with a null text.
                    hud = mBuilder?.progressProvider?.onCreateProgressHUD(lifecycleOwner)
                    hud?.showLoadingDialog(null)
                }
                    .doOnError { hud?.dismissLoadingDialogWithFail(mBuilder?.errorConvert?.invoke(it)) }
                    .doOnComplete { hud?.dismissLoadingDialogWithSuccess(null) }
                    .doOnDispose { hud?.dismissLoadingDialog() }
            }
        }

    /**
     * Each setter returns the builder for chaining. Anything left unset means debug false, no HUD
     * provider and no error converter.
     */
    class Builder(val application: Application) {
        internal var debug = false
        internal var progressProvider: ProgressHUDFactory.ProgressHUDProvider? = null
        internal var errorConvert: ((Throwable) -> String?)? = null

        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        fun setProgressProvider(provider: ProgressHUDFactory.ProgressHUDProvider) = apply { progressProvider = provider }

        fun setErrorConvertFunction(function: (Throwable) -> String?) = apply { errorConvert = function }
    }
}
