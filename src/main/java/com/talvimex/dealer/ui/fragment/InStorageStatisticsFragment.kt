/*
 * Shows a paged list of stock-in orders that can be filtered, and opens a detail screen for an
 * order when it is tapped. Filter values are held in fields. The two drop-down menus set them in
 * onItemClick, and a StorageFiltrateEvent on the bus sets them in initObserve; either path then
 * auto-refreshes the list. loadData copies the fields into the request map for the presenter.
 * onInStoreOrderListInfo puts the returned page into the adapter and decides whether more pages
 * remain.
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

class InStorageStatisticsFragment() : BaseStatisticsFragment(), View.OnClickListener {

    /**
     * Filter values that loadData sends. Each stays empty until a menu choice or a filter event
     * sets it.
     */
    private var sort = ""
    private var type = ""
    private var warehouseName = ""
    private var orderNum = ""
    private var currentTime = ""

    /**
     * Sets the value sent as the "today" parameter. The no-argument constructor leaves it empty.
     */
    @SuppressLint("ValidFragment")
    constructor(currentTime: String) : this() {
        this.currentTime = currentTime
    }

    override fun setAdapter() {
        mAdapter = BaseStorageAdapter(Constants.toInStorageStatisticsFragment)
    }

    override fun initObserve() {
        // Each event replaces the date range, order number and warehouse filters, then refreshes
        // the list. The sort and type picked from the menus are kept.
        Bus.observe<StorageFiltrateEvent>()
                .subscribe {
                    timeBegin = it.timeBegin
                    timeEnd = it.timeEnd
                    orderNum = it.numbers
                    warehouseName = it.warehouse
                    view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
                }
                .registerInBus(this)
    }

    override fun getMenuStr1(): Array<String> {
        return arrayOf("入库时间倒序", "入库时间正序")
    }

    override fun getMenuStr2(): Array<String> {
        return arrayOf("全部", "有码入库", "无码入库", "退货入库", "调整入库", "期初入库")
    }

    /**
     * A single blank entry; init hides the selector for this third menu.
     */
    override fun getMenuStr3(): Array<String> {
        return arrayOf("")
    }

    override fun init() {
        super.init()
        view!!.findViewById<RegularTextView>(R.id.tv_title).text = "入库单统计"
        view!!.findViewById<LinearLayout>(R.id.mLinSelect3).setVisible(false)
        view!!.findViewById<View>(R.id.view_line).setVisible(false)
        // Maps instoreType codes 0 to 4 to a detail screen type. An empty code falls back to the
        // stock-in type. A null code, or another code such as 7, adds no intent_type extra.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(activity, StorageDetailActivity::class.java)
            val bean = adapter.getItem(position) as StoreOrderListInfo.RowsBean
            intent.putExtra("bean", bean)
            if (bean.instoreType != "") {
                when {
                    bean.instoreType?.toInt() == 0 -> {
                        intent.putExtra("intent_type", Constants.toInStorageSelectFragment)
                    }
                    bean.instoreType?.toInt() == 1 -> {
                        intent.putExtra("intent_type", Constants.toSalesReturnSelectFragment)
                    }
                    bean.instoreType?.toInt() == 2 -> {
                        intent.putExtra("intent_type", Constants.toInStorageNoScanSelectFragment)
                    }
                    bean.instoreType?.toInt() == 3 -> {
                        intent.putExtra("intent_type", Constants.toInStorageAdjustSelectFragment)
                    }
                    bean.instoreType?.toInt() == 4 -> {
                        intent.putExtra("intent_type", Constants.toInStoragEpeningSelectFragment)
                    }
                }
            } else {
                intent.putExtra("intent_type", Constants.toInStorageSelectFragment)
            }
            startActivity(intent)
        }
        // Opens the filter screen, tagged with this fragment's constant.
        view!!.findViewById<RegularTextView>(R.id.tv_right_title).setOnClickListener {
            startActivity<StorageFiltrateActivity>(
                    "intent_type" to Constants.toInStorageStatisticsFragment
            )
        }
    }


    override fun onInStoreOrderListInfo(result: StoreOrderListInfo) {
        val refreshLayout = view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        // Both indicators are finished whether a refresh or a load-more was running.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (result.rows.isEmpty()) {
            // An empty page ends the list: page 1 clears it, a later page keeps the rows shown.
            if (pageNum == 1) mAdapter.setNewData(result.rows)
            total = mAdapter.data.size
        } else {
            // Example: the server reports 45 rows in pages of 20. After page 3 the adapter holds
            // 45 rows, which is at least 45, so loading more stops.
            total = result.total
            if (pageNum == 1)
                mAdapter.setNewData(result.rows)
            else
                mAdapter.addData(result.rows)
        }
        // Further loading stops once the loaded rows reach the server total, or the rows shown
        // after an empty result.
        if (mAdapter.data.size >= total) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout.setNoMoreData(false)
        }
    }

    /**
     * 加载数据
     */
    override fun loadData(map: HashMap<String, String>) {
        // An unset filter is sent as an empty string rather than left out of the map.
        map["timeBegin"] = if (timeBegin.isNotEmpty()) timeBegin else ""
        map["timeEnd"] = if (timeEnd.isNotEmpty()) timeEnd else ""
        map["sort"] = if (sort.isNotEmpty()) sort else ""
        map["type"] = if (type.isNotEmpty()) type else ""
        map["orderNum"] = if (orderNum.isNotEmpty()) orderNum else ""
        map["warehouseName"] = if (warehouseName.isNotEmpty()) warehouseName else ""
        map["today"] = if (currentTime.isNotEmpty()) currentTime else ""
        mPresenter.getIntoreOrderList(map)
    }


    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // menuIndex, current1 and current2 are read only after the base call has handled the tap.
        super.onItemClick(parent, view, position, id)
        when (menuIndex) {
            // Any label other than the descending one gives "asc".
            1 -> sort = if (current1 == "入库时间倒序") "desc" else "asc"
            // These codes match the instoreType codes read in init. For example, the return label
            // maps to 1, which opens the sales-return detail. An unknown label sends "-1".
            2 -> type = when (current2) {
                "全部" -> ""
                "有码入库" -> "0"
                "无码入库" -> "2"
                "退货入库" -> "1"
                "调整入库" -> "3"
                "期初入库" -> "4"
                else -> "-1"
            }
        }
        // The list refreshes after a pick from any menu, including menu indexes that change no
        // field here.
        this.view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()

    }

}
