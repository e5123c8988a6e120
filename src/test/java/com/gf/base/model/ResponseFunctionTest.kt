/*
 * Checks how ResponseFunction unwraps a ResponseData parsed by Gson: the data comes back for an ok
 * response, and anything else throws NoSuchFieldException carrying the server's message.
 */
package com.gf.base.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class ResponseFunctionTest {
    private fun response(json: String): ResponseData<String> =
        Gson().fromJson(json, object : TypeToken<ResponseData<String>>() {}.type)

    @Test
    fun unwrapsTheDataOfAnOkResponse() {
        assertEquals("payload", ResponseFunction<String>().apply(response("""{"code":"ok","data":"payload","success":true}""")))
    }

    @Test
    fun raisesTheServerMessageOtherwise() {
        // The second case differs from the ok one by the case of its code and by lacking success,
        // and it must still fail.
        for (json in listOf("""{"code":"fail","message":"密码错误"}""", """{"code":"OK","message":"密码错误"}""")) {
            try {
                ResponseFunction<String>().apply(response(json))
                fail("no error for $json")
            } catch (e: NoSuchFieldException) {
                assertEquals("密码错误", e.message)
            }
        }
    }
}
