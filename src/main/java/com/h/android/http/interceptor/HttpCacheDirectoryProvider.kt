package com.h.android.http.interceptor

/**
 * 获取缓存目录和 缓存 最大容量
 */
interface HttpCacheDirectoryProvider {
    /**
     * 获取缓存目录
     */
    val directory: String?

    /**
     * 缓存最大容量
     */
    fun maxSize(): Long
}
