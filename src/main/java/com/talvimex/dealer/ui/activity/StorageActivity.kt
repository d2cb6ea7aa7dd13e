/*
 * Shows a paged list of in-storage or out-storage orders for one of four page types, picked by the
 * "intent_type" extra. From the list the user can open a row's detail, scan, or open the filter
 * screen. A pull-to-refresh or load-more sets pageNum and calls loadData, which builds the query
 * map and asks the presenter for the matching order list. Every presenter callback goes through
 * result, which fills the adapter and decides whether more pages remain. Filter events from the
 * bus edit the shared map and trigger a refresh, and onError rolls pageNum back when a load-more
 * fails.
 */
package com.talvimex.dealer.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.StoreOrderListInfo
import com.talvimex.dealer.event.StorageFiltrateEvent
import com.talvimex.dealer.injection.component.DaggerStorageComponent
import com.talvimex.dealer.presenter.StatisticsPresenter
import com.talvimex.dealer.presenter.view.StatisticsView
import com.talvimex.dealer.ui.adapter.BaseStorageAdapter
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.kotlin.base.ext.onClick
import com.kotlin.base.ext.setVisible
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_storage.*
import org.jetbrains.anko.startActivity

/**
 * 功 能：出入库单查询
 *
 */
class StorageActivity : BaseMvpActivity<StatisticsPresenter>(), StatisticsView, View.OnClickListener {

    private lateinit var mAdapter: BaseStorageAdapter

    /**
     * 页码
     */
    private var pageNum = 1
    /**
     * 总共多少条数据
     */
    private var total = 1
    /**
     * Set to true by the first filter event and never reset here, so from then on loadData reuses
     * map instead of replacing it.
     */
    private var isFiltrate = false
    /**
     * Query parameters shared by loadData and the filter observer; loadData rewrites the paging
     * and type keys on every request.
     */
    private var map = HashMap<String, String>()

    /**
     * 页面类型，取值见 Constants 中的 to*SelectFragment
     */
    private var intentType = 0

    override fun setLayoutResID(): Int {
        return R.layout.activity_storage
    }

    override fun initView() {

        mIvScan.visibility = View.VISIBLE
        tv_right_title.visibility = View.VISIBLE
        tv_right_title.text = "筛选"

        // Defaults to 0 when the extra is missing; a value matching none of the four constants
        // gets no title in initData and no request in loadData.
        intentType = intent.getIntExtra("intent_type", 0)

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = BaseStorageAdapter(intentType)
        mAdapter.bindToRecyclerView(mRecyclerView)

        mIvScan.onClick(this)
        iv_back.onClick(this)
        tv_right_title.onClick(this)

        mRefreshLayout.autoRefresh()

        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes result replace the rows instead of appending them.
                pageNum = 1
                loadData()
            }
        })
        mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request; onError lowers it again if that
                // page fails.
                pageNum += 1
                loadData()
            }
        })
    }

    override fun initData() {
        when (intentType) {
            Constants.toInStorageSelectFragment -> {
                mIvScan.setVisible(false)
                //产品入库查询
                tv_title.text = "产品入库查询"
            }
            Constants.toSalesReturnSelectFragment -> {
                //退货单记录
                tv_title.text = "退货入库查询"
            }
            Constants.toWriteOffOutSelectFragment -> {
                //核销出库查询
                tv_title.text = "核销出库查询"
            }
            Constants.toDestroyOutSelectFragment -> {
                //销毁出库
                tv_title.text = "销毁出库查询"
            }
        }
    }

    private fun loadData() {

        // Without a filter, a fresh map drops any leftover keys; after filtering, the same map
        // carries the filter keys across pages and refreshes.
        if (!isFiltrate) {
            // 未筛选时重新实例化map
            map = HashMap()
        }
        // For example, the third load-more after a refresh sends pageNum "4" with pageSize "10".
        map["pageNum"] = "" + pageNum
        map["pageSize"] = "10"

        // The same type value means different things per endpoint: "1" is return in-storage for
        // the in-store list but destroy out-storage for the out-store list.
        when (intentType) {
            Constants.toInStorageSelectFragment -> {
                //查询产品入库
                map["type"] = "5"
                mPresenter.getIntoreOrderList(map)
            }
            Constants.toSalesReturnSelectFragment -> {
                //查询入库单（type为1是退货入库）
                map["type"] = "1"
                mPresenter.getIntoreOrderList(map)
            }
            Constants.toWriteOffOutSelectFragment -> {
                //查询出库单（type为0是核销出库）
                map["type"] = "0"
                mPresenter.getOutstoreOrderList(map)
            }
            Constants.toDestroyOutSelectFragment -> {
                //查询出库单（type为1是销毁出库）
                map["type"] = "1"
                mPresenter.getOutstoreOrderList(map)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.mIvScan -> {
                //扫码查询
                AppRoute.dealerGoCameraScan(this, intentType)
            }
            R.id.tv_right_title -> {
                //筛选
                startActivity<StorageFiltrateActivity>("intent_type" to intentType)
            }
        }
    }

    override fun setOnClickListenter() {
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val bean = adapter.getItem(i) as StoreOrderListInfo.RowsBean
            // An empty or zero instoreType opens the scanned in-storage detail, and "2" opens the
            // no-scan one. Any other value keeps the list's intentType, which later loads still need.
            var type = intentType
            if (bean.instoreType == "" || bean.instoreType?.toInt() == 0) {
                type = Constants.toInStorageSelectFragment
            } else if (bean.instoreType == "2") {
                type = Constants.toInStorageNoScanSelectFragment
            }

            //进入详情
            startActivity<StorageDetailActivity>(
                "intent_type" to type,
                "bean" to bean
            )

        }
    }

    override fun injectComponent() {
        DaggerStorageComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // Wiring the view here is what lets the presenter's callbacks reach this activity.
        mPresenter.mView = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the subscription that initObserve registered against this activity, so filter
        // events after destruction no longer touch its views.
        Bus.unregister(this)
    }

    override fun initObserve() {
        Bus.observe<StorageFiltrateEvent>()
            .subscribe { event ->
                isFiltrate = true
                if (StringUtils.isStringNotNull(event.timeBegin)) {
                    map["timeBegin"] = event.timeBegin
                } else {
                    map.remove("timeBegin")
                }
                if (StringUtils.isStringNotNull(event.timeEnd)) {
                    map["timeEnd"] = event.timeEnd
                } else {
                    map.remove("timeEnd")
                }
                if (StringUtils.isStringNotNull(event.numbers)) {
                    map["orderNum"] = event.numbers
                } else {
                    map["orderNum"] = ""
                }
                if (StringUtils.isStringNotNull(event.warehouse)) {
                    map["warehouseName"] = event.warehouse
                } else {
                    map["warehouseName"] = ""
                }
                // Triggers onRefresh, which resets pageNum to 1 and reloads with the updated map.
                mRefreshLayout.autoRefresh()
            }
            .registerInBus(this)
    }

    /**
     * All four presenter callbacks share result, so paging behaves the same whichever list was
     * requested.
     */
    override fun onInStoreOrderListInfo(result: StoreOrderListInfo) {
        result(result)
    }

    override fun onCheckSKUInstoreResult(result: StoreOrderListInfo) {
        result(result)
    }

    override fun onGetOutstoreOrderListResult(result: StoreOrderListInfo) {
        result(result)
    }

    override fun onGetCheckSKUSoldResult(result: StoreOrderListInfo) {
        result(result)
    }

    private fun result(result: StoreOrderListInfo) {
        // Both are finished because the same handler serves refresh and load-more, and only one of
        // them is active.
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (result.rows.isNotEmpty()) {
            // total is taken from a non-empty response; an empty one ends the list at the rows
            // shown.
            total = result.total
            if (pageNum == 1) {
                mAdapter.setNewData(result.rows)
            } else {
                mAdapter.addData(result.rows)
            }
        } else {
            // An empty load-more page keeps the rows already shown.
            if (pageNum == 1) mAdapter.setNewData(result.rows)
            total = mAdapter.data.size
        }

        // With total 23 and pages of 10, page 3 brings the size to 23 and disables load-more.
        // After a refresh back to 10 rows, the else branch turns load-more on again.
        if (mAdapter.data.size >= total) {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mRefreshLayout.setNoMoreData(false)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads with the existing intentType; the new intent's extras are not read.
        mRefreshLayout.autoRefresh()
    }

    override fun onError(text: String) {
        super.onError(text)
        // A failed refresh clears the list rather than leaving stale rows; a failed load-more keeps
        // the rows shown and steps back, so the next one asks for the same page again.
        if (pageNum > 1) pageNum -= 1 else mAdapter.setNewData(null)
        // Stops whichever indicator is running so the user can retry by pulling or scrolling
        // again.
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
    }
}
