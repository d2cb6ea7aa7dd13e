/*
 * Lists cloud-warehouse stock through BaseProductFragment's list handling, with a row of four
 * filter tabs added above the list. Tapping a tab highlights it, stores its stock type code,
 * passes the code to the DealerCloudListAdapter and asks the SmartRefreshLayout to refresh.
 * loadData adds the same code to each request map before calling the presenter. Results arrive in
 * onGetCheckStockGoodsListResult and go to the base class's onReusult, and tapping a row opens the
 * warehouse list for that item.
 */
package com.talvimex.dealer.ui.fragment

import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.CheckStockGoodsDetailInfo
import com.talvimex.dealer.injection.component.DaggerProductComponent
import com.talvimex.dealer.presenter.SearchBindPresenter
import com.talvimex.dealer.ui.adapter.DealerCloudListAdapter
import com.talvimex.dealer.utils.UIUtils
import com.talvimex.dealer.weight.font.RegularTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CloudWarehouseFragment : BaseProductFragment<CheckStockGoodsDetailInfo, BaseViewHolder>() {

    /**
     * Tabs in index order mTvAll, mTvNoCode, mTvStickCode, mTvSufficiency; clickChangeColor
     * indexes into this list, so the add order in init must match the indexes passed in onClick.
     */
    private lateinit var mTextViews: MutableList<TextView>
    /**
     * Stock filter code sent as the stockType request parameter; it starts as the value used by
     * the mTvAll tab.
     */
    private var stockType = ""

    override fun injectComponent() {
        // mPresenter only exists after inject, so its view reference is set afterwards.
        DaggerProductComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        //  view 引用
        mPresenter.mView = this
    }

    override fun init() {
        super.init()

        // Inflated without a parent and then added to fl_content, which is where the tab row sits.
        val includeHeaderView = View.inflate(context, R.layout.include_cloudwarehouse, null)
        requireView().findViewById<FrameLayout>(R.id.fl_content).addView(includeHeaderView)

        val mTvAll = includeHeaderView.findViewById<TextView>(R.id.mTvAll)
        val mTvNoCode = includeHeaderView.findViewById<TextView>(R.id.mTvNoCode)
        val mTvStickCode = includeHeaderView.findViewById<TextView>(R.id.mTvStickCode)
        val mTvSufficiency = includeHeaderView.findViewById<TextView>(R.id.mTvSufficiency)

        mTextViews = mutableListOf()
        mTextViews.apply {
            add(mTvAll)
            add(mTvNoCode)
            add(mTvStickCode)
            add(mTvSufficiency)
        }
        // Tab clicks go to this fragment's onClick, next to the ids handled by the base class.
        for (tv in mTextViews) {
            tv.setOnClickListener(this)
        }
        //选中所有的颜色
        clickChangeColor(0)

        requireView().findViewById<EditText>(R.id.mEtSearch).hint = "输入产品名称/OEM/商品条码/厂商自编码查询"
        requireView().findViewById<RegularTextView>(R.id.tv_title).text = "云仓库存列表"
    }

    override fun onClick(v: View) {
        // Base click handling runs first for every view, and then the tab ids are matched here.
        super.onClick(v)
        when (v.id) {

            R.id.mTvAll -> {
                clickChangeColor(0)
                stockType = ""
                (mAdapter as DealerCloudListAdapter).type = stockType
                // The adapter's type is set before the refresh starts, so it already holds the new
                // code when fresh rows arrive.
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
            }

            R.id.mTvNoCode -> {
                clickChangeColor(1)
                // Codes do not follow tab index: mTvNoCode sends "1", mTvStickCode "0" and
                // mTvSufficiency "2", so for example index 2 sends "0".
                stockType = "1"
                (mAdapter as DealerCloudListAdapter).type = stockType
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
            }

            R.id.mTvStickCode -> {
                clickChangeColor(2)
                stockType = "0"
                (mAdapter as DealerCloudListAdapter).type = stockType
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
            }

            R.id.mTvSufficiency -> {
                clickChangeColor(3)
                stockType = "2"
                (mAdapter as DealerCloudListAdapter).type = stockType
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
            }

        }
    }

    /**------------------------------------创建adapter with 方法-------------------------------------*/
    override fun initAdapter() {
        // Built with the current stockType, which is still the start value unless a tab was tapped
        // before this runs.
        mAdapter = DealerCloudListAdapter(stockType)
        mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                //点击跳转到库存仓库列表
                val info = adapter.getItem(position) as CheckStockGoodsDetailInfo
                // Passes the row's dzCode, oem, gtinCode, companyOwnCoding and goodsName to the
                // stock warehouse list screen; the cast above expects every item to be a
                // CheckStockGoodsDetailInfo.
                AppRoute.toCheckStockWarhouseListActivity(activity, info.dzCode, info.oem, info.gtinCode, info.companyOwnCoding, info.goodsName)
            }
        })
    }


    /**-----------------------------------   设置请求参数 ---------------------------------------*/
    override fun loadData(map: HashMap<String, String>) {
        super.loadData(map)
        // Set after the base call, so it replaces any stockType the base put in the map.
        map["stockType"] = stockType
        mPresenter.getProductList(map)
    }

    /** -------------------------------------- 重写 -------------------------------------------*/
    //成功获得列表
    override fun onGetCheckStockGoodsListResult(result: BaseListInfo<CheckStockGoodsDetailInfo>) {
        // Passes the result unchanged to the base class's onReusult.
        onReusult(result)
    }

    /** ------------------------------------- 私有方法 ---------------------------------------*/
    //字体颜色改变
    private fun clickChangeColor(location: Int) {
        // Makes only the tab at location bold blue and resets the rest to normal black; for
        // example clickChangeColor(2) highlights mTvStickCode, and a location outside 0 to 3
        // leaves every tab plain.
        val size = mTextViews.size
        for (i in 0 until size) {
            if (i == location) {
                mTextViews[i].setTextColor(UIUtils.getColor(R.color.common_blue))
                mTextViews[i].typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                mTextViews[i].setTextColor(UIUtils.getColor(R.color.black_default))
                mTextViews[i].typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }
}
