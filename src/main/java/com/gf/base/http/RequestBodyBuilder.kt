/*
 * Collects key–value pairs and turns them into one JSON object request body; create() is the only
 * way in because the constructor is private.
 */
package com.gf.base.http

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds a JSON object body: RequestBodyBuilder.create().add("k", v).build().
 */
class RequestBodyBuilder private constructor() {
    /**
     * Insertion order is kept, so JSON keys come out in add order; adding a key twice keeps the
     * last value.
     */
    private val params = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): RequestBodyBuilder {
        params[key] = value
        return this
    }

    fun build(): RequestBody =
        Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())

    companion object {
        // Lets Java call RequestBodyBuilder.create() without going through Companion.
        @JvmStatic
        fun create() = RequestBodyBuilder()
    }
}
