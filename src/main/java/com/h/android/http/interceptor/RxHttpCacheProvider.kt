/*
 * Marks a class, and by inheritance its subclasses, with a HttpCacheDirectoryProvider
 * implementation class supplying cache directory and maximum size, kept for runtime reflection.
 */
package com.h.android.http.interceptor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@MustBeDocumented
@java.lang.annotation.Inherited
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RxHttpCacheProvider(
    val value: KClass<out HttpCacheDirectoryProvider>
)
