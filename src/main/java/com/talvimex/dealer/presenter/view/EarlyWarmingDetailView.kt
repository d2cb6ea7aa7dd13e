/*
 * Callbacks for the EarlyWarmingDetail screen, which receives a product price-rise detail and a
 * shop detail from its presenter through two separate calls.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.ProductRiseDetailInfo
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.kotlin.base.presenter.view.BaseView

interface EarlyWarmingDetailView: BaseView{
    /**
     * 获取商品涨价详情信息
     * */
    fun onShowDataResult(t: ProductRiseDetailInfo)

    /**
     * 获取商品详情
     * */
    fun onGetShopDetailResult(t: ShopDetailInfo)
}
