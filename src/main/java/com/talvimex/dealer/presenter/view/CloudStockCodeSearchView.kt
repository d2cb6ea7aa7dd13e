/*
 * Receives cloud stock code search results from a presenter as strings.
 */
package com.talvimex.dealer.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface CloudStockCodeSearchView : BaseView{
    fun onCloudCodeResult(t: List<String>)
}
