package com.gf.base.coroutine

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * 在生命周期范围下启动一个新的协程
 * @param context CoroutineContext
 * @param start CoroutineStart
 * @param onStart Function0<Unit>
 * @param onError Function1<[@kotlin.ParameterName] Throwable, Unit>
 * @param onCompletion Function1<[@kotlin.ParameterName] Throwable?, Unit>
 * @param block SuspendFunction1<CoroutineScope, Unit>
 * @return DisposableHandle
 */
fun LifecycleCoroutineScope.request(
  context: CoroutineContext = EmptyCoroutineContext,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  onStart: () -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineRequestStart() else CoroutineConfig.instance.requestCallback?.onCoroutineRequestStart()
  },
  onError: (t: Throwable) -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineRequestError(it) else CoroutineConfig.instance.requestCallback?.onCoroutineRequestError(
      it
    )
  },
  onCompletion: (t: Throwable?) -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineCompletion(it) else CoroutineConfig.instance.requestCallback?.onCoroutineCompletion(
      it
    )
  },
  block: suspend CoroutineScope.() -> Unit
): DisposableHandle {
  // onStart runs synchronously on the caller's thread before launch, so it fires even if the scope
  // is already cancelled and the block never runs.
  onStart()
  // The returned handle only unregisters the completion callback; disposing it does not cancel the
  // job, which stays owned by lifecycleScope.
  return this.launch(
    context + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
      CoroutineExceptionHandler {
      // Installed as the context's CoroutineExceptionHandler key, so it replaces any handler
      // passed in context; it is consulted only for uncaught failures of this root coroutine,
      // never for CancellationException.
      override fun handleException(context: CoroutineContext, exception: Throwable) {
        // onError may run on whatever thread the failing coroutine was on, and is followed by
        // onCompletion with the same throwable.
        onError(exception)
      }
    },
    start,
    block
  ).invokeOnCompletion {
    // Called for every outcome: null on normal completion, a CancellationException when the
    // lifecycle is destroyed, or the failure already passed to onError.
    onCompletion(it)
  }
}

/**
 * 在 [androidx.activity.ComponentActivity] 活动的作用域内，启动一个协程
 * @param context CoroutineContext
 * @param start CoroutineStart
 * @param onStart Function0<Unit>
 * @param onError Function1<[@kotlin.ParameterName] Throwable, Unit>
 * @param onCompletion Function1<[@kotlin.ParameterName] Throwable?, Unit>
 * @param block SuspendFunction1<CoroutineScope, Unit>
 * @return DisposableHandle
 */
fun ComponentActivity.request(
  context: CoroutineContext = EmptyCoroutineContext,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  onStart: () -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineRequestStart() else CoroutineConfig.instance.requestCallback?.onCoroutineRequestStart()
  },
  onError: (t: Throwable) -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineRequestError(it) else CoroutineConfig.instance.requestCallback?.onCoroutineRequestError(
      it
    )
  },
  onCompletion: (t: Throwable?) -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineCompletion(it) else CoroutineConfig.instance.requestCallback?.onCoroutineCompletion(
      it
    )
  },
  block: suspend CoroutineScope.() -> Unit
): DisposableHandle = this.lifecycleScope.request(context, start, onStart, onError, onCompletion, block)

/**
 * 在 [androidx.fragment.app.Fragment] 碎片的作用域内，启动一个协程
 * @param context CoroutineContext
 * @param start CoroutineStart
 * @param onStart Function0<Unit>
 * @param onError Function1<[@kotlin.ParameterName] Throwable, Unit>
 * @param onCompletion Function1<[@kotlin.ParameterName] Throwable?, Unit>
 * @param block SuspendFunction1<CoroutineScope, Unit>
 * @return DisposableHandle
 */
fun Fragment.request(
  context: CoroutineContext = EmptyCoroutineContext,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  onStart: () -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineRequestStart() else CoroutineConfig.instance.requestCallback?.onCoroutineRequestStart()
  },
  onError: (t: Throwable) -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineRequestError(it) else CoroutineConfig.instance.requestCallback?.onCoroutineRequestError(
      it
    )
  },
  onCompletion: (t: Throwable?) -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineCompletion(it) else CoroutineConfig.instance.requestCallback?.onCoroutineCompletion(
      it
    )
  },
  block: suspend CoroutineScope.() -> Unit
): DisposableHandle = this.lifecycleScope.request(context, start, onStart, onError, onCompletion, block)

/**
 * 在 [androidx.lifecycle.ViewModel] 视图模型的作用域内，启动一个协程
 * @param context CoroutineContext
 * @param start CoroutineStart
 * @param onStart Function0<Unit>
 * @param onError Function1<[@kotlin.ParameterName] Throwable, Unit>
 * @param onCompletion Function1<[@kotlin.ParameterName] Throwable?, Unit>
 * @param block SuspendFunction1<CoroutineScope, Unit>
 * @return DisposableHandle
 */
fun ViewModel.request(
  context: CoroutineContext = EmptyCoroutineContext,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  onStart: () -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineRequestStart() else CoroutineConfig.instance.requestCallback?.onCoroutineRequestStart()
  },
  onError: (t: Throwable) -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineRequestError(it) else CoroutineConfig.instance.requestCallback?.onCoroutineRequestError(
      it
    )
  },
  onCompletion: (t: Throwable?) -> Unit = {
    if (this is OnCoroutineRequestCallback) onCoroutineCompletion(it) else CoroutineConfig.instance.requestCallback?.onCoroutineCompletion(
      it
    )
  },
  block: suspend CoroutineScope.() -> Unit
): DisposableHandle {
  // Same ordering as the LifecycleCoroutineScope version: onStart before launch, on the caller's
  // thread, even if viewModelScope is already cancelled after onCleared.
  onStart()
  // The job is tied to viewModelScope and is cancelled when the ViewModel is cleared; the handle
  // cannot cancel it.
  return this.viewModelScope.launch(
    context + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
      CoroutineExceptionHandler {
      // Overrides any CoroutineExceptionHandler in context because it is added after it with the
      // same key.
      override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Errors reach onError here, then onCompletion as well.
        onError(exception)
      }
    },
    start,
    block
  ).invokeOnCompletion {
    // Runs once per job, including on cancellation with a CancellationException.
    onCompletion(it)
  }
}

/**
 * Launches [block] in [scope]: [loadingBuilder] first, [errorBuild] with an uncaught failure, then
 * [completion] however it ended.
 */
fun request(
  scope: CoroutineScope,
  loadingBuilder: () -> Unit = {},
  errorBuild: (t: Throwable) -> Unit = {},
  completion: () -> Unit = {},
  block: suspend CoroutineScope.() -> Unit
): DisposableHandle {
  loadingBuilder()
  return scope.launch(CoroutineExceptionHandler { _, t -> errorBuild(t) }, block = block)
    .invokeOnCompletion { completion() }
}
