/*
 * Receives filter data for a search screen: goods names in a SearchBindInfo and a list of
 * SelectAssortInfo.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.SearchBindInfo
import com.talvimex.dealer.data.protocol.SelectAssortInfo
import com.kotlin.base.presenter.view.BaseView

interface SearchFiltrateView : BaseView{
    fun onGetGoodNameListResult(t: SearchBindInfo)
    fun onGetSelectAssortResult(t: List<SelectAssortInfo>)
}
