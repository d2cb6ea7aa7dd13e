/*
 * Receives a message list, and separately the BaseBean returned when a message is read.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.MsgListInfo
import com.kotlin.base.data.protocol.BaseBean
import com.kotlin.base.presenter.view.BaseView

interface MsgMindView : BaseView{
    fun onMsgListResult(t: BaseListInfo<MsgListInfo>)

    fun onMsgReading(t: BaseBean)
}
