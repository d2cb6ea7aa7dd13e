/*
 * Shows each WarehouseInfo as a three-row item with fixed labels for code, name and contact; the
 * first value is the 1-based row position, and the others are the warehouse name and contacts.
 */
package com.talvimex.dealer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.WarehouseInfo

class DealerWareHouseListAdapter
    : BaseQuickAdapter<WarehouseInfo, BaseViewHolder>(R.layout.dealer_item_common_bold_list, null) {

    override fun convert(holder: BaseViewHolder, bean: WarehouseInfo) {
        holder.setText(R.id.tv_left_1, "仓库编码")
            .setText(R.id.tv_left_2, "仓库名称")
            .setText(R.id.tv_left_3, "仓库联系人")
            .setText(R.id.tv_right_1, (holder.layoutPosition + 1).toString())
            .setText(R.id.tv_right_2, bean.warehouseName)
            .setText(R.id.tv_right_3, bean.contacts)
    }

}
