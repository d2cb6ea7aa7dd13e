/*
 * Loads goods names, stock goods, goods change-price lists and two goods-warning pages from
 * ApiService, and forwards each response to SearchBindView. All six methods share one shape:
 * return when checkNetWork() is false, otherwise run the service call with a BaseSubscriber built
 * on mView and lifecycleProvider, whose onNext passes the whole response on. None calls
 * showLoading, so any progress display is left to the view.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.CheckStockGoodsDetailInfo
import com.talvimex.dealer.data.protocol.EarlyWarmingInfo
import com.talvimex.dealer.data.protocol.ProductRiseInfo
import com.talvimex.dealer.data.protocol.SearchBindInfo
import com.talvimex.dealer.presenter.view.SearchBindView
import com.talvimex.dealer.service.ApiService
import com.talvimex.dealer.utils.ToastUtils
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class SearchBindPresenter @Inject constructor(): BasePresenter<SearchBindView>() {
    @Inject
    lateinit var service: ApiService

    fun getGoodsNameList(map: HashMap<String, String>) {
        if (!checkNetWork()) {
            return
        }

        service.getGoodsNameList(map)
            .execute(object : BaseSubscriber<SearchBindInfo>(mView) {
                override fun onNext(t: SearchBindInfo) {
                    mView.onGetGoodNameListResult(t)
                }
            }, lifecycleProvider)
    }

    fun getProductList(map: HashMap<String, String>) {
        if (!checkNetWork()) {
            return
        }

        service.getCheckStockGoodsList(map)
            .execute(object : BaseSubscriber<BaseListInfo<CheckStockGoodsDetailInfo>>(mView) {
                override fun onNext(t: BaseListInfo<CheckStockGoodsDetailInfo>) {
                    mView.onGetCheckStockGoodsListResult(t)
                }
            }, lifecycleProvider)
    }

    fun getGoodsChangePriceList(map: HashMap<String, String>) {
        if (!checkNetWork()) {
            return
        }

        service.getGoodsChangePriceList(map)
            .execute(object : BaseSubscriber<BaseListInfo<ProductRiseInfo>>(mView) {
                override fun onNext(t: BaseListInfo<ProductRiseInfo>) {
                    mView.onGetProductRiseInfo(t)
                }
            }, lifecycleProvider)
    }

    /**
     * Unlike the other methods here, this one handles failure in place. The onError override shows
     * a fixed toast through ToastUtils using the presenter's context, and the view receives no
     * callback from this method when the request fails.
     */
    fun changeGoodsPriceSatus(map: HashMap<String, String>) {
        if (!checkNetWork()) {
            return
        }
        service.getChangeGoodsPriceSatus(map)
            .execute(object : BaseSubscriber<String>(mView) {
                override fun onNext(t: String) {
                    mView.changeGoodsPriceSatusResult(t)
                }

                // Because super.onError is not called, whatever BaseSubscriber does on error is
                // skipped for this request.
                override fun onError(e: Throwable) {
                    ToastUtils.showMessage(context, "未能同步")
                }
            }, lifecycleProvider)
    }

    /**
     * This method and getPageGoodsWarningForAppNotice both yield BaseListInfo<EarlyWarmingInfo>.
     * They differ only in the endpoint they call and the view callback that receives the page.
     */
    fun getPageGoodsWarningForApp(map: HashMap<String, String>) {
        if (!checkNetWork()) {
            return
        }
        service.getPageGoodsWarningForApp(map)
            .execute(object : BaseSubscriber<BaseListInfo<EarlyWarmingInfo>>(mView) {
                override fun onNext(t: BaseListInfo<EarlyWarmingInfo>) {
                    mView.getPageGoodsWarningForAppResult(t)
                }
            }, lifecycleProvider)
    }
    fun getPageGoodsWarningForAppNotice(map: HashMap<String, String>) {
        if (!checkNetWork()) {
            return
        }
        service.getPageGoodsWarningForAppNotice(map)
            .execute(object : BaseSubscriber<BaseListInfo<EarlyWarmingInfo>>(mView) {
                override fun onNext(t: BaseListInfo<EarlyWarmingInfo>) {
                    mView.getPageGoodsWarningForAppNotice(t)
                }
            }, lifecycleProvider)
    }



}
