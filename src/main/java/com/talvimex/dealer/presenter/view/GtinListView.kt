/*
 * Receives one message plus a success flag from its presenter.
 */
package com.talvimex.dealer.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface GtinListView : BaseView{
    fun onResult(message: String, isResult: Boolean)
}
