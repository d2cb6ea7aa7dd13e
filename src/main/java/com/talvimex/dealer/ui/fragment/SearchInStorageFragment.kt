/*
 * Lists products found by a text search, page by page, and opens the details screen for the tapped
 * product. injectComponent must run first: it builds the presenter and points its view back at
 * this fragment. getGoodsNameList results then arrive in onGetGoodNameListResult, which fills or
 * extends the DealerSearchBindAdapter by pageNum and ends load-more once total is reached.
 */
package com.talvimex.dealer.ui.fragment

import android.content.Intent
import android.widget.EditText

import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.SearchBindInfo
import com.talvimex.dealer.injection.component.DaggerProductComponent
import com.talvimex.dealer.ui.activity.ShopDetailsActivity
import com.talvimex.dealer.ui.adapter.DealerSearchBindAdapter
import com.talvimex.dealer.weight.font.RegularTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SearchInStorageFragment : BaseProductFragment<SearchBindInfo.BasicInfoListBean, BaseViewHolder>(){

    override fun injectComponent() {
        DaggerProductComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this
    }

    override fun initAdapter() {
        mAdapter = DealerSearchBindAdapter()
    }

    override fun init() {
        super.init()
        view!!.findViewById<EditText>(R.id.mEtSearch).hint = "输入产品名称/OEM/商品条码/厂商自编码查询"
        view!!.findViewById<RegularTextView>(R.id.tv_title).text = "选择商品"
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, ShopDetailsActivity::class.java)
            // The nullable cast means a missing item sends null id and dzCode extras instead of
            // throwing.
            val item = adapter.getItem(position) as SearchBindInfo.BasicInfoListBean?
            intent.putExtra("id", item?.id)
            intent.putExtra("dzCode", item?.dzCode)
            startActivity(intent)
        }
    }

    override fun loadData(map: HashMap<String, String>) {
        // The base class fills the map first, and the same map then goes to the presenter.
        super.loadData(map)
        mPresenter.getGoodsNameList(map)
    }

    override fun onGetGoodNameListResult(result: SearchBindInfo) {
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
        if (result.basicInfoList.isNotEmpty()) {
            total = result.total
            if (pageNum == 1) {
                mAdapter?.setNewData(result.basicInfoList)
            } else {
                mAdapter?.addData(result.basicInfoList)
            }
        } else {
            // An empty page ends the list: page 1 clears it, a later page keeps the rows shown.
            if (pageNum == 1) mAdapter?.setNewData(null)
            // The !! relies on BaseQuickAdapter swapping a null list for an empty one, so total
            // becomes the rows shown and the check below ends loading.
            total = mAdapter?.data!!.size
        }
        if (mAdapter?.data!!.size >= total) {
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
        } else {
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setNoMoreData(false)
        }
    }

}
