/*
 * Gives the main screen two callbacks: one for main-page data and one for the message count.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.MainInfo
import com.talvimex.dealer.data.protocol.MsgCountInfo
import com.kotlin.base.presenter.view.BaseView

/**
 * 主界面相关
 */

interface MainView:BaseView{

    fun  onGetMainResult(t: MainInfo)

    //获取消息数量
    fun onGetMainMsg(t: MsgCountInfo)

}
