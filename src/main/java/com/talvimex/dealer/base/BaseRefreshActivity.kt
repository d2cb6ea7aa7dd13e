/*
 * Base for list screens that load paged data into a RecyclerView inside a pull-to-refresh layout.
 * initView binds the subclass's adapter, starts an automatic refresh and registers itself for
 * refresh and load-more. Each gesture resets or increments pageNum and passes a pageSize/pageNum
 * map to the subclass's loadData. The subclass then reports back through onReus or onError, which
 * close the indicators and decide whether more pages remain.
 */
package com.talvimex.dealer.base

import android.support.v7.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.kotlin.base.ext.onClick
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_base_refresh.*
import java.util.HashMap

abstract class BaseRefreshActivity<P : BasePresenter<*>, T> : BaseMvpActivity<P>(),OnRefreshListener,OnLoadMoreListener,BaseRefrshView {

    protected var pageNum:Int=1
    /**
     * Row count reported by the server; onReus compares it with the adapter's size to end
     * load-more.
     */
    protected var total:Int=1
    var mAdapter: BaseQuickAdapter<T, BaseViewHolder>?=null


    override fun setLayoutResID(): Int {
        return R.layout.activity_base_refresh
    }

    override fun initView() {
        iv_back.onClick {
            finish()
        }

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The subclass must assign mAdapter here, or the null-safe bind below skips and no list is
        // shown.
        initAdapter()
        mAdapter?.bindToRecyclerView(mRecyclerView)


        mRefreshLayout.autoRefresh()
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
    }




    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts from the first page, so onReus replaces rather than appends.
        pageNum=1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        loadData()
    }


    abstract fun initAdapter()

    override fun onError(text: String) {
        // One exact message text ends refresh and load-more as successful; any other text marks
        // them failed. Both paths then turn off load-more and clear the list.
        if(text=="暂无数据"){
            mRefreshLayout.finishRefresh()
            mRefreshLayout.finishLoadMore()
        }else{
            mRefreshLayout.finishRefresh(false)
            mRefreshLayout.finishLoadMore(false)
        }
        mRefreshLayout.setNoMoreData(true)
        mAdapter?.setNewData(null)
    }

    private fun loadData() {
        val map = HashMap<String, String>()
        // Page size is fixed at 10 rows.
        map["pageSize"] = "10"
        map["pageNum"] = pageNum.toString()
        loadData(map)
    }

    protected abstract fun loadData(map: HashMap<String, String>)




    protected fun onReus(result: BaseListInfo<T>) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        if(result.rows.isNotEmpty()){
            total=result.total
            if(pageNum==1){
                mAdapter?.setNewData(result.rows)
            }else{
                mAdapter?.addData(result.rows)
            }
        }else{
            // An empty page ends the list: the first page clears it, a load-more page keeps the
            // rows shown.
            if(pageNum==1) mAdapter?.setNewData(null)
            // Setting total to the current row count makes the check below true, so an empty page
            // always stops load-more.
            total=mAdapter?.data!!.size
        }


        // Example with total 25: after page 2 the adapter holds 20, so load-more stays open; after
        // page 3 it holds 25, and 25 >= 25 closes it.
        if(mAdapter?.data!!.size >= total){
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }else{
            mRefreshLayout.setNoMoreData(false)
        }

    }
}
