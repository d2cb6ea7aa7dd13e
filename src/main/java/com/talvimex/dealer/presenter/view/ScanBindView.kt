/*
 * Callbacks for scan binding: the code check result, the warehouse list, the price, and a
 * no-argument signal that an input order was created.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.bean.CheckCodeBean
import com.talvimex.dealer.data.protocol.PriceInfo
import com.talvimex.dealer.data.protocol.WarehouseInfo
import com.kotlin.base.presenter.view.BaseView

interface ScanBindView : BaseView{
    fun onScanCodeResult(t: CheckCodeBean)
    fun onWareHouseListResult(rows: List<WarehouseInfo>)
    fun onCreateInputOrderResult()
    fun onGetPrice(t: PriceInfo)
}
