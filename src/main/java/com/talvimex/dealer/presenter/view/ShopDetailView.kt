/*
 * A single callback delivers a shop's ShopDetailInfo to the screen.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.kotlin.base.presenter.view.BaseView

interface ShopDetailView: BaseView{
    fun onGetShopDetailResult(t: ShopDetailInfo)
}
