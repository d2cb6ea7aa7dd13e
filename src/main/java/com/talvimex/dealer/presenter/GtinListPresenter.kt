/*
 * Submits scanned codes to three ApiService endpoints, and all three methods have the same shape.
 * Each returns early when checkNetWork() is false, otherwise shows loading, runs the call, and
 * passes the BaseBean's message and isResult to the view's single onResult. All three report
 * through one callback with the same arguments, so the view can only tell which request produced a
 * result if it tracks that itself.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.presenter.view.GtinListView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.data.protocol.BaseBean
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

/**

 * 描述：GtinList

 */

class GtinListPresenter @Inject constructor() : BasePresenter<GtinListView>(){

    @Inject
    lateinit var service: ApiService

    fun getSubmitWriteOffScanCode(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        // Only onNext is overridden here; error handling is left to BaseSubscriber, which is given
        // mView.
        service.getSubmitWriteOffScanCode(map).execute(object : BaseSubscriber<BaseBean>(mView){
            override fun onNext(t: BaseBean) {
                mView.onResult(t.message,t.isResult)
            }
        }, lifecycleProvider)
    }

    /**
     * 退货
     */
    fun getSubmitSalesReturnScanCode(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        service.getSubmitSalesReturnScanCode(map).execute(object : BaseSubscriber<BaseBean>(mView){
            override fun onNext(t: BaseBean) {
                mView.onResult(t.message,t.isResult)
            }
        }, lifecycleProvider)
    }

    /**
     * 破坏
     */
    fun getSubmitDestoryCodeByScanScanCode(map: HashMap<String, String>) {
        // The presenter's method name differs from the service method it calls,
        // getSubmitDestoryScanCode, so search for that name when tracing this request.
        if (!checkNetWork()) return
        mView.showLoading()
        service.getSubmitDestoryScanCode(map).execute(object : BaseSubscriber<BaseBean>(mView){
            override fun onNext(t: BaseBean) {
                mView.onResult(t.message,t.isResult)
            }
        }, lifecycleProvider)
    }

}
