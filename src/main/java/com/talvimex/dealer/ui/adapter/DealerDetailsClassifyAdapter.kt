/*
 * Lists a product's attributes as name and value pairs in item_bind_details_layout. It uses the
 * project's CommonAdapter rather than BaseQuickAdapter and takes its list and context at
 * construction.
 */
package com.talvimex.dealer.ui.adapter

import android.content.Context

import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.talvimex.dealer.ui.adapter.base.CommonAdapter
import com.talvimex.dealer.ui.adapter.base.ViewHolder

class DealerDetailsClassifyAdapter(context: Context, datas: List<ShopDetailInfo.GoodsAttributeVosEntity>) : CommonAdapter<ShopDetailInfo.GoodsAttributeVosEntity>(context, R.layout.item_bind_details_layout, datas) {
    override fun convert(holder: ViewHolder, bean: ShopDetailInfo.GoodsAttributeVosEntity) {
        holder.setText(R.id.tv_left,bean.attributeName)
        holder.setText(R.id.tv_right,bean.attrValue)
    }
}
