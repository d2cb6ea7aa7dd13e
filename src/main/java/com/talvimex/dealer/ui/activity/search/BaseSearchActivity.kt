/*
 * Runs a search screen where typed text or a tapped history entry starts a paged query, and the
 * results replace the history panel. Subclasses supply the result adapter, the stored-history
 * operations and the request itself, which receives a map holding pageNum and pageSize. initData
 * fills the history list from searchDao. initView wires the back button, the keyboard search key
 * and history taps to the private loadData, which hides the history panels and shows the refresh
 * layout. Responses return through onRes or onError, which close the refresh animations and set
 * the no-more-data state.
 */
package com.talvimex.dealer.ui.activity.search

import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.base.BaseRefrshView
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.ui.adapter.DealerStorageHistorySearchAdapter
import com.kotlin.base.ext.onClick
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.dealer_activity_simple_search.*

abstract class BaseSearchActivity<P : BasePresenter<*>, T> : BaseMvpActivity<P>()
                                                             , OnRefreshListener, OnLoadMoreListener, BaseRefrshView {

    // Backing list shared with mHistoryListAdapter. It is created in initData, so initData must
    // run before the history list, toEmptyHistory or a history tap use it.
    protected var searchHistoryData: MutableList<String>? = null

    // Expected to be assigned by initAdapter. If left null, no results are shown and onRes throws
    // at its size check.
    protected var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    protected var mHistoryListAdapter: DealerStorageHistorySearchAdapter? = null
    // 1-based page sent as pageNum. onRefresh resets it to 1 and each load-more raises it by one.
    protected var pageNum: Int = 1
    // Row count from the last non-empty page. onRes compares the loaded rows against it to end
    // paging.
    protected var total: Int = 1
    // Query text; the private loadData refuses to send a request while it is empty.
    protected var searchContent: String = ""

    protected var isRefresh = true


    /**
     * 布局
     */
    override fun setLayoutResID(): Int {

        return R.layout.dealer_activity_simple_search
    }

    // Must assign mAdapter; it is called in initView just before the adapter is bound to the
    // RecyclerView.
    abstract fun initAdapter()
    // Sends the request for the current searchContent with the paging map; its response should
    // reach onRes or onError.
    protected abstract fun loadData(map: HashMap<String, String>)
    /**
     * 加入历史记录
     */
    abstract fun insertDao()

    /**
     * 删除历史记录
     */
    abstract fun deleteDao():Boolean
    // Returns the stored history entries; an empty list leaves the history panel empty.
    abstract fun searchDao():List<String>

    override fun initView() {

        iv_back.onClick {
            finish()
        }

        mRecyclerView.layoutManager = LinearLayoutManager(this)

        initAdapter()
        mAdapter?.bindToRecyclerView(mRecyclerView)

        // isRefresh is read only here and when a search is submitted, so a subclass must set it
        // before initView runs. When false, no listeners are attached and a submitted search
        // loads at once without the refresh layout.
        if (isRefresh) {
            mRefreshLayout.setOnRefreshListener(this)
            mRefreshLayout.setOnLoadMoreListener(this)
        } else {
            mRefreshLayout.finishRefresh()
            mRefreshLayout.finishLoadMore()
        }

        // Only the unspecified (0) or search (3) IME action, from the keyboard's search key (no
        // key event) or a key-down, runs a search; anything else is left to default handling.
        pda_et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId != EditorInfo.IME_ACTION_UNSPECIFIED && actionId != EditorInfo.IME_ACTION_SEARCH || event != null && event.action != KeyEvent.ACTION_DOWN) {
                return@setOnEditorActionListener false
            } else {
               // Trimming drops every leading and trailing character up to a space, so input made
               // only of spaces becomes empty and shows the prompt instead of searching.
               searchContent = pda_et_search.text.toString().trim { it <= ' ' }

                if (!StringUtils.isEmpty(searchContent)) {
                    //添加搜索历史记录
                    insertDao()
                    // autoRefresh triggers onRefresh, which resets pageNum to 1 before loading.
                    // Without the refresh layout, loadData runs with whatever pageNum is current.
                    if (isRefresh) {
                        mRefreshLayout.autoRefresh()
                    } else loadData()
                } else {
                    var toast = Toast.makeText(this@BaseSearchActivity, "请输入您要搜索的内容", Toast.LENGTH_SHORT)
                    toast!!.show()
                }

                return@setOnEditorActionListener false
            }
        }



        // A tapped history entry becomes the query and loads with the current pageNum, without
        // calling insertDao.
        pda_list_rv_data.setOnItemClickListener { parent, view, position, id ->

            searchContent = searchHistoryData!![position]
            loadData()
        }
    }

    /**
     * 清空搜索记录
     */
    protected fun toEmptyHistory() {
        // The local list and its adapter are cleared only when deleteDao reports success.
        if (deleteDao()) {
            searchHistoryData!!.clear()
            mHistoryListAdapter!!.upData(searchHistoryData)
            var toast = Toast.makeText(this@BaseSearchActivity, "已清空搜索历史记录", Toast.LENGTH_SHORT)
            toast!!.show()
        }

    }


    override fun initData() {
        // The history adapter is given this same list, so later changes reach it through upData.
        searchHistoryData = ArrayList<String>()
        //初始化搜索历史adapter
        mHistoryListAdapter = DealerStorageHistorySearchAdapter(this, searchHistoryData)

        //初始化页面显示内容
        search_layout_listView.visibility = View.VISIBLE
        // The screen starts with history showing and results hidden until a search runs.
        pda_layout_search_zjss.visibility = View.VISIBLE
        search_layout_empty.visibility = View.VISIBLE
        mRefreshLayout.visibility = View.GONE

        //显示加载记录信息
        pda_list_rv_data.adapter = mHistoryListAdapter

        loadDecordData()
    }

    private fun loadDecordData() {
        var searchHistroyStroage = searchDao()
        if (!searchHistroyStroage.isEmpty()) {
            searchHistoryData!!.addAll(searchHistroyStroage)
            mHistoryListAdapter!!.upData(searchHistoryData)
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // First page, so onRes replaces the rows rather than appending them.
        pageNum = 1
        loadData()

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Next page, so onRes appends its rows.
        pageNum++
        loadData()

    }

    /**
     * 显示空 view
     */
    protected fun setEmtryView() {
        mRefreshLayout.visibility = View.GONE
        lin_empty.visibility = View.VISIBLE
        search_tv_inStore_noResult_showText.text = "未搜索到相关信息"
        search_layout_listView.visibility = View.GONE
        search_layout_empty.visibility = View.GONE
        pda_layout_search_zjss.visibility = View.GONE
    }


    override fun onError(text: String) {
        // The exact text 暂无数据 closes the animations as succeeded; any other text marks them
        // failed. Both paths then clear the list and show the empty view.
        if(text=="暂无数据"){
            mRefreshLayout.finishRefresh()
            mRefreshLayout.finishLoadMore()
        }else{
            mRefreshLayout.finishRefresh(false)
            mRefreshLayout.finishLoadMore(false)
        }

        // Blocks further load-more until a later onRes clears this state.
        mRefreshLayout.setNoMoreData(true)
        mAdapter?.setNewData(null)
        setEmtryView()
    }

    private fun loadData() {
        val map = HashMap<String, String>()

        // This guard covers the history-tap and paging paths, which do not check the text
        // themselves.
        if (searchContent == "") {
            var toast = Toast.makeText(this@BaseSearchActivity, "请输入您要搜索的内容", Toast.LENGTH_SHORT)
            toast!!.show()
            return
        }

        // For example, page 3 sends pageNum "3" and pageSize "10".
        map["pageNum"] = "" + pageNum
        map["pageSize"] = "10"

        // Switches from history to results before the request, so the response lands in a visible
        // list.
        mRefreshLayout.visibility = View.VISIBLE
        lin_empty.visibility = View.GONE
        search_layout_empty.visibility = View.GONE
        pda_layout_search_zjss.visibility = View.GONE
        pda_list_rv_data.visibility=View.GONE

        loadData(map)
    }

    protected fun onRes(result: BaseListInfo<T>) {

        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // When rows are empty, the adapter is cleared and total keeps its previous value.
        val resultDate = !result.rows.isEmpty()
        if (resultDate) {
            total = result.total
            if (pageNum == 1) {
                mAdapter?.setNewData(result.rows)
            } else {
                mAdapter?.addData(result.rows)
            }
        } else {
            mAdapter?.setNewData(null)
        }
        // Example with total 25 and pages of 10: after page 2 the adapter holds 20, which is below
        // 25, so load-more stays on. Page 3 adds 5, reaching 25, and paging ends.
        if (mAdapter?.data!!.size >= total) {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mRefreshLayout.setNoMoreData(false)
        }
    }
}
