/*
 * Checks how RxErrorHandler.handleError maps failures to a code and a message. An ApiException
 * keeps its own code and message. A JSON syntax error, a timeout, a refused connection and
 * DataNullException each get a fixed code and text. An HTTP error keeps its status as the code.
 */
package com.kotlin.base.rx

import com.google.gson.JsonSyntaxException
import com.kotlin.base.exception.ApiException
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException

class RxErrorHandlerTest {

    private fun handle(e: Throwable): Pair<Int, String> = RxErrorHandler().handleError(e).let { it.code to it.msg }

    @Test
    fun mapsErrorsToCodesAndTexts() {
        assertEquals(9 to "库存不足", handle(ApiException(9, "库存不足")))
        assertEquals(3 to "数据异常", handle(JsonSyntaxException("bad")))
        assertEquals(404 to "网络不给力", handle(HttpException(Response.error<Any>(404, ResponseBody.create(null, "")))))
        assertEquals(7 to "网络连接超时", handle(SocketTimeoutException()))
        assertEquals(-1 to "网络不给力", handle(ConnectException()))
        assertEquals(4 to "暂无数据", handle(DataNullException()))
    }
}
