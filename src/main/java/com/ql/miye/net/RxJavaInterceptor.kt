/*
 * Runtime annotation for classes that names the RxJavaCallAdapterInterceptor implementations to
 * apply to them.
 */
package com.ql.miye.net

import java.lang.annotation.Inherited
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@Inherited
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class RxJavaInterceptor(vararg val value: KClass<out RxJavaCallAdapterInterceptor>)
