/*
 * Fills each numbered three-row list item from a CheckStockGoodsDetailInfo: row two pairs a fixed
 * product-name label with the goods name, and CodeUtils sets rows one and three from the item's
 * codes and from its goods type and brand.
 */
package com.talvimex.dealer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.CheckStockGoodsDetailInfo
import com.talvimex.dealer.utils.CodeUtils

class DealerProductListAdapter
    : BaseQuickAdapter<CheckStockGoodsDetailInfo, BaseViewHolder>(R.layout.item_common_num_three_list, null) {
    override fun convert(helper: BaseViewHolder, item: CheckStockGoodsDetailInfo) {
        // layoutPosition is zero-based, so the first row shows 1.
        helper.setText(R.id.tv_num, (helper.layoutPosition + 1).toString())
            .setText(R.id.tv_left_2, "产品名称")
            .setText(R.id.tv_right_2, "" + item.goodsName)
        CodeUtils.getCode(
            item.oem, item.gtinCode, item.companyOwnCoding,
            helper.getView(R.id.tv_left_1), helper.getView(R.id.tv_right_1)
        )

        CodeUtils.getBrandNameOrAccKind(
            item.goodsType, item.brandName,
            helper.getView(R.id.tv_left_3), helper.getView(R.id.tv_right_3)
        )
    }

}
