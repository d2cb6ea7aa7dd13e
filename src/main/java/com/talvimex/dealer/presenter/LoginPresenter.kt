/*
 * Performs login: when checkNetWork() passes, it shows loading, sends the caller's map to
 * ApiService.getLogin with lifecycleProvider, and delivers the LoginInfo to onGetLoginResult.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.LoginInfo
import com.talvimex.dealer.presenter.view.LoginView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

/**

 * 描述：登陆

 */

class LoginPresenter @Inject constructor() : BasePresenter<LoginView>(){

    @Inject
    lateinit var service: ApiService

    /**
     * 登陆
     */
    fun getLoginResult(map: HashMap<String, String>) {
        // When checkNetWork() returns false nothing below runs, so no request is sent and
        // showLoading is not called.
        if (!checkNetWork()) return
        mView.showLoading()
        service.getLogin(map).execute(object : BaseSubscriber<LoginInfo>(mView){
            override fun onNext(t: LoginInfo) {mView.onGetLoginResult(t)}
        }, lifecycleProvider)
    }



}
