/*
 * Forwards four stock-statistics queries from the view to ApiService and hands each decoded
 * StoreOrderListInfo back to its own StatisticsView callback. Every method takes the same path: a
 * network check, a service call with the caller's parameter map, then execute with a
 * BaseSubscriber bound to mView and lifecycleProvider. None of these methods calls showLoading,
 * unlike the warehouse presenters.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.StoreOrderListInfo
import com.talvimex.dealer.presenter.view.StatisticsView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import java.util.HashMap

import javax.inject.Inject

class StatisticsPresenter @Inject constructor(): BasePresenter<StatisticsView>(){
    /**
     * Injected after construction. It must be set before any request method runs, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var service: ApiService

    /**
     * GetInstoreOrderList
     */
    fun getIntoreOrderList(map: HashMap<String, String>) {
        // When checkNetWork returns false, no request is sent and no view callback fires.
        if (!checkNetWork()) return
        service.getInstoreOrderList(map).execute(object : BaseSubscriber<StoreOrderListInfo>(mView) {
            override fun onNext(t: StoreOrderListInfo) {
                mView.onInStoreOrderListInfo(t)
            }
        }, lifecycleProvider)
    }

    /**
     *  CheckSKUInstore
     */
    fun getCheckSKUInstore(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        // Returns the same response type as the in-store list, but goes to onCheckSKUInstoreResult
        // so the view can tell the two results apart.
        service.getCheckInstoreOrderList(map).execute(object : BaseSubscriber<StoreOrderListInfo>(mView) {
            override fun onNext(t: StoreOrderListInfo) {
                mView.onCheckSKUInstoreResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     *  GetOutstoreOrderList
     */
    fun getOutstoreOrderList(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        service.getOutstoreOrderList(map).execute(object : BaseSubscriber<StoreOrderListInfo>(mView) {
            override fun onNext(t: StoreOrderListInfo) {
                mView.onGetOutstoreOrderListResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     *  CheckSKUSold
     */
    fun getCheckSKUSold(map: HashMap<String, String>){
        if (!checkNetWork()) return
        service.getCheckSKUSold(map).execute(object : BaseSubscriber<StoreOrderListInfo>(mView) {
            override fun onNext(t: StoreOrderListInfo) {
                mView.onGetCheckSKUSoldResult(t)
            }
        }, lifecycleProvider)
    }

}
