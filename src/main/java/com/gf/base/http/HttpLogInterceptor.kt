/*
 * Makes the library's logging interceptor importable from this package under the same name.
 */
package com.gf.base.http

typealias HttpLogInterceptor = com.h.android.http.interceptor.HttpLogInterceptor
