/*
 * getApiService returns one cached Retrofit proxy per interface and builds it on the first
 * request. The interface's @BaseUrlProvider names a UrlProvider class that supplies the base URL,
 * and @Interceptor names OkHttp interceptor classes. Each of those classes is created through its
 * no-arg constructor. Service methods may return RxJava 2 types or coroutine Deferred values,
 * through the two call adapters.
 */
package com.h.android.http

import com.h.android.http.annotation.Interceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.h.android.http.interceptor.BaseUrlProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit service per interface, built from its @BaseUrlProvider and @Interceptor annotations.
 */
class HApiManager private constructor() {
    private val mServices = HashMap<Class<*>, Any>()

    /**
     * Synchronized, so concurrent first requests for one interface build it only once; every
     * interface gets its own OkHttpClient.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Any> getApiService(service: Class<T>): T = mServices.getOrPut(service) { create(service) } as T

    private fun <T : Any> create(service: Class<T>): T {
        // A missing annotation fails the request with IllegalArgumentException. Nothing is cached
        // on failure, so every later request fails the same way.
        val urlProvider = service.getAnnotation(BaseUrlProvider::class.java)
            ?: throw IllegalArgumentException("${service.name} has no @BaseUrlProvider")
        val client = OkHttpClient.Builder()
        // Added in the order the annotation lists them.
        service.getAnnotation(Interceptor::class.java)?.value?.forEach {
            // Each interceptor class needs a public no-arg constructor, or reflection throws here.
            client.addInterceptor(it.java.getDeclaredConstructor().newInstance())
        }
        return Retrofit.Builder()
            .baseUrl(urlProvider.value.java.getDeclaredConstructor().newInstance().getUrl())
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(service)
    }

    companion object {
        private val sInstance = HApiManager()

        @JvmStatic
        fun getInstance(): HApiManager = sInstance
    }
}
