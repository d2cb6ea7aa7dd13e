/*
 * Fetches employee info with no parameters, so the service call alone decides what comes back.
 * After the checkNetWork() gate and showLoading, it passes the MineDetailInfo to
 * showMineDetailInfo.
 */
package com.talvimex.dealer.presenter

import com.talvimex.dealer.data.protocol.MineDetailInfo
import com.talvimex.dealer.presenter.view.MineDatailView
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.ext.execute
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import javax.inject.Inject

/**

 * 描述：个人信息

 */

class MineDatailPresenter @Inject constructor() : BasePresenter<MineDatailView>(){

    @Inject
    lateinit var service: ApiService


    /**
     * 获取员工信息
     */
    fun getEmployeeInfo() {
        if (!checkNetWork()) return
        mView.showLoading()
        service.getEmployeeInfo().execute(object : BaseSubscriber<MineDetailInfo>(mView){
            override fun onNext(t: MineDetailInfo) {mView.showMineDetailInfo(t)}
        }, lifecycleProvider)
    }

}
