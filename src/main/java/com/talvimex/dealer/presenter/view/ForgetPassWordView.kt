/*
 * Receives the results of a password reset, a register-code request and a login by code.
 */
package com.talvimex.dealer.presenter.view

import com.kotlin.base.presenter.view.BaseView

//忘记密码接口
interface ForgetPassWordView : BaseView {
    fun getReSetPwd(t: String)
    fun getRegisterCode(t: String)
    fun getLoginByCodeReuslt()
}
