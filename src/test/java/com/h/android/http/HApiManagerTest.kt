/*
 * Checks that HApiManager builds a Retrofit service from annotations on its interface: the base
 * URL from @BaseUrlProvider and the OkHttp interceptors from @Interceptor. A local HttpServer in
 * the companion answers every path with the request path and the X-Order header as JSON. That lets
 * the test see both the URL used and the order in which the interceptors ran.
 */
package com.h.android.http

import com.h.android.http.annotation.Interceptor
import com.h.android.http.interceptor.BaseUrlProvider
import com.sun.net.httpserver.HttpServer
import io.reactivex.Observable
import okhttp3.Response
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.http.GET
import java.net.InetSocketAddress

class HApiManagerTest {
    class LocalUrl : UrlProvider {
        /**
         * Reads the port the server was actually bound to, since the server asks for port 0.
         */
        override fun getUrl() = "http://127.0.0.1:${server.address.port}/api/"
    }

    class First : okhttp3.Interceptor {
        override fun intercept(chain: okhttp3.Interceptor.Chain): Response =
            chain.proceed(chain.request().newBuilder().header("X-Order", "first").build())
    }

    class Second : okhttp3.Interceptor {
        override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
            val order = chain.request().header("X-Order")
            return chain.proceed(chain.request().newBuilder().header("X-Order", "$order,second").build())
        }
    }

    @BaseUrlProvider(LocalUrl::class)
    @Interceptor(First::class, Second::class)
    interface EchoService {
        @GET("echo")
        fun echo(): Observable<Map<String, String>>
    }

    interface NoUrlService

    @Test
    fun buildsTheServiceFromItsAnnotations() {
        val service = HApiManager.getInstance().getApiService(EchoService::class.java)
        val answer = service.echo().blockingFirst()
        assertEquals("/api/echo", answer["path"])
        // First sets "first" and Second appends to it, so "first,second" shows that the
        // annotation's order is the chain's order.
        assertEquals("first,second", answer["order"])
        // A second request for the same interface must return the same instance.
        assertSame(service, HApiManager.getInstance().getApiService(EchoService::class.java))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aServiceWithoutBaseUrlIsRefused() {
        HApiManager.getInstance().getApiService(NoUrlService::class.java)
    }

    companion object {
        /**
         * Port 0 lets the system pick a free port. The server starts when the companion is
         * initialized, before any request is made.
         */
        val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = """{"path":"${exchange.requestURI.path}","order":"${exchange.requestHeaders.getFirst("X-Order")}"}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop(0)
    }
}
