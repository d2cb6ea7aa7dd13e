/*
 * Shows a paged SKU sales statistics list whose request is set by three drop-down menus (sort,
 * time interval, top-N limit) and by a separate filter screen. Menu picks and filter events store
 * values in this fragment's fields and then ask the refresh layout to reload. loadData copies
 * those fields, plus the inherited timeBegin and timeEnd, into the map for getCheckSKUSold.
 * onGetCheckSKUSoldResult then fills or extends the adapter by pageNum and uses total to decide
 * whether more pages can load.
 */
package com.talvimex.dealer.ui.fragment

import android.view.View
import android.widget.AdapterView

import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.StoreOrderListInfo
import com.talvimex.dealer.event.StatisticsFiltrateEvent
import com.talvimex.dealer.ui.activity.StatisticsFiltrateActivity
import com.talvimex.dealer.ui.adapter.BaseStorageAdapter
import com.talvimex.dealer.weight.font.RegularTextView
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.jetbrains.anko.support.v4.startActivity

/**
 * sku销售统计
 */
class SKUWriteOffStatisticsFragment:BaseStatisticsFragment(),View.OnClickListener {

    /**
     * Request values start empty and change only when a menu pick or filter event sets them;
     * loadData sends them as they stand.
     */
    private var sort: String = ""
    private var interval: String = ""
    private var limit: String = ""
    private var warehouseName: String = ""
    private var orderNum: String = ""
    private var searchKey: String = ""
    private var goodsName: String = ""
    private var goodsType: String = ""
    private var brandName: String = ""

    override fun init() {
        super.init()
        view!!.findViewById<RegularTextView>(R.id.tv_title).text = "SKU销售统计"
        view!!.findViewById<RegularTextView>(R.id.tv_right_title).setOnClickListener {
            // Tags the filter screen with this fragment's constant; its choices come back through
            // the StatisticsFiltrateEvent observed in initObserve.
            startActivity<StatisticsFiltrateActivity>("intent_type" to Constants.toSKUWriteOffStatisticsFragment)
        }
    }

    override fun getMenuStr1(): Array<String> {
        return arrayOf("销量倒序", "销量正序")
    }

    override fun getMenuStr2(): Array<String> {
        return arrayOf("全部", "今日", "昨日", "近7日", "近30日")
    }

    override fun getMenuStr3(): Array<String> {
        return arrayOf("全部", "销量前10", "销量前50", "销量前100")
    }

    override fun initObserve() {
        // Every event overwrites the date range and the four text filters at once, empty values
        // included, so the last event alone defines those filters.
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

    override fun setAdapter() {
        mAdapter = BaseStorageAdapter(Constants.toSKUWriteOffStatisticsFragment)
    }

    override fun loadData(map: HashMap<String, String>) {
        // Each condition yields the same string either way, so all ten keys are always sent, with
        // unset ones as empty strings.
        map.put("timeBegin", if (timeBegin.isNotEmpty()) timeBegin else "")
        map.put("timeEnd", if (timeEnd.isNotEmpty()) timeEnd else "")
        map.put("sort", if (sort.isNotEmpty()) sort else "")
        map.put("interval", if (interval.isNotEmpty()) interval else "")
        map.put("limit", if (limit.isNotEmpty()) limit else "")
        map.put("orderNum",if (orderNum.isNotEmpty()) orderNum else "")
        map.put("goodsName",if (goodsName.isNotEmpty()) goodsName else "")
        map.put("goodsType",if (goodsType.isNotEmpty()) goodsType else "")
        map.put("brandName",if (brandName.isNotEmpty()) brandName else "")
        map.put("searchKey",if (searchKey.isNotEmpty()) searchKey else "")
        mPresenter.getCheckSKUSold(map)
    }

    override fun onGetCheckSKUSoldResult(result: StoreOrderListInfo) {
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
        // An empty page ends the list: page 1 clears it, a later page keeps the rows shown.
        if (result.rows.isNotEmpty()) {
            total = result.total
            if (pageNum == 1) {
                mAdapter.setNewData(result.rows)
            } else {
                mAdapter.addData(result.rows)
            }
        } else {
            if (pageNum == 1) mAdapter.setNewData(result.rows)
            // Setting total to the rows shown makes the check below end loading, e.g. an empty
            // page 3 with 40 rows shown gives total 40, and 40 >= 40.
            total = mAdapter.data.size
        }
        // With total 25 and 20 rows shown, load-more stays on; setNoMoreData(false) also clears a
        // no-more state left by an earlier, shorter list.
        if (mAdapter.data.size >= total) {
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
        } else {
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setNoMoreData(false)
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        super.onItemClick(parent, view, position, l)
        when(menuIndex){
            // The first sort label maps to desc and any other label to asc.
            1-> sort = if (current1 == "销量倒序") "desc" else "asc"
            // The second label gives "-1" and the fourth gives "7"; the first label, or any
            // unmatched one, gives an empty string.
            2-> interval = if (current2 == "全部" ) {
                ""
            }else if(current2 == "今日" ){
                "-1"
            } else if(current2 == "昨日" ){
                "1"
            } else if(current2 == "近7日" ){
                "7"
            } else if(current2 == "近30日" ){
                "30"
            }else{
                ""
            }
            // The top-50 label gives "50"; the first label, or any unmatched one, gives an empty
            // string.
            3-> limit = if (current3 == "全部" ) {
                ""
            }else if(current3 == "销量前10" ){
                "10"
            } else if(current3 == "销量前50" ){
                "50"
            } else if(current3 == "销量前100" ){
                "100"
            }else{
                ""
            }
        }
        // Reloads after every menu pick, even when menuIndex matched no branch.
        this.view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
    }

}
