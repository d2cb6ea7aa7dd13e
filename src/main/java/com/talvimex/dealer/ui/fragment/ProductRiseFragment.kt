/*
 * Lists products for price adjustment on top of BaseProductFragment, with ProductRiseAdapter built
 * in initAdapter. init sets up the search hint and title, row clicks, and the adapter's CallBack.
 * loadData passes the filter map to the presenter, whose list reply reaches the base class's
 * onReusult through onGetProductRiseInfo. The adapter's timers are cancelled when the view is
 * destroyed, and every resume reloads the list through autoRefresh.
 */
package com.talvimex.dealer.ui.fragment

import android.widget.EditText
import android.widget.TextView

import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.ProductRiseInfo
import com.talvimex.dealer.injection.component.DaggerProductComponent
import com.talvimex.dealer.ui.activity.ProductRiseDetailActivity
import com.talvimex.dealer.ui.adapter.ProductRiseAdapter
import com.talvimex.dealer.ui.adapter.ProductRiseViewHolder
import com.talvimex.dealer.weight.font.RegularTextView
import com.kotlin.base.ui.dialog.alertview.AlertView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.HashMap

import org.jetbrains.anko.support.v4.startActivity

//商品调价
class ProductRiseFragment : BaseProductFragment<ProductRiseInfo, ProductRiseViewHolder>() {

    /**
     * The presenter's reply is ignored because upItem has already changed the row label before
     * sending the request.
     */
    override fun changeGoodsPriceSatusResult(t: String) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the adapter's timers here stops them from running against views that no
        // longer exist.
        if (mAdapter!=null){
            (mAdapter as ProductRiseAdapter).cancelAllTimers()
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from ProductRiseDetailActivity also
        // reloads the list.
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
    }

    override fun injectComponent() {
        DaggerProductComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // The presenter needs this view reference before any load call can deliver a result.
        mPresenter.mView = this
    }

    override fun initAdapter() {
        mAdapter = ProductRiseAdapter()
    }

    override fun init() {
        super.init()
        view!!.findViewById<EditText>(R.id.mEtSearch).hint = "输入产品名称/OEM/商品条码/厂商自编码查询"
        view!!.findViewById<RegularTextView>(R.id.tv_title).text = "产品调价"
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ProductRiseInfo
            // Only a row whose price label matches the text upItem writes opens the detail screen,
            // keyed by goodsId; any other label text is shown in an alert instead.
            if (view.findViewById<TextView>(R.id.tv_price).text.toString() == "可调价") {
                startActivity<ProductRiseDetailActivity>(
                        "goodsId" to item.goodsId
                )
            } else {
                val content = view.findViewById<TextView>(R.id.tv_price).text.toString()
                AlertView(content = content, destructive = arrayOf("确定"), mContext = activity!!, style = AlertView.Style.Alert).setCancelable(true).show()
            }
        }

        (mAdapter as ProductRiseAdapter).setCallBack(object : ProductRiseAdapter.CallBack {
            // The label is switched locally first, then the status change for that goodsId is
            // sent.
            override fun upItem(textView: TextView, goodsId: String) {
                textView.text = "可调价"
                mPresenter.changeGoodsPriceSatus(hashMapOf("goodsId" to goodsId))
            }
        })
    }


    /**
     * The base class handles the map first, then the presenter requests the list.
     */
    override fun loadData(map: HashMap<String, String>) {
        super.loadData(map)
        mPresenter.getGoodsChangePriceList(map)
    }

    override fun onGetProductRiseInfo(t: BaseListInfo<ProductRiseInfo>) {
        onReusult(t)
    }

}
