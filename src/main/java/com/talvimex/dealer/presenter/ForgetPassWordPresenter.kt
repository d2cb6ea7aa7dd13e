/*
 * Sends the forgot-password requests: getting a verification code, resetting the password and
 * logging in by code. Each method returns early when checkNetWork() is false. Otherwise it calls
 * showLoading, runs the matching ApiService call through execute with lifecycleProvider, and
 * passes the onNext value to a view callback.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.presenter.view.ForgetPassWordView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

/**

 * 描述：忘记密码

 */

class ForgetPassWordPresenter @Inject constructor() : BasePresenter<ForgetPassWordView>(){

    /**
     * Filled by field injection after construction; calling a request method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: ApiService

    /**
     * 发验证码
     */
    fun getRegisterCode(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        service.getRegisterCode(map).execute(object : BaseSubscriber<String>(mView){
            override fun onNext(t: String) { mView.getRegisterCode(t)}
        }, lifecycleProvider)
    }
    /**
     *  忘记密码 重置
     */
    fun getReSetPwd(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        service.getReSetPwd(map).execute(object : BaseSubscriber<String>(mView){
            override fun onNext(t: String) { mView.getReSetPwd(t)}
        }, lifecycleProvider)
    }
    fun getLoginByCode(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        service.getLoginByCode(map).execute(object : BaseSubscriber<String>(mView){
            // The string t from the service is dropped, so the view only learns that the call
            // emitted a value.
            override fun onNext(t: String) { mView.getLoginByCodeReuslt()}
        }, lifecycleProvider)
    }

}
