/*
 * Marks a class, and by inheritance its subclasses, with OkHttp Interceptor classes, given as a
 * vararg of class references that can be read by reflection at runtime.
 */
package com.h.android.http.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass
import okhttp3.Interceptor

@MustBeDocumented
@java.lang.annotation.Inherited
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Interceptor(
    //vararg 可变长度的参数
    vararg val value: KClass<out Interceptor>
)
//泛型out：协变
