/*
 * Checks the Rx extensions convert and convertBaseBean, which unwrap a server reply. A nonzero
 * code or a false result becomes an ApiException that carries the reply's code and message. On
 * success convert emits the data field and fails with DataNullException when the data is null,
 * while convertBaseBean emits only the message.
 */
package com.kotlin.base.rx

import com.google.gson.Gson
import com.kotlin.base.data.protocol.BaseBean
import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.exception.ApiException
import com.kotlin.base.ext.convert
import com.kotlin.base.ext.convertBaseBean
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class ResponseFuncTest {

    /**
     * Subscribes with a TestObserver and casts its one error to ApiException; single() throws if
     * there is no error or more than one.
     */
    private fun <T> apiError(obs: Observable<T>): ApiException = obs.test().errors().single() as ApiException

    @Test
    fun convertChecksCodeThenResultThenData() {
        Observable.just(BaseResp(0, "ok", true, "payload")).convert().test().assertValue("payload")

        val failed = apiError(Observable.just(BaseResp(5, "查询失败", true, "x")).convert())
        assertEquals(5, failed.code)
        assertEquals("查询失败", failed.msg)

        assertEquals("refused", apiError(Observable.just(BaseResp(0, "refused", false, "x")).convert()).msg)

        // The explicit String? type argument lets the data be null.
        Observable.just(BaseResp<String?>(0, "ok", true, null)).convert().test().assertError(DataNullException::class.java)
    }

    @Test
    fun convertBaseBeanEmitsMessageOnlyOnSuccess() {
        // Gson fills BaseBean from JSON shaped like a server reply.
        fun bean(json: String) = Observable.just(Gson().fromJson(json, BaseBean::class.java)).convertBaseBean()

        bean("""{"code":0,"result":true,"message":"添加成功"}""").test().assertValue("添加成功")

        val loggedOut = apiError(bean("""{"code":2,"result":true,"message":"请重新登录"}"""))
        assertEquals(2, loggedOut.code)
        assertEquals("请重新登录", loggedOut.msg)

        assertEquals("仓库有库存", apiError(bean("""{"code":0,"result":false,"message":"仓库有库存"}""")).msg)
    }
}
