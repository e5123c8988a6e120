/*
 * Marks a class, and by inheritance its subclasses, with one UrlProvider implementation class,
 * kept at runtime so reflection can read the base URL source.
 */
package com.h.android.http.interceptor

import com.h.android.http.UrlProvider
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
annotation class BaseUrlProvider(val value: KClass<out UrlProvider>)
