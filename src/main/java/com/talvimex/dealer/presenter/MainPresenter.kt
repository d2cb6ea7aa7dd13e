/*
 * Feeds the main screen. getCheckStockAndClassify passes a MainInfo to onGetMainResult, and
 * selectMsgNum passes a message count to onGetMainMsg. Both return early when checkNetWork() is
 * false. Neither calls showLoading, so this presenter shows no loading indicator for them.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.MainInfo
import com.talvimex.dealer.data.protocol.MsgCountInfo
import com.talvimex.dealer.presenter.view.MainView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

/**

 * 描述：主界面

 */

class MainPresenter @Inject constructor() : BasePresenter<MainView>(){

    @Inject
    lateinit var service: ApiService


    /**
     * 主界面
     */
    fun getCheckStockAndClassify() {
        if (!checkNetWork()) return
        // Unlike selectMsgNum, this request takes no parameter map.
        service.getCheckStockAndClassify().execute(object : BaseSubscriber<MainInfo>(mView){
            override fun onNext(t: MainInfo) {mView.onGetMainResult(t)}
        }, lifecycleProvider)
    }
    /**
     * 获取消息中心数量
     */
    fun selectMsgNum(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        service.getSelectMsgNum(map).execute(object : BaseSubscriber<MsgCountInfo>(mView){
            override fun onNext(t: MsgCountInfo) {mView.onGetMainMsg(t)}
        }, lifecycleProvider)
    }

}
