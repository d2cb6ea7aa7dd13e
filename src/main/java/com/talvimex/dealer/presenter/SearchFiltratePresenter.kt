/*
 * Feeds the search filter screen with goods names and a list of assortment choices from
 * ApiService, and hands each to SearchFiltrateView. Both methods return early when checkNetWork()
 * is false, skip showLoading, and run the call through execute with a BaseSubscriber on mView and
 * lifecycleProvider.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.SearchBindInfo
import com.talvimex.dealer.data.protocol.SelectAssortInfo
import com.talvimex.dealer.presenter.view.SearchFiltrateView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class SearchFiltratePresenter @Inject constructor(): BasePresenter<SearchFiltrateView>(){
    @Inject
    lateinit var service: ApiService

    fun getGoodsNameList(map: HashMap<String, String>){
        if (!checkNetWork()) {
            return
        }

        service.getGoodsNameList(map)
            .execute(object : BaseSubscriber<SearchBindInfo>(mView) {
                override fun onNext(t: SearchBindInfo) {
                    mView.onGetGoodNameListResult(t)
                }
            },lifecycleProvider)
    }

    fun getSelectAssort(map: HashMap<String, String>){
        if (!checkNetWork()) {
            return
        }
        // The response is a plain List rather than a BaseListInfo page, and it is passed to the
        // view unchanged, empty lists included.
        service.getSelectAssort(map)
            .execute(object : BaseSubscriber<List<SelectAssortInfo>>(mView) {
                override fun onNext(t: List<SelectAssortInfo>) {
                    mView.onGetSelectAssortResult(t)
                }
            },lifecycleProvider)
    }
}
