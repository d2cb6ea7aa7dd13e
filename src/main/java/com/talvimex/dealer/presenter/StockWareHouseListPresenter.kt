/*
 * Loads the stock-per-warehouse list for StockWareHouseListView. After a network check it shows
 * the loading state, passes the caller's map to ApiService unchanged, and delivers the
 * BaseListInfo of CheckStockWareHouseInfo to onResult.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.CheckStockWareHouseInfo
import com.talvimex.dealer.presenter.view.StockWareHouseListView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import java.util.HashMap

import javax.inject.Inject

class StockWareHouseListPresenter @Inject constructor(): BasePresenter<StockWareHouseListView>(){
    @Inject
    lateinit var service: ApiService

    /**
     * getCheckStockWarehouseList
     */
    fun getCheckStockWarehouseList(map: HashMap<String, String>){
        if (!checkNetWork()) return
        // Loading is shown only after the network check passes, so an offline call leaves the view
        // as it was.
        mView.showLoading()
        service.getCheckStockWarehouseList(map).execute(object : BaseSubscriber<BaseListInfo<CheckStockWareHouseInfo>>(mView) {
            override fun onNext(t: BaseListInfo<CheckStockWareHouseInfo>) {
                mView.onResult(t)
            }
        }, lifecycleProvider)
    }
}
