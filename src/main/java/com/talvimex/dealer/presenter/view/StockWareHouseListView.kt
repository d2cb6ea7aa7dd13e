/*
 * Receives stock-check warehouses wrapped in a BaseListInfo through one onResult callback.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.CheckStockWareHouseInfo
import com.kotlin.base.presenter.view.BaseView

interface StockWareHouseListView: BaseView {
    fun onResult(t: BaseListInfo<CheckStockWareHouseInfo>)
}
