/*
 * Receives the LoginInfo produced by a login request from its presenter.
 */
package com.talvimex.dealer.presenter.view

import com.talvimex.dealer.data.protocol.LoginInfo
import com.kotlin.base.presenter.view.BaseView

interface LoginView : BaseView{
    fun onGetLoginResult(t: LoginInfo)
}
