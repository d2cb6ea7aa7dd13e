/*
 * Binds each filter string, passed through StringUtils.cutSpacing, to item_filtrate. It works like
 * DealerCloudListSecondAdapter but uses the constructor without a data argument.
 */
package com.talvimex.dealer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.kotlin.base.utils.StringUtils

class DealerFiltrateAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_filtrate){
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_filtrate,StringUtils.cutSpacing(item))
    }
}
