/*
 * Requests the warehouse list for WareHouseListView, passing the caller's map to ApiService and
 * delivering the BaseListInfo of WarehouseInfo to onResult.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.WarehouseInfo
import com.talvimex.dealer.presenter.view.WareHouseListView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import java.util.HashMap

import javax.inject.Inject

class WareHouseListPresenter @Inject constructor(): BasePresenter<WareHouseListView>(){
    @Inject
    lateinit var service: ApiService


    /**
     * Returns early without a request or loading state when checkNetWork fails. Otherwise it shows
     * loading before the call so the view reflects the pending request.
     */
    fun getWareHouseList(map: HashMap<String, String>){
        if (!checkNetWork()) return
        mView.showLoading()
        service.getWareHouseList(map).execute(object : BaseSubscriber<BaseListInfo<WarehouseInfo>>(mView) {
            override fun onNext(t: BaseListInfo<WarehouseInfo>) {
                mView.onResult(t)
            }
        }, lifecycleProvider)
    }
}
