/*
 * Shows the product list. injectComponent builds the Dagger component and links the presenter back
 * to this fragment. init sets the search hint and title, and makes a tapped row open
 * ShopDetailsActivity with its dzCode. loadData lets the base class fill the query and then
 * requests products. The result goes to the base class's onReusult.
 */
package com.talvimex.dealer.ui.fragment

import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.CheckStockGoodsDetailInfo
import com.talvimex.dealer.injection.component.DaggerProductComponent
import com.talvimex.dealer.ui.activity.ShopDetailsActivity
import com.talvimex.dealer.ui.adapter.DealerProductListAdapter
import com.talvimex.dealer.weight.font.RegularTextView
import org.jetbrains.anko.support.v4.startActivity

/**
 * 产品列表
 */
class ProductFragment : BaseProductFragment<CheckStockGoodsDetailInfo, BaseViewHolder>() {

    override fun injectComponent() {
        DaggerProductComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this)
        // The presenter reports results through mView, so this must be set before any request is
        // made.
        mPresenter.mView = this
    }

    override fun initAdapter() {
        mAdapter = DealerProductListAdapter()
    }

    override fun init() {
        super.init()

        view!!.findViewById<EditText>(R.id.mEtSearch).hint = "输入产品名称/OEM/商品条码/厂商自编码查询"

        view!!.findViewById<RegularTextView>(R.id.tv_title).text = "产品列表"

        // item 单击事件
        mAdapter?.setOnItemClickListener { adapter, view, i ->

            val item = adapter.getItem(i) as CheckStockGoodsDetailInfo
            // 跳转详情
            startActivity<ShopDetailsActivity>("dzCode" to item.dzCode)
        }
    }

    override fun loadData(map: HashMap<String, String>) {
        // The base class fills its query fields before the product request is sent.
        super.loadData(map)
        mPresenter.getProductList(map)

    }

    override fun onGetCheckStockGoodsListResult(result: BaseListInfo<CheckStockGoodsDetailInfo>) {
        // Paging and display of the rows are left to the base class.
        onReusult(result)
    }
}
