/*
 * Fills a five-row item for each EarlyWarmingInfo: CodeUtils sets rows one and three from the
 * item's codes and its goods type and brand, and rows two, four and five show goods name, usable
 * inventory and remainderInventory under fixed labels.
 */
package com.talvimex.dealer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.EarlyWarmingInfo
import com.talvimex.dealer.utils.CodeUtils
import com.talvimex.dealer.utils.UIUtils

class EarlyWarmingAdapter
    : BaseQuickAdapter<EarlyWarmingInfo, BaseViewHolder>(R.layout.item_common_five_list, null) {
    override fun convert(helper: BaseViewHolder, item: EarlyWarmingInfo) {

        CodeUtils.getCode(
            item.oem, item.gtinCode, item.companyOwnCoding,
            helper.getView(R.id.tv_left_1), helper.getView(R.id.tv_right_1)
        )

        CodeUtils.getBrandNameOrAccKind(
            item.goodsType, item.brandName,
            helper.getView(R.id.tv_left_3), helper.getView(R.id.tv_right_3)
        )

        // The remainderInventory value is colored red on every bind, so recycled rows always get
        // the same color.
        helper.setText(R.id.tv_left_2, "产品名称")
            .setText(R.id.tv_right_2, "" + item.goodsName)
            .setText(R.id.tv_left_4, "库存数量")
            .setText(R.id.tv_right_4, "" + item.usableInventory)
            .setText(R.id.tv_left_5, "低于下限:")
            .setText(R.id.tv_right_5, "" + item.remainderInventory)
            .setTextColor(R.id.tv_right_5, UIUtils.getColor(R.color.dealer_common_text_red))
    }
}
