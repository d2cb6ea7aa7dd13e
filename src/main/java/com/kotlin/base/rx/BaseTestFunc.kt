/*
 * Applies the same code and result checks as BaseFunc but has no null-data branch, so data goes
 * straight to Observable.just.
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
class BaseTestFunc<T> : Function<BaseResp<out T>, Observable<T>> {
    override fun apply(t: BaseResp<out T>): Observable<T> {
        return when {
            t.code != ResultCode.SUCCESS -> Observable.error(ApiException(t.code, t.message))
            // Data is emitted only when the code is SUCCESS and the result flag is true.
            !t.result -> Observable.error(ApiException(t.code, t.message))
            else -> Observable.just(t.data)
        }

    }

}
