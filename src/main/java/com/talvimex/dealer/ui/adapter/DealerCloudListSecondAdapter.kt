/*
 * Shows each filter string in the item_filtrate layout after passing it through
 * StringUtils.cutSpacing. The base constructor is given a null initial list.
 */
package com.talvimex.dealer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.kotlin.base.utils.StringUtils

class DealerCloudListSecondAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_filtrate,null){
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_filtrate,StringUtils.cutSpacing(item))
    }
}
