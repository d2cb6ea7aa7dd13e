/*
 * Searches for a single cloud stock code and reports it to CloudStockCodeSearchView as a list. The
 * request runs only when checkNetWork returns true, and it is subscribed through execute with
 * lifecycleProvider.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.WriteOffSearchInfo
import com.talvimex.dealer.presenter.view.CloudStockCodeSearchView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

class CloudStockCodeSearchPresenter @Inject constructor() : BasePresenter<CloudStockCodeSearchView>() {


    @Inject
    lateinit var service: ApiService

    fun getCloudCodeSearch(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        service.getCloudCodeSearch(map)
            .execute(object : BaseSubscriber<WriteOffSearchInfo>(mView) {
                override fun onNext(t: WriteOffSearchInfo) {
                    // Only partCode is kept from the WriteOffSearchInfo response, wrapped as a
                    // one-element list, so every other field of the response is dropped here.
                    mView.onCloudCodeResult(listOf(t.partCode))
                }

            }, lifecycleProvider)

    }
}
