/*
 * Maps a BaseBean response to its message string. A non-SUCCESS code or a false isResult flag
 * becomes an ApiException error instead.
 */
package com.kotlin.base.rx

import com.kotlin.base.common.ResultCode
import com.kotlin.base.data.protocol.BaseBean
import com.kotlin.base.exception.ApiException
import io.reactivex.Observable
import io.reactivex.functions.Function

class BaseBeanFunc : Function<BaseBean, Observable<String>> {
    override fun apply(t: BaseBean): Observable<String> {
        return when {
            t.code != ResultCode.SUCCESS -> Observable.error(ApiException(t.code, t.message))
            // The code is already SUCCESS here, so this exception carries the success code
            // together with the server message.
            !t.isResult -> Observable.error(ApiException(t.code, t.message))
            else -> Observable.just(t.message)
        }
    }

}
