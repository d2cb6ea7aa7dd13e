/*
 * Shows a product's attribute entries in a ListView, built in init from the list stored by
 * setList, which has to be called first.
 */
package com.talvimex.dealer.ui.fragment

import android.widget.ListView

import com.talvimex.dealer.R
import com.talvimex.dealer.base.BaseFragment
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.talvimex.dealer.ui.adapter.DealerDetailsClassifyAdapter
import com.talvimex.dealer.utils.UIUtils

class DealerClassIfyFragment : BaseFragment() {

    /**---------------------------------------设置传递过来的参数----------------------------------------------------*/
    //通过上个页面传递过来的 缓存数据
    private var mList: List<ShopDetailInfo.GoodsAttributeVosEntity>? = null

    override fun init() {
        // mList!! throws NullPointerException if setList was not called before init.
        requireView().findViewById<ListView>(R.id.lv_classify).adapter = DealerDetailsClassifyAdapter(UIUtils.getContext(), mList!!)
    }


    /**------------------------供外部设置传递过来的缓存数据---------------------------------*/
    fun setList(list: List<ShopDetailInfo.GoodsAttributeVosEntity>) {
        // Only stores the reference; the adapter is built from it in init, so a later call does
        // not change a list already shown.
        mList = list
    }

    override fun setLayout(): Int {
        return R.layout.dealer_fragment_class_ify
    }
}
