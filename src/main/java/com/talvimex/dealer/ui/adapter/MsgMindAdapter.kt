package com.talvimex.dealer.ui.adapter

import android.view.Gravity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.MsgListInfo
import com.kotlin.base.common.BaseApplication

import q.rorbin.badgeview.QBadgeView

class MsgMindAdapter : BaseQuickAdapter<MsgListInfo, BaseViewHolder>(R.layout.item_msg_mind, null) {
    override fun convert(helper: BaseViewHolder, item: MsgListInfo) {
        // A new badge is bound to mIvWarming on each bind. It sits at the top-end corner with no
        // shadow.
        val bv = QBadgeView(BaseApplication.context).bindTarget(helper.getView(R.id.mIvWarming))
        bv.setShowShadow(false)
        bv.setBadgeGravity(Gravity.TOP or Gravity.END)
        // For readingStatus "0" the badge is shown with empty text. Any other value hides it.
        if ("0" == item.readingStatus) {
            bv.setBadgeText("")
            helper.setText(R.id.mTvHour, item.msgSendTime)

        } else {
            bv.hide(true)
            helper.setText(R.id.mTvHour, item.msgSendTime)


        }
        helper
            .setText(R.id.mTvTitle, item.msgTitle)
            .setText(R.id.mTvMsg, item.msgContent)
    }
}
