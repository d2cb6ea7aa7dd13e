/*
 * Fetches in-storage and out-storage detail records for StorageDetailView. Both methods share the
 * network check, the StorageDetailInfo response type and the subscriber pattern. They differ only
 * in the ApiService call and the view callback.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.StorageDetailInfo
import com.talvimex.dealer.presenter.view.StorageDetailView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import java.util.HashMap

import javax.inject.Inject

class StorageDetailPresenter @Inject constructor(): BasePresenter<StorageDetailView>(){
    @Inject
    lateinit var service: ApiService

    /**
     * getInStorageDetail
     */
    fun getInStorageDetail(map: HashMap<String, String>){
        if (!checkNetWork()) return
        // The map goes through as given; this presenter neither validates it nor adds keys.
        service.getCheckInstoreDetilList(map).execute(object : BaseSubscriber<StorageDetailInfo>(mView) {
            override fun onNext(t: StorageDetailInfo) {
                mView.getInStorageDetailResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * getOutStorageDetail
     */
    fun getOutStorageDetail(map: HashMap<String, String>){
        if (!checkNetWork()) return
        // The result goes to getOutStorageDetailResult, kept separate from the in-storage
        // callback.
        service.checkOutstoreDetilList(map).execute(object : BaseSubscriber<StorageDetailInfo>(mView) {
            override fun onNext(t: StorageDetailInfo) {
                mView.getOutStorageDetailResult(t)
            }
        }, lifecycleProvider)
    }
}
