/*
 * Receives a single string result for the warehouse details screen.
 */
package com.talvimex.dealer.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface WareHouseDetailsView: BaseView{
    fun onResult(t: String)
}
