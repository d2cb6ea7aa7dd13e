/*
 * Callbacks for the goods search screen, covering goods names, stock-check goods, price-rise info
 * and warnings. The two warning callbacks take the same EarlyWarmingInfo list type, so the
 * callback that fires is what separates the result case from the notice case.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.CheckStockGoodsDetailInfo
import com.talvimex.dealer.data.protocol.EarlyWarmingInfo
import com.talvimex.dealer.data.protocol.ProductRiseInfo
import com.talvimex.dealer.data.protocol.SearchBindInfo
import com.kotlin.base.presenter.view.BaseView

interface SearchBindView : BaseView{
    fun onGetGoodNameListResult(t: SearchBindInfo)
    fun onGetCheckStockGoodsListResult(result: BaseListInfo<CheckStockGoodsDetailInfo>)
    fun onGetProductRiseInfo(t: BaseListInfo<ProductRiseInfo>)
    /**
     * Takes only a string result of the price status change.
     */
    fun changeGoodsPriceSatusResult(t: String)
    fun getPageGoodsWarningForAppResult(t: BaseListInfo<EarlyWarmingInfo>)
    fun getPageGoodsWarningForAppNotice(t: BaseListInfo<EarlyWarmingInfo>)
}
