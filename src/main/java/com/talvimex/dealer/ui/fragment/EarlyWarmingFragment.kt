/*
 * Shows the stock-warning goods list: a search box, a three-tab sort bar and a pull-to-refresh
 * list whose rows open EarlyWarmingActivity. Tapping a tab sets floorSort and inventorySort,
 * recolours the tabs and arrows, then starts a refresh. loadData copies any active sort into the
 * request map and asks the presenter for a page. Result and notice callbacks both go to the shared
 * list handler, and onError ends the refresh and empties the list.
 */
package com.talvimex.dealer.ui.fragment

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.AcacheConstants
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.EarlyWarmingInfo
import com.talvimex.dealer.injection.component.DaggerProductComponent
import com.talvimex.dealer.ui.activity.EarlyWarmingActivity
import com.talvimex.dealer.ui.adapter.EarlyWarmingAdapter
import com.talvimex.dealer.utils.ACache
import com.talvimex.dealer.utils.UIUtils
import com.talvimex.dealer.weight.font.RegularTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.jetbrains.anko.support.v4.startActivity

/** *
 * 库存预警
 */
class EarlyWarmingFragment : BaseProductFragment<EarlyWarmingInfo, BaseViewHolder>() {

    //楼层排序，-1 不传
    private var floorSort: Int = -1
    //库存排序，-1 不传
    private var inventorySort: Int = -1

    /*****************************私有属性****************************/
    private lateinit var mIvFloor: ImageView
    private lateinit var mIvNum: ImageView
    /**
     * Positions 0, 1 and 2 hold the all, floor and quantity tabs; clickChangeColor uses these same
     * indexes.
     */
    private lateinit var mTextViews: MutableList<TextView>


    /*****************************override****************************/
    override fun injectComponent() {
        // The presenter's mView is set right after injection, so its callbacks reach this
        // fragment.
        DaggerProductComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this)
        mPresenter.mView=this
    }

    override fun initAdapter() {
        mAdapter = EarlyWarmingAdapter()
    }

    override fun init() {
        super.init()
        // init runs once the view exists; view!! throws if it is called earlier.
        val et: EditText =view!!.findViewById(R.id.mEtSearch)
        et.hint = "输入产品名称/OEM/商品条码/厂商自编码查询"

        val tv: RegularTextView =view!!.findViewById(R.id.tv_title)
        tv.text = "库存预警"

        // The sort bar is inflated separately and added to fl_content, so its views are found on
        // inflate, not on view.
        val inflate = View.inflate(context, R.layout.include_earlywarming, null)
        val fl: FrameLayout =view!!.findViewById(R.id.fl_content)
        fl.addView(inflate)

        val tv1: TextView =inflate.findViewById(R.id.mTvAll)
        val tv2: TextView =inflate.findViewById(R.id.mTvFloor)
        val tv3: TextView =inflate.findViewById(R.id.mTvNum)
        mIvFloor = inflate.findViewById(R.id.mIvFloor)
        mIvNum = inflate.findViewById(R.id.mIvNum)

        mTextViews = ArrayList()
        mTextViews.add(tv1)
        mTextViews.add(tv2)
        mTextViews.add(tv3)
        for (it in mTextViews) {
            it.setOnClickListener(this)
        }

        // Start with the all tab highlighted, which matches both sorts being -1.
        clickChangeColor(0)

        // The clicked row's goodsId is passed to the detail screen as the "goodsId" extra.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as EarlyWarmingInfo
            startActivity<EarlyWarmingActivity>("goodsId" to bean.goodsId)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mTvAll -> {
                clickChangeColor(0)
                mIvFloor.setImageResource(R.drawable.gray_down)
                mIvNum.setImageResource(R.drawable.gray_down)
                // With both sorts back at -1, loadData sends neither sort key.
                floorSort = -1;
                inventorySort = -1;
                view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
            }
            R.id.mTvFloor -> {
                clickChangeColor(1)
                mIvFloor.setImageResource(R.drawable.blue_down)
                mIvNum.setImageResource(R.drawable.gray_down)
                // Only one sort is active at a time; choosing floor clears the inventory sort.
                floorSort = 0
                inventorySort = -1
                view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
            }
            R.id.mTvNum -> {
                clickChangeColor(2)
                mIvFloor.setImageResource(R.drawable.gray_down)
                mIvNum.setImageResource(R.drawable.blue_down)
                floorSort = -1
                inventorySort = 0
                view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
            }
        }
    }

    private fun clickChangeColor(location: Int) {
        // For example, location 1 colours index 1 blue and indexes 0 and 2 black; location -1
        // would leave every tab black.
        for (i in 0 until mTextViews.size) {
            if (i == location) {
                mTextViews[i].setTextColor(UIUtils.getColor(R.color.common_blue))
            } else {
                mTextViews[i].setTextColor(UIUtils.getColor(R.color.black_default))
            }
        }
    }

    override fun loadData(map: HashMap<String, String>) {
        super.loadData(map)
        // After a floor-tab tap the map gets floorSort="0" and no inventorySort; after the all tab
        // it gets neither key.
        if (floorSort != -1) {
            map["floorSort"] = floorSort.toString()
        }
        if (inventorySort != -1) {
            map["inventorySort"] = inventorySort.toString()
        }
        mPresenter.getPageGoodsWarningForApp(map)
    }

    override fun getPageGoodsWarningForAppResult(t: BaseListInfo<EarlyWarmingInfo>) {
        onReusult(t)
    }

    /**
     * Notices are handled exactly like normal results.
     */
    override fun getPageGoodsWarningForAppNotice(t: BaseListInfo<EarlyWarmingInfo>) {
        onReusult(t)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving the screen drops the cached MSG_TYPE entry, so it does not outlive this view.
        ACache.get(activity).remove(AcacheConstants.MSG_TYPE)
    }

    override fun onError(text: String) {
        // Only this exact message finishes the refresh and load-more as successful; any other text
        // finishes them as failed.
        if (text == "数据异常") {
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
        } else {
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(false)
            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore(false)
        }
        // Every error shuts off load-more and clears the list, whatever the message.
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setNoMoreData(true)
        mAdapter?.setNewData(null)
    }


}
