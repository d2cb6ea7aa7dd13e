/*
 * Shows a refreshable message list for the current company and user, and marks a message as read
 * when it is tapped. loadData adds both ids to the map from the base class and asks the presenter
 * for the list, which comes back through onMsgListResult to onReus. A tap stores the item's
 * msgReceiverType and sends a read request. When onMsgReading arrives, type "1" opens the warning
 * fragment in ProductActivity and closes this screen.
 */
package com.talvimex.dealer.ui.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.base.BaseRefreshActivity
import com.talvimex.dealer.base.preference.Preference
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.MsgListInfo
import com.talvimex.dealer.injection.component.DaggerMsgMindComponent
import com.talvimex.dealer.presenter.MsgMindPresenter
import com.talvimex.dealer.presenter.view.MsgMindView
import com.talvimex.dealer.ui.adapter.MsgMindAdapter
import com.talvimex.dealer.weight.font.RegularTextView
import com.kotlin.base.data.protocol.BaseBean

import org.jetbrains.anko.startActivity

class MsgMindActivity : BaseRefreshActivity<MsgMindPresenter,MsgListInfo>(),MsgMindView{

    // 消息类型 （1 不达标通知）
    private var msgReceiverType = "-1"

    override fun injectComponent() {
        DaggerMsgMindComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this

    }

    override fun initAdapter() {
        mAdapter = MsgMindAdapter()

    }

    override fun initData() {
        findViewById<RegularTextView>(R.id.tv_title).text = "消息列表"
    }

    override fun loadData(map: HashMap<String, String>) {
        // put replaces any "companyId" or "userId" the caller already placed in the map.
        map.put("companyId",Preference.getInstance().companyId)
        map.put("userId",Preference.getInstance().id)
        mPresenter.getSelectMsgList(map)
    }

    override fun onMsgListResult(t: BaseListInfo<MsgListInfo>) {
        onReus(t)
    }

    override fun setOnClickListenter() {
        // mAdapter is read with ?., so no listener is attached while it is null.
        mAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // The cast throws a ClassCastException if the item at position i is not a
                // MsgListInfo.
                val select = adapter.getItem(i) as MsgListInfo
                // The type is saved here because onMsgReading receives only a BaseBean and not the
                // tapped item. A second tap before the reply replaces it.
                msgReceiverType = select.msgReceiverType
                mPresenter.getReadingMsg(hashMapOf(
                        "companyId" to Preference.getInstance().companyId,
                        "id" to select.id,
                        "userId" to Preference.getInstance().id
                ))
            }
        }
    }

    /**
     * 判断本次点击是否是不达标的消息，就跳转到预警界面
     */
    override fun onMsgReading(t: BaseBean) {
        // The field starts as "-1", so a read reply leads to a redirect only after a tapped
        // message had type "1". Every other type keeps the list open.
        if (msgReceiverType == "1") {
            startActivity<ProductActivity>("intent_type" to Constants.toEarlyWarmingFragment)
            finish()
        }

    }
}
