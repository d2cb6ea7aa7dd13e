package com.talvimex.dealer.ui.adapter

import android.view.Gravity
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.MsgListInfo
import com.kotlin.base.common.BaseApplication

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class MsgMindAdapter : BaseQuickAdapter<MsgListInfo, BaseViewHolder>(R.layout.item_msg_mind, null) {
    override fun convert(helper: BaseViewHolder, item: MsgListInfo) {
        // One badge is bound to a row's mIvWarming and kept in its tag, so a recycled row reuses it.
        // It sits at the top-end corner with no shadow.
        val target = helper.getView<View>(R.id.mIvWarming)
        val bv = target.tag as Badge? ?: QBadgeView(BaseApplication.context).bindTarget(target).also { target.tag = it }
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
