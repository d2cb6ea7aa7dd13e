/*
 * Drives a scan-and-bind screen: it checks a scanned code, loads warehouses, creates an input
 * order and fetches a price, each through ApiService, and pushes each result to ScanBindView.
 * Every method returns early when checkNetWork() is false and runs its request through execute
 * with a BaseSubscriber built on mView and lifecycleProvider. Only getScan and createInputOrder
 * call showLoading first.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.bean.CheckCodeBean
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.PriceInfo
import com.talvimex.dealer.data.protocol.WarehouseInfo
import com.talvimex.dealer.presenter.view.ScanBindView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class ScanBindPresenter @Inject constructor() : BasePresenter<ScanBindView>() {
    @Inject
    lateinit var service: ApiService

    fun getScan(map: HashMap<String, String>) {
        if (!checkNetWork()) {
            return
        }

        mView.showLoading()
        service.getCheckCode(map)
            .execute(object : BaseSubscriber<CheckCodeBean>(mView) {
                override fun onNext(t: CheckCodeBean) {
                    mView.onScanCodeResult(t)
                }
            }, lifecycleProvider)
    }

    /**
     * No loading indicator is shown here, and only the rows list of the response reaches the view,
     * so any other fields of BaseListInfo are dropped.
     */
    fun getWarehouse(map: HashMap<String, String>) {
        if (!checkNetWork()) {
            return
        }
        service.getSelectListWarehouse(map)
            .execute(object : BaseSubscriber<BaseListInfo<WarehouseInfo>>(mView) {
                override fun onNext(t: BaseListInfo<WarehouseInfo>) {
                    mView.onWareHouseListResult(t.rows)
                }
            }, lifecycleProvider)
    }

    fun createInputOrder(map: HashMap<String, String>){
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        service.createInputorder(map)
            .execute(object : BaseSubscriber<String>(mView) {
                // The returned String is not passed on; the view is only told that creation
                // completed.
                override fun onNext(t: String) {
                    mView.onCreateInputOrderResult()
                }
            }, lifecycleProvider)
    }

    /**
     * Like getWarehouse, the price lookup shows no loading indicator.
     */
    fun getPrice(map: HashMap<String, String>){
        if (!checkNetWork()) {
            return
        }

        service.getPrice(map)
            .execute(object : BaseSubscriber<PriceInfo>(mView) {
                override fun onNext(t: PriceInfo) {
                    mView.onGetPrice(t)
                }
                // Price lookup failures are ignored silently
                override fun onError(e: Throwable) {

                }
            }, lifecycleProvider)
    }

}
