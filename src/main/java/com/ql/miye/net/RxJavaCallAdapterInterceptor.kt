/*
 * Adapts a Retrofit call, its arguments and an observable into one result.
 */
package com.ql.miye.net

import retrofit2.Call

interface RxJavaCallAdapterInterceptor {
    fun adapt(call: Call<*>, args: Array<Any?>, rxJavaObservable: Any?): Any
}
