/*
 * Receives the string result of a password change from its presenter.
 */
package com.talvimex.dealer.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface ModefyPassWordView : BaseView{
    fun onModefyPassWordResult(t: String)
}
