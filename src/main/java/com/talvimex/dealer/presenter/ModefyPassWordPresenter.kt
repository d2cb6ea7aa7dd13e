/*
 * Changes a password: after the checkNetWork() gate and showLoading, it sends the caller's map to
 * ApiService.getModefyPassword and passes the returned string to onModefyPassWordResult.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.presenter.view.ModefyPassWordView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

/**

 * 描述：修改密码

 */

class ModefyPassWordPresenter @Inject constructor() : BasePresenter<ModefyPassWordView>(){

    @Inject
    lateinit var service: ApiService


    /**
     * The map is forwarded unchanged, so the caller must put every field the request needs into
     * it.
     */
    fun getModefyPassword(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        service.getModefyPassword(map).execute(
                object : BaseSubscriber<String>(mView){
                    override fun onNext(t: String) {mView.onModefyPassWordResult(t)}
                }, lifecycleProvider)
    }

}
