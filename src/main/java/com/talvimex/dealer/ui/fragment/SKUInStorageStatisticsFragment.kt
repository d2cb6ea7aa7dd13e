/*
 * Shows SKU inbound statistics on top of BaseStatisticsFragment, keeping its filters in private
 * fields. Two dropdown menus set the filters through onItemClick, and a StatisticsFiltrateEvent on
 * the bus sets them through initObserve. Each change calls autoRefresh on the refresh layout.
 * loadData copies every filter into the request map and calls getCheckSKUInstore.
 * onCheckSKUInstoreResult merges each page into the adapter and tells the refresh layout whether
 * more pages remain. The third menu and its divider are hidden.
 */
package com.talvimex.dealer.ui.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout

import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.StoreOrderListInfo
import com.talvimex.dealer.event.StatisticsFiltrateEvent
import com.talvimex.dealer.ui.activity.StatisticsFiltrateActivity
import com.talvimex.dealer.ui.adapter.BaseStorageAdapter
import com.talvimex.dealer.weight.font.RegularTextView
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.kotlin.base.ext.setVisible
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.HashMap

import org.jetbrains.anko.support.v4.startActivity

class SKUInStorageStatisticsFragment : BaseStatisticsFragment() {

    /**
     * sort is set from menu 1 and interval from menu 2; the goods filters and searchKey come from
     * the bus event.
     */
    private var sort: String = ""
    private var interval: String = ""
    private var warehouseName: String = ""
    private var orderNum: String = ""
    private var searchKey = ""
    private var goodsName: String = ""
    private var goodsType: String = ""
    private var brandName: String = ""

    /**
     * The third menu gets a single blank entry, and init hides its layout.
     */
    override fun getMenuStr3(): Array<String> = arrayOf("")

    override fun init() {
        super.init()
        view!!.findViewById<RegularTextView>(R.id.tv_title).text = "SKU入库统计"
        view!!.findViewById<LinearLayout>(R.id.mLinSelect3).setVisible(false)
        view!!.findViewById<View>(R.id.view_line).setVisible(false)
        // The filter screen gets Constants.toInStorageStatisticsFragment as intent_type, while the
        // adapter uses the SKU constant.
        view!!.findViewById<RegularTextView>(R.id.tv_right_title).setOnClickListener {
            startActivity<StatisticsFiltrateActivity>(
                    "intent_type" to Constants.toInStorageStatisticsFragment
            )
        }
    }

    override fun getMenuStr1() = arrayOf("入库数量倒序", "入库数量正序")

    override fun getMenuStr2() = arrayOf("全部", "今日", "昨日", "近7日", "近30日")

    override fun setAdapter() {
        mAdapter = BaseStorageAdapter(Constants.toSKUInStorageStatisticsFragment)
    }

    override fun loadData(map: HashMap<String, String>) {
        // Every key is written on each call, with an unset filter sent as "". Because of this, a
        // value left in the same map by an earlier request is always overwritten.
        map.put("timeBegin", if (timeBegin.isNotEmpty()) timeBegin else "")
        map.put("timeEnd", if (timeEnd.isNotEmpty()) timeEnd else "")
        map.put("sort", if (sort.isNotEmpty()) sort else "")
        map.put("interval", if (interval.isNotEmpty()) interval else "")
        map.put("orderNum", if (orderNum.isNotEmpty()) orderNum else "")
        map.put("warehouseName", if (warehouseName.isNotEmpty()) warehouseName else "")
        map.put("goodsName", if (goodsName.isNotEmpty()) goodsName else "")
        map.put("goodsType", if (goodsType.isNotEmpty()) goodsType else "")
        map.put("brandName", if (brandName.isNotEmpty()) brandName else "")
        map.put("searchKey", if (searchKey.isNotEmpty()) searchKey else "")
        mPresenter.getCheckSKUInstore(map)
    }

    override fun onCheckSKUInstoreResult(result: StoreOrderListInfo) {
        // Both finish calls are made because this reply can answer either a pull-to-refresh or a
        // load-more.
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
        // A non-empty page updates total; page 1 replaces the list and later pages append. An
        // empty page ends the list: page 1 clears it, a later page keeps the rows shown.
        if (result.rows.isNotEmpty()) {
            total = result.total
            if (pageNum == 1) mAdapter.setNewData(result.rows)
            else mAdapter.addData(result.rows)
        } else {
            if (pageNum == 1) mAdapter.setNewData(result.rows)
            // Setting total to the row count makes the check below stop paging. For example, 20
            // rows shown and an empty page 3 gives total 20, and 20 >= 20 finishes with no more
            // data.
            total = mAdapter.data.size
        }

        // For example, total 45 with 40 rows shown calls setNoMoreData(false), which keeps
        // load-more enabled.
        if (mAdapter.data.size >= total) {
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
        } else {
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setNoMoreData(false)
        }
    }

    override fun initObserve() {
        // The event replaces the time range, the goods filters and searchKey, but leaves sort and
        // interval as they were. registerInBus(this) attaches the subscription to this fragment.
        Bus.observe<StatisticsFiltrateEvent>().subscribe {
            timeBegin = it.timeBegin
            timeEnd = it.timeEnd
            goodsType = it.goodsType
            goodsName = it.goodsName
            brandName = it.brandName
            searchKey = it.searchKey
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        }.registerInBus(this)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // menuIndex, current1 and current2 are read only after the base handler has run.
        super.onItemClick(parent, view, position, id)
        when (menuIndex) {
            1 -> {
                // Any label other than the descending one maps to "asc".
                sort = if (current1 == "入库数量倒序") "desc" else "asc"
            }
            2 -> {
                // Labels map to day counts, for example the seven-day entry gives "7", today gives
                // "-1" and yesterday "1". "全部" and unknown labels give "", which sends no
                // interval.
                interval = when (current2) {
                    "全部" -> ""
                    "今日" -> "-1"
                    "昨日" -> "1"
                    "近7日" -> "7"
                    "近30日" -> "30"
                    else -> ""
                }
            }
        }

        // Any menu selection refreshes the list, even when neither case above matched.
        this.view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
    }
}
