/*
 * Receives warehouses wrapped in a BaseListInfo through a single onResult callback.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.WarehouseInfo
import com.kotlin.base.presenter.view.BaseView

interface WareHouseListView: BaseView{
    fun onResult(t: BaseListInfo<WarehouseInfo>)
}
