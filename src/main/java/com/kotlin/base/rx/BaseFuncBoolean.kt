/*
 * Turns a BaseResp into true whenever its code is SUCCESS and into an ApiException otherwise.
 */
package com.kotlin.base.rx

import com.kotlin.base.common.ResultCode
import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.exception.ApiException
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Description : 统一返回处理
 */
class BaseFuncBoolean<T> : Function<BaseResp<out T>, Observable<Boolean>> {
    override fun apply(t: BaseResp<out T>): Observable<Boolean> {
        return when {
            // Only the code is checked, so a response whose result is false or whose data is null
            // still emits true.
            t.code != ResultCode.SUCCESS -> Observable.error(ApiException(t.code, t.message))
            else -> Observable.just(true)
        }
    }

}
