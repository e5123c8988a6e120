/*
 * Builds the ClockInViewModel's failure callbacks and its clock loop, each writing into the view
 * model it is given. A code of 0 fails silently; any other code also toasts its message.
 */
package com.mirinex.office.viewmodel

import com.mirinex.office.bean.PageState
import com.gf.base.util.DyToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** The day's attendance did not load: the page shows its error state. */
internal fun attendanceInfoErrorHandler(vm: ClockInViewModel): (Int, String) -> Unit = { code, msg ->
    vm.pageStateLiveData.value = PageState.ERROR
    if (code != 0) DyToast.showShortFail(msg)
}

/** No server time: clocking waits for the next refresh. */
internal fun currentTimeErrorHandler(vm: ClockInViewModel): (Int, String) -> Unit = { code, msg ->
    vm.isClockAble = false
    if (code != 0) DyToast.showShortFail(msg)
}

/** The head portrait and name are extras: a failure leaves the ones shown. */
internal val findUserErrorHandler: (Int, String) -> Unit = { _, _ -> }

/** Moves the server time shown on by a second each second while the view model lives. */
internal fun currentTimeRequestBlock(vm: ClockInViewModel): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // The loop waits before adding, so each tick lands one second after the last.
        delay(1000)
        // A null time counts as 0, so the first tick sets 1000; otherwise 08:59:59 becomes
        // 09:00:00.
        vm.currentTime.value = (vm.currentTime.value ?: 0L) + 1000
    }
}
