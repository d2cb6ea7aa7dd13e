/*
 * Hosts one fragment chosen by the int extra "intent_type", as MsgMindActivity does with
 * toEarlyWarmingFragment. init compares the extra against five Constants values and builds a new
 * fragment for the one that matches. toFragment then places that fragment in the R.id.fragment
 * container.
 */
package com.talvimex.dealer.ui.activity

import android.support.v4.app.Fragment

import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.ui.fragment.CloudWarehouseFragment
import com.talvimex.dealer.ui.fragment.EarlyWarmingFragment
import com.talvimex.dealer.ui.fragment.ProductFragment
import com.talvimex.dealer.ui.fragment.ProductRiseFragment
import com.talvimex.dealer.ui.fragment.SearchInStorageFragment
import com.kotlin.base.ui.activity.BaseActivity

/**
 * 接收信息中心的意图的，直接跳相应的fragement
 */
class ProductActivity : BaseActivity() {


    override fun init() {
        // A missing extra reads as 0. A value that matches no constant adds no fragment.
        val type = intent.getIntExtra("intent_type",0)
        when (type){
            Constants.toSearchInStorageFragment->toFragment(SearchInStorageFragment())

            Constants.toProductFragment->toFragment(ProductFragment())

            Constants.toCLoudWareHouseFragment->toFragment(CloudWarehouseFragment())

            Constants.toProductRiseFragment->toFragment(ProductRiseFragment())

            Constants.toEarlyWarmingFragment->toFragment(EarlyWarmingFragment())
        }
    }

    private fun toFragment(fragment: Fragment){
        val beginTransaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container. commit schedules the change
        // rather than applying it immediately.
        beginTransaction.replace(R.id.fragment, fragment)
        beginTransaction.commit()
    }

    override fun setLayoutResID() = R.layout.activity_base_product
}
