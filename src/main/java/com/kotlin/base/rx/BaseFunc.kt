/*
 * RxJava step that unwraps a BaseResp. It emits data on success; otherwise it emits an error, so
 * the subscriber's onError handles every failure.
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
class BaseFunc<T> : Function<BaseResp<out T>, Observable<T>> {
    override fun apply(t: BaseResp<out T>): Observable<T> {
        return when {
            t.code != ResultCode.SUCCESS -> Observable.error(ApiException(t.code, t.message))
            // A SUCCESS code alone is not enough; the result flag must also be true.
            !t.result -> Observable.error(ApiException(t.code, t.message))
            // RxJava 2 rejects null values, so a missing payload becomes DataNullException
            // instead.
            t.data == null -> Observable.error(DataNullException())
            else -> Observable.just(t.data)
        }
    }

}
