package com.talvimex.dealer.ui.activity.search

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.InputCloudListInfo
import com.talvimex.dealer.db.dao.CloudSearchDao
import com.talvimex.dealer.injection.component.DaggerStorageComponent
import com.talvimex.dealer.presenter.InStorageListPresenter
import com.talvimex.dealer.presenter.view.InStorageListView
import com.talvimex.dealer.ui.activity.InStorageDetailActivity
import com.talvimex.dealer.ui.adapter.DealerStorageHistorySearchAdapter
import com.talvimex.dealer.ui.adapter.DealerStorageListAdapter
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.StringUtils
import kotlinx.android.synthetic.main.dealer_activity_simple_search.*

class DealerSimpleSearchActivity :BaseMvpActivity<InStorageListPresenter>(),InStorageListView,View.OnClickListener {
    override fun getCreteCloudResult(t: String) {
    }

    
    override fun injectComponent() {
        // Injection has to run before mPresenter is touched; setting mView afterwards lets the
        // presenter call back into getInputOrderListResult and onError on this activity.
        DaggerStorageComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this
    }

    // Handles one page of results. Page 1 replaces the list, later pages append to it, and an
    // empty page clears the list and switches to the empty view. total is only updated from
    // non-empty pages.
    override fun getInputOrderListResult(result: BaseListInfo<InputCloudListInfo>) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if (!result.rows.isEmpty()) {
            total = result.total
            if (pageNum == 1) {
                mDealerStorageListAdapter?.setNewData(result.rows)
            } else {
                mDealerStorageListAdapter?.addData(result.rows)
            }
        } else {
            mDealerStorageListAdapter?.setNewData(null)
            setEmtryView()
        }
        // Compares the items held with the server total. For example, with total 23 and a page
        // size of 10, pages 1 to 3 leave 10, 20 and then 23 items, so only the third page turns
        // load-more into no-more-data.
        if (mDealerStorageListAdapter?.data!!.size >= total) {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mRefreshLayout.setNoMoreData(false)
        }
    }

    // The adapter built here is dereferenced with !! in setOnClickListenter and
    // getInputOrderListResult, so it has to exist before either runs.
    override fun initView() {
        val mLayoutManager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = mLayoutManager
        mDealerStorageListAdapter= DealerStorageListAdapter()
        mRecyclerView.adapter = mDealerStorageListAdapter
        pda_et_search.hint = "商品条码/产品名称"
    }

    // Backing list shared with the history adapter. loadDecordData fills it, toEmptyHistory clears
    // it, and history item taps index into it by position.
    private var searchHistoryData: MutableList<String>? = null
    private var searchContent = ""//搜索框输入的文字
    // Page to request. The refresh listener resets it to 1 and load-more adds 1, so each new
    // search goes through a reset to page 1.
    private var pageNum:Int= 0
    private var total:Int= 0
    override fun setOnClickListenter() {
        iv_back.onClick(this)
        pda_searchHistory_bt_emptyBtn.onClick(this)
        pda_tv_search.onClick(this)
        // Both a pull-to-refresh and autoRefresh land here, restarting from the first page.
        mRefreshLayout.setOnRefreshListener {
            pageNum = 1
            loadData()
        }

        mRefreshLayout.setOnLoadMoreListener {
             pageNum +=1
            loadData()
        }
        pda_et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search runs from the keyboard's search key (no key event) or a key-down.
                    // Returning false lets the default editor handling run as well.
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        // The text is trimmed, so input made only of spaces counts as empty and
                        // only shows the toast.
                        searchContent = pda_et_search.text.toString().trim()
                        if (!StringUtils.isEmpty(searchContent)){
                            val cloudSearchDao = CloudSearchDao(this@DealerSimpleSearchActivity)
                            // The term is saved to history under the "cloud" key. autoRefresh then
                            // fires the refresh listener, which sets page 1 and calls loadData.
                            cloudSearchDao.insertData(searchContent, "cloud")
                            mRefreshLayout.autoRefresh()
                        }else{
                            Toast.makeText(this@DealerSimpleSearchActivity, "请输入您要搜索的内容", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                return false
            }
        })
        // 点击历史记录的item进行搜索
        pda_list_rv_data.setOnItemClickListener { parent, view, position, id ->
            searchContent = searchHistoryData!![position]
            // A history tap loads page 1 directly. It does not save the term again or go through
            // autoRefresh.
            pageNum = 1
            loadData()
        }
        mDealerStorageListAdapter!!.setOnItemClickListener{adapter,view,position->
            val  intent =Intent(this,InStorageDetailActivity::class.java)
            // Opens the detail screen for the tapped row, passing its orderNo under "ORDER_NO".
            val inputCloudListInfo: InputCloudListInfo =adapter.data[position] as InputCloudListInfo
            intent.putExtra("ORDER_NO",inputCloudListInfo.orderNo)
            startActivity(intent)
        }
    }

    private var mDealerStorageListAdapter:DealerStorageListAdapter ?=null
    private var mStorageHistorySearchAdapter: DealerStorageHistorySearchAdapter? = null

    // The screen starts in history mode, with the history panels shown and the results hidden.
    // loadData later swaps them.
    override fun initData() {
        searchHistoryData = ArrayList()
        mStorageHistorySearchAdapter = DealerStorageHistorySearchAdapter(
                this, searchHistoryData)
        search_layout_listView.visibility = View.VISIBLE
        pda_layout_search_zjss.visibility = View.VISIBLE
        search_layout_empty.visibility = View.VISIBLE
        mRefreshLayout.visibility=View.GONE
        pda_list_rv_data.adapter = mStorageHistorySearchAdapter
        loadDecordData()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back->{
                finish()
            }
            R.id.pda_searchHistory_bt_emptyBtn -> // 清除历史记录
                toEmptyHistory()
            // The search text view closes the screen like the back button does; searches start
            // from the keyboard action or a history tap.
            R.id.pda_tv_search->{
                finish()
            }
        }
    }

    override fun setLayoutResID(): Int {
        return R.layout.dealer_activity_simple_search
    }
    /**
     * 加载历史记录数据
     */
    private fun loadDecordData() {
        // Reads the history stored under "cloud" and appends it to the shared list. A null or
        // empty result leaves the list unchanged.
        val cloudSearchDao = CloudSearchDao(this)
        val list = cloudSearchDao.getAllDate("cloud")
        if (list != null && list .size > 0) {
            // 有数据时
            searchHistoryData!!.addAll(list)
            mStorageHistorySearchAdapter!!.upData(searchHistoryData)
        }
    }

    /**
     * 清空历史记录
     */
    private fun toEmptyHistory() {
        // Deletes the stored "cloud" history first, then empties the in-memory list so the adapter
        // shows no rows.
        val cloudSearchDao = CloudSearchDao(this)
        cloudSearchDao.deleteData("cloud")
        searchHistoryData!!.clear()
        mStorageHistorySearchAdapter!!.upData(searchHistoryData)
        Toast.makeText(this, "已清空搜索历史记录", Toast.LENGTH_SHORT).show()
    }

    private fun loadData(){
        val  params = HashMap<String,String>()
        // This guard also covers a pull-to-refresh before any search: it shows the toast and sends
        // no request.
        if (searchContent==""){
            Toast.makeText(this, "请输入您要搜索的内容", Toast.LENGTH_SHORT).show()
            return
        }
        params["word"]=searchContent
        params["pageNum"] = pageNum.toString()+""
        // The fixed page size of 10 is the step that the total check in getInputOrderListResult
        // counts against.
        params["pageSize"] = "10"
        // The history panels and the empty view are hidden before the request so the results
        // list shows while it loads.
        mRefreshLayout.visibility=View.VISIBLE
        lin_empty.visibility=View.GONE
        search_layout_empty.visibility=View.GONE
        pda_layout_search_zjss.visibility=View.GONE
        pda_list_rv_data.visibility=View.GONE
        mPresenter.getInSearchStorageList(params)
    }

    // When the error text equals this exact message, refresh and load-more finish as successful;
    // any other text finishes them as failed. Either way no more data is marked and the empty view
    // replaces the results.
    override fun onError(text: String) {
        if (text=="暂无数据"){
            mRefreshLayout.finishRefresh()
            mRefreshLayout.finishLoadMore()
        }else{
            mRefreshLayout.finishRefresh(false)
            mRefreshLayout.finishLoadMore(false)
        }
        mRefreshLayout.setNoMoreData(true)
        setEmtryView()
    }

    // Hides both the results and every history panel, so only lin_empty stays visible with the
    // no-result text.
    private fun setEmtryView(){
        mRefreshLayout.visibility=View.GONE
        search_tv_inStore_noResult_showText.text="未搜索到相关信息"
        lin_empty.visibility  = View.VISIBLE
        search_layout_listView.visibility=View.GONE
        search_layout_empty.visibility=View.GONE
        pda_layout_search_zjss.visibility=View.GONE
    }
}
