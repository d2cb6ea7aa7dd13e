/*
 * Backs the message screen. getSelectMsgList delivers a BaseListInfo<MsgListInfo> to
 * onMsgListResult, and getReadingMsg passes the service's BaseBean to onMsgReading. Both return
 * early when checkNetWork() is false, and neither calls showLoading.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.MsgListInfo
import com.talvimex.dealer.presenter.view.MsgMindView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.data.protocol.BaseBean
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

/**

 * 描述：消息

 */

class MsgMindPresenter @Inject constructor() : BasePresenter<MsgMindView>(){

    @Inject
    lateinit var service: ApiService

    fun getSelectMsgList(map: HashMap<String, String>) {
        if (!checkNetWork()) return

        service.getSelectMsgList(map).execute(object : BaseSubscriber<BaseListInfo<MsgListInfo>>(mView){
            override fun onNext(t: BaseListInfo<MsgListInfo>) {mView.onMsgListResult(t)}
        }, lifecycleProvider)
    }

    /**
     * 修改已读
     */
    fun getReadingMsg(map: HashMap<String, String>) {
        if (!checkNetWork()) return
        service.getReadingMsg(map).execute(object : BaseSubscriber<BaseBean>(mView){
            // The whole BaseBean goes to the view, which must read its message and result flag
            // itself; GtinListPresenter unpacks these before calling its view.
            override fun onNext(t: BaseBean ) {mView.onMsgReading(t)}
        }, lifecycleProvider)
    }

}
