/*
 * Fragment counterpart of the paged list base, using the same refresh and load-more flow and the
 * same request map. It reaches its RecyclerView and refresh layout through the fragment's view.
 * init must therefore run only while that view exists. Unlike the activity version, onError calls
 * the parent handler first and always marks refresh and load-more as failed before disabling
 * load-more and clearing the list.
 */
package com.talvimex.dealer.base

import android.support.v7.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_base_refresh.view.*
import java.util.HashMap

abstract class BaseRefreshFragment<P : BasePresenter<*>, T,V: BaseViewHolder> : BaseMvpFragment<P>(), OnRefreshListener, OnLoadMoreListener,
    BaseRefrshView {

    protected var pageNum: Int = 1
    protected var total: Int = 1
    protected var mAdapter: BaseQuickAdapter<T, V>? = null

    override fun setLayout(): Int {
        return R.layout.activity_base_refresh
    }

    override fun init() {
        // view!! throws if init runs before the view is created or after it is destroyed.
        view!!.mRecyclerView.layoutManager = LinearLayoutManager(activity)
        initAdapter()
        mAdapter?.bindToRecyclerView(view!!.mRecyclerView)

        view!!.mRefreshLayout.autoRefresh()
        view!!.mRefreshLayout.setOnRefreshListener(this)
        view!!.mRefreshLayout.setOnLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        // pageNum 1 makes onReusult replace the list instead of appending.
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // If the request fails, pageNum stays incremented, and the next load-more asks for the
        // following page.
        pageNum++
        loadData()
    }


    abstract fun initAdapter()

    override fun onError(text: String) {
        // Every error counts as a failure here, with no special case for an empty-data message.
        super.onError(text)
        view!!.mRefreshLayout.finishRefresh(false)
        view!!.mRefreshLayout.finishLoadMore(false)
        view!!.mRefreshLayout.setNoMoreData(true)
        mAdapter?.setNewData(null)
    }

    private fun loadData() {
        val map = HashMap<String, String>()
        map["pageSize"] = "10"
        map["pageNum"] = pageNum.toString()
        loadData(map)
    }

    protected abstract fun loadData(map: HashMap<String, String>)


    /**
     * On the first page the list is replaced, and later pages are appended. An empty page ends the
     * list: on the first page it clears it, on a later one the rows already shown stay.
     */
    protected fun onReusult(result: BaseListInfo<T>) {
        view!!.mRefreshLayout.finishRefresh()
        view!!.mRefreshLayout.finishLoadMore()
        if (result.rows.isNotEmpty()) {
            total = result.total
            if (pageNum == 1) {
                mAdapter?.setNewData(result.rows)
            } else {
                mAdapter?.addData(result.rows)
            }
        } else {
            if (pageNum == 1) mAdapter?.setNewData(null)
            // Taking the current count as total makes the size check below pass, which stops
            // load-more.
            total = mAdapter?.data!!.size
        }

        // Example: with total 12 and pages of 10, the first page leaves 10 < 12 and load-more on.
        // The second adds 2, so 12 >= 12 ends it.
        if (mAdapter?.data!!.size >= total) {
            view!!.mRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            view!!.mRefreshLayout.setNoMoreData(false)
        }

    }
}
