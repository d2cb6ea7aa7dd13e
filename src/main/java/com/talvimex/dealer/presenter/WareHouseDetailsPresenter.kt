/*
 * Adds and deletes warehouses on behalf of WareHouseDetailsView. Both methods show loading after
 * the network check and pass the server's String reply to the same onResult callback.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.presenter.view.WareHouseDetailsView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import java.util.HashMap

import javax.inject.Inject

class WareHouseDetailsPresenter @Inject constructor(): BasePresenter<WareHouseDetailsView>(){
    @Inject
    lateinit var service: ApiService

    /**
     * addWarehouse
     */
    fun getAddWareHouse(map: HashMap<String, String>){
        if (!checkNetWork()) return
        mView.showLoading()
        // The reply arrives as a plain String and is handed to the view unchanged.
        service.addWarehouse(map).execute(object : BaseSubscriber<String>(mView) {
            override fun onNext(t: String) {
                mView.onResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * delWarehouse
     */
    fun getDelWareHouse(map: HashMap<String, String>){
        if (!checkNetWork()) return
        mView.showLoading()
        // Shares onResult with the add call, so the callback alone does not tell the view which
        // operation finished.
        service.delWareHouse(map).execute(object : BaseSubscriber<String>(mView) {
            override fun onNext(t: String) {
                mView.onResult(t)
            }
        }, lifecycleProvider)
    }
}
