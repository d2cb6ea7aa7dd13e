/*
 * Runs the home screen. Dagger injects the presenter, and injectComponent then passes this
 * fragment to it as the view. Each onResume asks the presenter for the stock summary and the
 * unread message count. The presenter answers through onGetMainResult and onGetMainMsg, which copy
 * the strings into the text views. The click handlers set in init only start other screens or
 * routes, each with a constant that tells the target which page or list to show.
 */
package com.talvimex.dealer.ui.fragment

import android.content.Intent
import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.base.preference.Preference
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.MainInfo
import com.talvimex.dealer.data.protocol.MsgCountInfo
import com.talvimex.dealer.injection.component.DaggerMainComponent
import com.talvimex.dealer.presenter.MainPresenter
import com.talvimex.dealer.presenter.view.MainView
import com.talvimex.dealer.ui.activity.MsgMindActivity
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.base.utils.StringUtils
import kotlinx.android.synthetic.main.fragment_main.*

/**
 * 首页：今日与累计的出入库数量、品类和库存，未读消息数，以及扫码、选货入库和今日单据的入口
 */
class MainFragment : BaseMvpFragment<MainPresenter>(), MainView {

    override fun injectComponent() {
        DaggerMainComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // Must follow inject(this), which is what sets mPresenter.
        mPresenter.mView = this
    }

    override fun setLayout(): Int = R.layout.fragment_main

    override fun init() {
        mFlMsg.onClick { startActivity(Intent(activity, MsgMindActivity::class.java)) }
        // The scan screen opens in stock-in mode, chosen by the Constants value.
        mBtnScan.onClick { AppRoute.dealerGoCameraScan(activity, Constants.scan_in_storage) }
        mBtnInStorage.onClick { AppRoute.dealerGoSearchBind(activity, Constants.toSearchInStorageFragment) }
        // Both statistics entries pass today's date from StringUtils.getCurrentDay, so the
        // statistics page opens on the current day; the stock-in and sold rows differ only in the
        // fragment constant.
        mLinInstoreToday.onClick { AppRoute.goStatisticsCurrentTime(activity, Constants.toInStorageStatisticsFragment, StringUtils.getCurrentDay()) }
        mLinSoldToday.onClick { AppRoute.goStatisticsCurrentTime(activity, Constants.toOutStorageStatisticsFragment, StringUtils.getCurrentDay()) }
        // Opens the storage list with every status included, filtered to today's date.
        mTvTodayOrders.onClick { AppRoute.dealerGoStorageList(activity, Constants.STORAGE_STATUS_ALL, StringUtils.getCurrentDay()) }
    }

    /** The counts follow the server on every return to this screen. */
    override fun onResume() {
        super.onResume()
        mPresenter.getCheckStockAndClassify()
        // Company and user ids are read from Preference on every resume, so a different login is
        // picked up the next time the screen returns.
        mPresenter.selectMsgNum(hashMapOf("companyId" to Preference.getInstance().companyId, "userId" to Preference.getInstance().id))
    }

    override fun onGetMainResult(t: MainInfo) {
        // Values are shown exactly as the server sent them, with no formatting or number parsing.
        mTvInstoreToday.text = t.instoreToday
        mTvAllInstore.text = t.allInstore
        mTvSoldToday.text = t.soldToday
        mTvAllSold.text = t.allSold
        mTvClassifySum.text = t.classifySum
        mTvStockSum.text = t.stockSum
    }

    override fun onGetMainMsg(t: MsgCountInfo) {
        mTvMsgNum.text = t.msgNum
    }
}
