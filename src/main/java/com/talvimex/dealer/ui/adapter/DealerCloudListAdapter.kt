/*
 * Binds one row of goods stock detail. CodeUtils fills rows 1 and 3 from the code and brand
 * fields, and row 2 shows the product name. The type string given at construction decides which
 * inventory field row 4 shows.
 */
package com.talvimex.dealer.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.CheckStockGoodsDetailInfo
import com.talvimex.dealer.utils.CodeUtils

class DealerCloudListAdapter(var type:String) : BaseQuickAdapter<CheckStockGoodsDetailInfo, BaseViewHolder>(R.layout.item_common_num_four_list,null){
    override fun convert(helper: BaseViewHolder, item: CheckStockGoodsDetailInfo) {
        //编码 类型
        CodeUtils.getCode(item.oem, item.gtinCode, item.companyOwnCoding, helper.getView<TextView>(R.id.tv_left_1), helper.getView<TextView>(R.id.tv_right_1))
        CodeUtils.getBrandNameOrAccKind(item.goodsType, item.brandName, helper.getView<TextView>(R.id.tv_left_3), helper.getView<TextView>(R.id.tv_right_3))
        // The number is layoutPosition plus one, so position 0 shows "1".
        helper.setText(R.id.tv_num,""+(helper.layoutPosition+1).toString())
                .setText(R.id.tv_left_2, "产品名称")
                .setText(R.id.tv_right_2, "" + item.goodsName)
        // Types "0", "1" and "" pick inventory, virtualInventory and usableInventory, and "2"
        // shows fixed text. Any other type leaves row 4 as the layout or an earlier bind left it.
        when (type){
            "0" ->{
                helper.setText(R.id.tv_left_4, "库存数量")
                        .setText(R.id.tv_right_4, item.inventory)
            }
            "1"->{
                helper.setText(R.id.tv_left_4, "库存数量")
                        .setText(R.id.tv_right_4, item.virtualInventory)
            }
            "2" ->{
                helper.setText(R.id.tv_left_4, "库存数量")
                        .setText(R.id.tv_right_4, "库存充足")
            }
            ""->{
                helper.setText(R.id.tv_left_4, "库存数量")
                        .setText(R.id.tv_right_4, item.usableInventory)
            }
            else ->{}
        }
        // This runs after the when, so a warning status of "2" overrides whatever the type chose.
        if (item.warningStatus == "2"){
            helper.setText(R.id.tv_left_4, "库存数量")
                    .setText(R.id.tv_right_4, "库存充足")
        }
    }
}
