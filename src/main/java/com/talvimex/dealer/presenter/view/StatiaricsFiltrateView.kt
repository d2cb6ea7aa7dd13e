/*
 * Receives a picked date string together with an integer type.
 */
package com.talvimex.dealer.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface StatiaricsFiltrateView: BaseView{
    fun onGetPickDate(t: String, type: Int)
}
