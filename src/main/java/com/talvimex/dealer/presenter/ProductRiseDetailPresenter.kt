/*
 * Sends two product price-change requests through the injected ApiService and hands each result to
 * ProductRiseDetailView. Both methods follow one path: stop silently when checkNetWork() returns
 * false, call mView.showLoading(), then run the service call via execute with a BaseSubscriber
 * built on mView and lifecycleProvider, whose onNext forwards the response.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.ProductRiseDetailInfo
import com.talvimex.dealer.presenter.view.ProductRiseDetailView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class ProductRiseDetailPresenter @Inject constructor(): BasePresenter<ProductRiseDetailView>(){
    /**
     * Field injection fills service after construction, so injection must finish before either
     * method runs, or the lateinit access throws.
     */
    @Inject
    lateinit var service: ApiService
    fun getGoodsAndChangePrice(map: HashMap<String, String>){
        if (!checkNetWork()) {
            return
        }

        mView.showLoading()
        service.getGoodsAndChangePrice(map)
            .execute(object : BaseSubscriber<ProductRiseDetailInfo>(mView) {
                override fun onNext(t: ProductRiseDetailInfo) {
                    mView.onShowDataResult(t)
                }
            },lifecycleProvider)
    }
    fun setUpGoodsPrice(map: HashMap<String, String>){
        if (!checkNetWork()) {
            return
        }

        mView.showLoading()
        service.setUpGoodsPrice(map)
            .execute(object : BaseSubscriber<String>(mView) {
                override fun onNext(t: String) {
                    mView.onSetUpGoodsPriceResult(t)
                }
            },lifecycleProvider)
    }
}
