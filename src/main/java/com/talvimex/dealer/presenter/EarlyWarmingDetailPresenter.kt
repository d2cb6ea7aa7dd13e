/*
 * Loads two kinds of detail for the early-warning detail screen and passes each result to its own
 * EarlyWarmingDetailView callback. Both methods follow the same order: they return when
 * checkNetWork fails, show loading, call an ApiService endpoint with the caller's map, and
 * subscribe through execute with lifecycleProvider. The two requests share no state beyond the
 * injected service and view, so they can be called in any order.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.ProductRiseDetailInfo
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.talvimex.dealer.presenter.view.EarlyWarmingDetailView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

class EarlyWarmingDetailPresenter @Inject
constructor() : BasePresenter<EarlyWarmingDetailView>() {

    @Inject
    lateinit var service: ApiService


    // The ProductRiseDetailInfo from getGoodsAndChangePrice is handed to onShowDataResult without
    // change.
    fun getGoodsAndChangePrice(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        service.getGoodsAndChangePrice(map)
                .execute(object :BaseSubscriber<ProductRiseDetailInfo>(mView){
                    override fun onNext(t: ProductRiseDetailInfo) {
                        mView.onShowDataResult(t)
                    }

                },lifecycleProvider)

    }

    // This method calls the getCheckGoodsInfo endpoint, and its ShopDetailInfo result is delivered
    // through onGetShopDetailResult.
    fun getShopDetailInfo(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        service.getCheckGoodsInfo(map)
                .execute(object :BaseSubscriber<ShopDetailInfo>(mView){
                    override fun onNext(t: ShopDetailInfo) {
                        mView.onGetShopDetailResult(t)
                    }

                },lifecycleProvider)

    }

}
