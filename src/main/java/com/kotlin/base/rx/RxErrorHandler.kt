/*
 * Turns any throwable from a stream into a BaseException with a numeric code and a message. The
 * code is chosen by exception type. The message comes from the ApiException itself or from
 * ErrorMessageFactory.
 */
package com.kotlin.base.rx

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.kotlin.base.exception.ApiException
import com.kotlin.base.exception.BaseException
import com.kotlin.base.exception.ErrorMessageFactory
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Description : 将异常转换为带错误码和错误信息的 BaseException
 */
class RxErrorHandler  {

    fun handleError(e: Throwable): BaseException {
        val ex = BaseException()
        // Branches are tried in order. Example: a Retrofit HttpException with status 404 sets code
        // 404, while an IllegalStateException falls to else and gets code 4.
        when {
            e is ApiException -> ex.code = e.code
            e is JsonParseException -> ex.code = 3
            e is JsonSyntaxException -> ex.code = 3
            e is HttpException -> ex.code = e.code()
            e is SocketTimeoutException -> ex.code = 7
            // SocketException keeps the default code
            e is SocketException -> {}
            else -> ex.code = 4
        }
        // Server errors keep their own text; every other error gets a message looked up by code,
        // HTTP status codes included.
        if (e is ApiException) ex.msg = e.msg else ex.msg = ErrorMessageFactory.create(ex.code)
        return ex
    }
}
