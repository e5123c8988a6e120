/*
 * getUrl is read once per service, when HApiManager first builds it.
 */
package com.h.android.http

/**
 * Named by @BaseUrlProvider on a service interface; HApiManager instantiates it through its no-arg constructor.
 */
interface UrlProvider {
    fun getUrl(): String
}
