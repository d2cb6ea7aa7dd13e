/*
 * Backs the inbound order list: it queries the list, searches it, and creates a cloud warehouse
 * through ApiService. Each method returns early when checkNetWork() is false and hands its onNext
 * value to the view. The query and the search both deliver a BaseListInfo<InputCloudListInfo> to
 * getInputOrderListResult. The view gets both through one path and must track for itself which
 * request it made.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.InputCloudListInfo
import com.talvimex.dealer.presenter.view.InStorageListView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

/**

 * 描述：入库

 */

class InStorageListPresenter @Inject constructor() : BasePresenter<InStorageListView>(){

    @Inject
    lateinit var service: ApiService

    //查询入库订单列表
    fun getInStorageList(map: HashMap<String, String>) {
        // Unlike the other two methods, this one makes no showLoading call before the request.
        if (!checkNetWork()) return
        service.getInputOrderList(map).execute(object : BaseSubscriber<BaseListInfo<InputCloudListInfo>>(mView){
            override fun onNext(t: BaseListInfo<InputCloudListInfo>) {
                mView.getInputOrderListResult(t)
            }
        }, lifecycleProvider)
    }
    //创建云仓
    fun getInputCloudWarehouse(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        // The service's string is passed to getCreteCloudResult as it is.
        service.getInputCloudWarehouse(map).execute(object : BaseSubscriber<String>(mView){
            override fun onNext(t: String) {
                mView.getCreteCloudResult(t)
            }
        }, lifecycleProvider)
    }
    //搜索入库订单列表
    fun getInSearchStorageList(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        // This calls a different service method from getInStorageList but shares its result type
        // and view callback.
        service.getQueryStoreageSearch(map).execute(object : BaseSubscriber<BaseListInfo<InputCloudListInfo>>(mView){
            override fun onNext(t: BaseListInfo<InputCloudListInfo>) {
                mView.getInputOrderListResult(t)
            }
        }, lifecycleProvider)
    }

}
