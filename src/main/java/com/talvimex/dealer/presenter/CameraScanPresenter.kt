/*
 * Drives the camera scan screen by sending scanned codes to the server and handing each response
 * to a CameraScanView callback. Each of the three requests stops early when checkNetWork returns
 * false, otherwise it shows loading, calls one ApiService endpoint and subscribes through execute
 * with lifecycleProvider. getheckScanGoodsDetail first checks the code against WriteOffDao,
 * getCheckCode builds its own request map, and getScanBind sends a map supplied by the caller. The
 * injected service field has to be set before any request runs.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.bean.CheckCodeBean
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.BasicInfo
import com.talvimex.dealer.data.protocol.ScanGoodsDetailInfo
import com.talvimex.dealer.db.dao.WriteOffDao
import com.talvimex.dealer.presenter.view.CameraScanView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

class CameraScanPresenter @Inject
constructor() : BasePresenter<CameraScanView>() {

    @Inject
    lateinit var service: ApiService


    // Missing keys fall back to empty strings, so a map without partCode still gets a WriteOffDao
    // lookup and reaches the view with "". Because the duplicate check comes before checkNetWork,
    // a repeated code is reported even when the device is offline.
    fun getheckScanGoodsDetail(map: HashMap<String, String>) {
        val partCode = map["partCode"] ?: ""
        val type = map["type"]?:""
        // Codes already stored locally are rejected before asking the server
        val writeOffDao = WriteOffDao(context)
        if (writeOffDao.queryCode(partCode)) {
            mView.onError("数据重复，请扫描其他的码")
            return
        }
        if (!checkNetWork()) return
        mView.showLoading()
        service.getCheckScanGoodsDetail(map)
                .execute(object :BaseSubscriber<ScanGoodsDetailInfo>(mView){
                    override fun onNext(t: ScanGoodsDetailInfo) {
                        // partCode and type come from the request map rather than the response, so
                        // the view gets back the values it sent.
                        mView.onCheckScanGoodsDetail(t, partCode,type)
                    }

                },lifecycleProvider)
    }
    // The scanned text result is always sent under the key "partsCode". For example, when
    // scanBindType equals Constants.TYPE_SECTION with partsCode "12" and batch "B1", the map holds
    // four entries. Any other type sends only partsCode and type, and the partsCode and batch
    // arguments are ignored.
    fun getCheckCode(partsCode: String,batch:String,scanBindType:Int,result:String) {
        val map=hashMapOf("partsCode" to result,"type" to scanBindType.toString())
        if(scanBindType==Constants.TYPE_SECTION){
            map["partsCodeId"]=partsCode
            map["batch"]=batch
        }
        if (!checkNetWork()) return
        mView.showLoading()
        service.getCheckCode(map)
                .execute(object :BaseSubscriber<CheckCodeBean>(mView){
                    override fun onNext(t: CheckCodeBean) {
                        // result is passed through, which tells the view which scan this answer
                        // belongs to.
                        mView.onGetCheckCode(t,result)
                    }

                },lifecycleProvider)
    }

    // The caller builds the map and the request sends it unchanged, while result is only echoed
    // back to the view.
    fun getScanBind(map: HashMap<String, String>, result: String) {
        if (!checkNetWork()) return
        mView.showLoading()
        service.getScanBind(map)
                .execute(object : BaseSubscriber<BasicInfo>(mView) {
                    override fun onNext(t: BasicInfo) {
                         mView.onGetBasicInfo(t, result)
                    }

                     // super.onError runs first so the base subscriber's error handling still
                     // happens, and only after it does the view show its scan-failure state.
                     override fun onError(e: Throwable) {
                         super.onError(e)
                         mView.showErrorScan()
                     }

                },lifecycleProvider)

    }


}
