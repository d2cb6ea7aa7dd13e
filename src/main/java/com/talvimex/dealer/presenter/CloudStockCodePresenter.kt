/*
 * Fetches a list of cloud stock codes for a query map and passes the strings to CloudStockCodeView
 * through onCloudCodelistResult. The request is skipped when checkNetWork returns false, and no
 * showLoading call comes before it, unlike the scan presenter.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.presenter.view.CloudStockCodeView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

class CloudStockCodePresenter @Inject constructor() : BasePresenter<CloudStockCodeView>() {


    @Inject
    lateinit var service: ApiService

    /**
     * The caller's map goes to getCloudCodelist as it is, and the returned list reaches the view
     * without filtering.
     */
    fun getCloudCodelist(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        service.getCloudCodelist(map)
            .execute(object : BaseSubscriber<List<String>>(mView) {
                override fun onNext(t: List<String>) {
                        mView.onCloudCodelistResult(t)
                }

            }, lifecycleProvider)

    }
}
