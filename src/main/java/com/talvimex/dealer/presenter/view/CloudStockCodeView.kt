/*
 * Receives the cloud stock code list from a presenter as plain strings.
 */
package com.talvimex.dealer.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface CloudStockCodeView : BaseView {
    fun onCloudCodelistResult(t: List<String>)
}
