/*
 * Fills a detail panel with a shop entity's extended codes and dates. setBean must run before
 * init, because mEntity is lateinit and init reads it at once. For each of the eight fields, a
 * non-empty value is written to its TextView; an empty string hides both the field's row and its
 * separator view.
 */
package com.talvimex.dealer.ui.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.talvimex.dealer.R
import com.talvimex.dealer.base.BaseFragment
import com.talvimex.dealer.data.protocol.ShopDetailInfo

class ExpandFragment: BaseFragment(){

    /*********************************************** 属 性 ****************************************************/
    private lateinit var mEntity: ShopDetailInfo.ExtCommonInfoVoEntity

    override fun setLayout(): Int {
        return R.layout.fragment_dealer_expand
    }

    /**
     * The eight blocks follow one pattern: tv_x gets the value, or lin_x and view_x are set to
     * GONE. Adding a field takes a matching tv, lin and view id in the layout.
     */
    override fun init() {
        // Only an exact empty string hides a row; whitespace or any other value is shown as it is.
        if ("" != mEntity.manufacturerCode) {
            view!!.findViewById<TextView>(R.id.tv_manufacturer_code).text = "${mEntity.manufacturerCode}"
        } else {
            view!!.findViewById<LinearLayout>(R.id.lin_manufacturer_code).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_manufacturer_code).visibility = View.GONE
        }
        if ("" != mEntity.companyPositionCode) {
            view!!.findViewById<TextView>(R.id.tv_company_position_code).text = "${mEntity.companyPositionCode}"
        } else {
            view!!.findViewById<LinearLayout>(R.id.lin_company_position_code).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_company_position_code).visibility = View.GONE
        }
        if ("" != mEntity.oemCode) {
            view!!.findViewById<TextView>(R.id.tv_oem_code).text = "${mEntity.oemCode}"
        } else {
            view!!.findViewById<LinearLayout>(R.id.lin_oem_code).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_oem_code).visibility = View.GONE
        }
        if ("" != mEntity.companyCode) {
            view!!.findViewById<TextView>(R.id.tv_company_code).text = mEntity.companyCode
        } else {
            view!!.findViewById<LinearLayout>(R.id.lin_company_code).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_company_code).visibility = View.GONE
        }
        if ("" != mEntity.cusNormName) {
            view!!.findViewById<TextView>(R.id.tv_cusnorm_name).text = mEntity.cusNormName
        } else {
            view!!.findViewById<LinearLayout>(R.id.lin_cusnorm_name).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_cusnorm_name).visibility = View.GONE
        }
        if ("" != mEntity.orderCode) {
            view!!.findViewById<TextView>(R.id.tv_order_code).text = mEntity.orderCode
        } else {
            view!!.findViewById<LinearLayout>(R.id.lin_order_code).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_order_code).visibility = View.GONE
        }
        if ("" != mEntity.normId) {
            view!!.findViewById<TextView>(R.id.tv_norm_id).text = mEntity.normId
        } else {
            view!!.findViewById<LinearLayout>(R.id.lin_norm_id).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_norm_id).visibility = View.GONE
        }
        if ("" != mEntity.productionDate) {
            view!!.findViewById<TextView>(R.id.tv_production_date).text = mEntity.productionDate
        } else {
            view!!.findViewById<LinearLayout>(R.id.lin_production_date).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_production_date).visibility = View.GONE
        }
    }

    /**
     * Call this before the fragment's view is set up; otherwise init throws on the uninitialized
     * mEntity.
     */
    fun setBean(bean: ShopDetailInfo.ExtCommonInfoVoEntity) {
        mEntity = bean
    }
}
