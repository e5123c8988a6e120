/*
 * Applies the app's default RxJava threading to an Observable and can tie the stream to a
 * LifecycleOwner. destroyed turns the owner's ON_DESTROY into a one-item trigger that takeUntil
 * watches.
 */
package com.h.android.http

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxJavaHelper {
    /**
     * Works on io, delivers on main, and stops (upstream disposed, downstream completed) when
     * lifecycleOwner (if any) is destroyed.
     */
    @JvmStatic
    fun <T> setDefaultConfig(lifecycleOwner: LifecycleOwner?): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            val onMain = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // At the first ON_DESTROY, takeUntil completes downstream and disposes upstream. A
            // null owner gives a stream that only switches threads.
            if (lifecycleOwner == null) onMain else onMain.takeUntil(destroyed(lifecycleOwner))
        }

    private fun destroyed(lifecycleOwner: LifecycleOwner): Observable<Lifecycle.Event> =
        Observable.create<Lifecycle.Event> { emitter ->
            val lifecycle = lifecycleOwner.lifecycle
            // An owner that is already destroyed ends the stream at once, since no further
            // ON_DESTROY event would come.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY)
                return@create
            }
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event)
            }
            lifecycle.addObserver(observer)
            // When takeUntil disposes the trigger, the observer is removed, so the lifecycle stops
            // holding the emitter once the stream ends.
            emitter.setCancellable { lifecycle.removeObserver(observer) }
        }
            // Lifecycle observers may only be added and removed on the main thread (repeatWhen resubscribes elsewhere).
            .subscribeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
}
