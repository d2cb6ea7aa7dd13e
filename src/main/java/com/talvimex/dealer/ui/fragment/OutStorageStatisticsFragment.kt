/*
 * Shows a paged list of outbound storage orders and lets the user filter it. loadData builds the
 * query from fields that two sources change: the sort and type menus, through onItemClick, and a
 * StorageFiltrateEvent from the bus, which sets the time range, order number and warehouse. Each
 * change is followed by autoRefresh on the refresh layout. onGetOutstoreOrderListResult replaces
 * or appends adapter rows and sets whether more pages can load. Tapping a row opens
 * StorageDetailActivity with that row and a screen code chosen from its outstoreType.
 */
package com.talvimex.dealer.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.StoreOrderListInfo
import com.talvimex.dealer.event.StorageFiltrateEvent
import com.talvimex.dealer.ui.activity.StorageDetailActivity
import com.talvimex.dealer.ui.activity.StorageFiltrateActivity
import com.talvimex.dealer.ui.adapter.BaseStorageAdapter
import com.talvimex.dealer.weight.font.RegularTextView
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.kotlin.base.ext.setVisible
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.jetbrains.anko.support.v4.startActivity

/**
 * @desc:出库单统计
 */
class OutStorageStatisticsFragment() : BaseStatisticsFragment(), View.OnClickListener {

    /**
     * Holds "desc" or "asc" once the first menu is used; before that it is empty and goes out as
     * an empty sort value.
     */
    private var sort = ""
    /**
     * Holds "" for all types, or "0" to "3" from the second menu.
     */
    private var type = ""

    // 仓库
    private var warehouseName = ""

    // 出库单号
    private var orderNum = ""

    /**
     * Sent as "today" in every request; it stays empty when the no-argument constructor is used.
     */
    private var currentTime = ""

    /**
     * Lets the caller fix the date that loadData sends as "today".
     */
    @SuppressLint("ValidFragment")
    constructor(currentTime: String) : this() {
        this.currentTime = currentTime

    }

    override fun init() {
        super.init()

        // 标题
        view!!.findViewById<RegularTextView>(R.id.tv_title).text = "出库单统计"
        // 隐藏第三个筛选项
        view!!.findViewById<LinearLayout>(R.id.mLinSelect3).setVisible(false)
        // The divider is hidden along with the third selector, because getMenuStr3 offers only one
        // empty entry.
        view!!.findViewById<View>(R.id.view_line).setVisible(false)

        mAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent(activity, StorageDetailActivity::class.java)
            val bean = adapter.getItem(i) as StoreOrderListInfo.RowsBean
            intent.putExtra("bean", bean)
            // Empty or 0 opens the write-off screen, 1 the destroy screen, 2 the online screen and
            // 3 the offline screen; for example, "2" puts toOnlineFragment. Any other number puts
            // no intent_type, so the detail screen gets only the bean.
            bean.outstoreType.let {
                when {
                    bean.outstoreType == "" -> {
                        intent.putExtra("intent_type", Constants.toWriteOffOutSelectFragment)
                    }
                    bean.outstoreType?.toInt() == 0 -> {
                        intent.putExtra("intent_type", Constants.toWriteOffOutSelectFragment)
                    }
                    bean.outstoreType?.toInt() == 1 -> {
                        intent.putExtra("intent_type", Constants.toDestroyOutSelectFragment)
                    }
                    bean.outstoreType?.toInt() == 2 -> {
                        intent.putExtra("intent_type", Constants.toOnlineFragment)
                    }
                    bean.outstoreType?.toInt() == 3 -> {
                        intent.putExtra("intent_type", Constants.toOfflineFragment)
                    }
                    else -> {}
                }
            }
            startActivity(intent)

        }

        // 右侧标题：筛选
        view!!.findViewById<RegularTextView>(R.id.tv_right_title).setOnClickListener {
            // The filter screen is told which list opened it, and its choices come back as a
            // StorageFiltrateEvent in initObserve.
            startActivity<StorageFiltrateActivity>(
                    "intent_type" to Constants.toOutStorageStatisticsFragment)
        }

    }

    override fun getMenuStr1(): Array<String> {
        return arrayOf("出库时间倒序", "出库时间正序")
    }

    override fun getMenuStr2(): Array<String> {
        // The order of these entries matches the codes in onItemClick: entry 0 gives "", and
        // entries 1 to 4 give "0" to "3".
        return arrayOf("全部", "核销出库", "销毁出库", "线上售出", "线下售出")
    }

    override fun getMenuStr3(): Array<String> {
        return arrayOf("")
    }

    override fun setAdapter() {
        // Uses the same screen code that the filter screen receives.
        mAdapter = BaseStorageAdapter(Constants.toOutStorageStatisticsFragment)
    }

    /**
     * Every key is written on each call, with an empty string for an unset filter, so no value
     * left in the map from an earlier call survives.
     */
    override fun loadData(map: HashMap<String, String>) {
        map["timeBegin"] = if (timeBegin.isNotEmpty()) timeBegin else ""
        map["timeEnd"] = if (timeEnd.isNotEmpty()) timeEnd else ""
        map["sort"] = if (sort.isNotEmpty()) sort else ""
        map["type"] = if (type.isNotEmpty()) type else ""
        map["orderNum"] = if (orderNum.isNotEmpty()) orderNum else ""
        map["warehouseName"] = if (warehouseName.isNotEmpty()) warehouseName else ""
        map["today"] = if (currentTime.isNotEmpty()) currentTime else ""

        // The answer arrives in onGetOutstoreOrderListResult.
        mPresenter.getOutstoreOrderList(map)
    }

    override fun initObserve() {
        // The event replaces the time range, order number and warehouse, but keeps the sort and
        // type chosen from the menus.
        Bus.observe<StorageFiltrateEvent>()
                .subscribe {
                    timeBegin = it.timeBegin
                    timeEnd = it.timeEnd
                    orderNum = it.numbers
                    warehouseName = it.warehouse
                    view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
                }.registerInBus(this)
    }


    override fun onGetOutstoreOrderListResult(result: StoreOrderListInfo) {
        // Both indicators are stopped, because the request may have come from a pull to refresh or
        // from loading more.
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
        if (result.rows.isNotEmpty()) {
            // The server total is taken only when rows come back.
            total = result.total
            if (pageNum == 1) {
                mAdapter.setNewData(result.rows)
            } else {
                mAdapter.addData(result.rows)
            }
        } else {
            // An empty page ends the list: page 1 clears it, a later page keeps the rows shown.
            if (pageNum == 1) mAdapter.setNewData(result.rows)
            total = mAdapter.data.size
        }
        // For example, with total 45 and 40 rows shown, load-more is enabled again; when a later
        // page comes back empty, total becomes the shown count and the list is closed.
        if (mAdapter.data.size >= total) {//如果全部加载完成
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
        } else {
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setNoMoreData(false)
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // menuIndex, current1 and current2 are read only after this call.
        super.onItemClick(parent, view, position, id)
        when (menuIndex) {
            // Any first-menu label other than the descending one gives "asc".
            1 -> sort = if (current1 == "出库时间倒序") {
                "desc"
            } else {
                "asc"
            }
            // An unknown label falls back to "", the same as choosing all types.
            2 -> type = if (current2 == "全部") {
                ""
            } else if (current2 == "核销出库") {
                "0"
            } else if (current2 == "销毁出库") {
                "1"
            } else if (current2 == "线上售出") {
                "2"
            } else if (current2 == "线下售出") {
                "3"
            } else {
                ""
            }
        }

        // Refreshes after every menu pick, even when the value has not changed.
        this.view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
    }


}
