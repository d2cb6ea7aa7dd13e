/*
 * Requests goods detail by calling ApiService.getCheckGoodsInfo with the caller's map after a
 * network check and showLoading, then hands the ShopDetailInfo to ShopDetailView through a
 * BaseSubscriber tied to mView and lifecycleProvider.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.talvimex.dealer.presenter.view.ShopDetailView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class ShopDetailPresenter @Inject constructor():BasePresenter<ShopDetailView>(){
    @Inject
    lateinit var service: ApiService

    fun getShopDetailInfo(map: HashMap<String,String>){
        if (!checkNetWork()) {
            return
        }

        mView.showLoading()
        service.getCheckGoodsInfo(map)
            .execute(object : BaseSubscriber<ShopDetailInfo>(mView) {
                override fun onNext(t: ShopDetailInfo) {
                    mView.onGetShopDetailResult(t)
                }
            },lifecycleProvider)
    }
}
