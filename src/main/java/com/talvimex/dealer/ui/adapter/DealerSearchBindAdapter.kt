/*
 * Fills the numbered three-row item layout from a SearchBindInfo.BasicInfoListBean: CodeUtils sets
 * row one from the item's codes and row three from accKind and brand, and row two shows
 * realGoodsName under a fixed product-name label.
 */
package com.talvimex.dealer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.SearchBindInfo
import com.talvimex.dealer.utils.CodeUtils

class DealerSearchBindAdapter
    : BaseQuickAdapter<SearchBindInfo.BasicInfoListBean, BaseViewHolder>(R.layout.item_common_num_three_list) {
    override fun convert(helper: BaseViewHolder, item: SearchBindInfo.BasicInfoListBean) {
        CodeUtils.getCode(
            item.oem, item.gtinCode, item.companyOwnCoding,
            helper.getView(R.id.tv_left_1), helper.getView(R.id.tv_right_1)
        )
        helper.setText(R.id.tv_num, (helper.layoutPosition + 1).toString() + "")
            .setText(R.id.tv_left_2, "产品名称")
            .setText(R.id.tv_right_2, item.realGoodsName)
        // accKind goes in the argument where the other adapters pass goodsType.
        CodeUtils.getBrandNameOrAccKind(
            item.accKind, item.brandName,
            helper.getView(R.id.tv_left_3), helper.getView(R.id.tv_right_3)
        )
    }
}
