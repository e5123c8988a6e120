/*
 * A single lazily created, synchronized instance holds an optional request callback shared across
 * the process.
 */
package com.gf.base.coroutine

class CoroutineConfig {
    /**
     * Null until some caller assigns it.
     */
    var requestCallback: OnCoroutineRequestCallback? = null

    companion object {
        val instance: CoroutineConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CoroutineConfig()
        }
    }
}
