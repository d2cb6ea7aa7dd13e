/*
 * Loads one inbound order's detail. After the checkNetWork() gate and showLoading, it sends the
 * caller's map to ApiService.getInputOrderListItem and passes the InStorageDetailInfo to the
 * view's callback of the same name.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.InStorageDetailInfo
import com.talvimex.dealer.presenter.view.InStorageDetailView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

/**

 * 描述：入库

 */

class InStorageDetailPresenter @Inject constructor() : BasePresenter<InStorageDetailView>(){

    @Inject
    lateinit var service: ApiService

    fun getInStorageDetail(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        service.getInputOrderListItem(map).execute(object : BaseSubscriber<InStorageDetailInfo>(mView){
            override fun onNext(t: InStorageDetailInfo) {
                mView.getInputOrderListItem(t)
            }
        }, lifecycleProvider)
    }

}
