/*
 * Four statistics callbacks (sold SKUs, in-store SKUs, outbound orders and inbound orders) share
 * the StoreOrderListInfo type, so the callback invoked is what tells them apart.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.StoreOrderListInfo
import com.kotlin.base.presenter.view.BaseView

interface StatisticsView: BaseView{
    fun onGetCheckSKUSoldResult(result: StoreOrderListInfo)
    fun onCheckSKUInstoreResult(result: StoreOrderListInfo)
    fun onGetOutstoreOrderListResult(result: StoreOrderListInfo)
    fun onInStoreOrderListInfo(result: StoreOrderListInfo)
}
