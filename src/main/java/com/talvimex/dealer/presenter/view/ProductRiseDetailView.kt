package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.ProductRiseDetailInfo
import com.kotlin.base.presenter.view.BaseView

/**
 * 涨价详情
 */
interface ProductRiseDetailView: BaseView{
    /**
     * 获取商品涨价详情信息
     * */
    fun onShowDataResult(t: ProductRiseDetailInfo)

    /**
     * 下发价格
     * */
    fun onSetUpGoodsPriceResult(t: String)
}
