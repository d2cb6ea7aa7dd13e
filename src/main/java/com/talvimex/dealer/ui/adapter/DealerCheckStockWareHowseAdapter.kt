/*
 * Binds one warehouse's stock to the five-row layout: a 1-based serial number, the warehouse name,
 * the coded and uncoded counts, and their sum. A warning status of "2" replaces that sum with
 * fixed text.
 */
package com.talvimex.dealer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.CheckStockWareHouseInfo

class DealerCheckStockWareHowseAdapter : BaseQuickAdapter<CheckStockWareHouseInfo, BaseViewHolder>(R.layout.item_common_five_list,null) {
    override fun convert(helper: BaseViewHolder, item: CheckStockWareHouseInfo) {
        // The serial number comes from data.indexOf(item), so items that are equal share the
        // number of the first match.
        helper.setText(R.id.tv_left_1,"序　　号")
                .setText(R.id.tv_right_1,(data.indexOf(item) + 1).toString())
                .setText(R.id.tv_left_2,"所属仓库")
                .setText(R.id.tv_right_2,item.warehouseName)
        if (item.codeStock == "" || item.codeStock == "0"){
            helper.setVisible(R.id.iv_to,false)
        } else {
            helper.setVisible(R.id.iv_to,true)
        }
        // An empty count reads as 0. For example, codeStock "5" and virtualStock "" give a total
        // of 5. A non-numeric string makes toInt() throw.
        val codenum:Int = if (item.codeStock == "") 0 else item.codeStock.toInt()
        val virtualnum:Int = if (item.virtualStock == "") 0 else item.virtualStock.toInt()
        helper.setText(R.id.tv_left_5,"库存数量")
                .setText(R.id.tv_right_5,(codenum + virtualnum).toString())
        helper.setText(R.id.tv_left_3,"贴码数量")
                .setText(R.id.tv_right_3,codenum.toString())
                .setText(R.id.tv_left_4,"无码数量")
                .setText(R.id.tv_right_4,virtualnum.toString())
        if (item.warningStatus == "2"){
            helper.setText(R.id.tv_left_5,"库存数量")
                    .setText(R.id.tv_right_5,"库存充足")
        }
    }
}
