/*
 * Adapter over plain strings, built with layout id 0, whose convert leaves each row unchanged.
 */
package com.talvimex.dealer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TestAdapter(private val mString: String) :
        BaseQuickAdapter<String, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: String) {
    }
}
