/*
 * Lets the user change their password. The back icon closes the screen. The submit button runs
 * check(), which reads and trims the three input fields, and stops with a toast at the first empty
 * field or when the two new entries differ. When every check passes, the old and new passwords go
 * to the presenter in a map. onModefyPassWordResult then shows the returned message and closes the
 * activity.
 */
package com.talvimex.dealer.ui.activity

import android.view.View
import android.widget.Toast

import com.talvimex.dealer.R
import com.talvimex.dealer.injection.component.DaggerLoginComponent
import com.talvimex.dealer.presenter.ModefyPassWordPresenter
import com.talvimex.dealer.presenter.view.ModefyPassWordView
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.StringUtils
import kotlinx.android.synthetic.main.dealer_activity_modefy_pass_word.*

/**
 * 修改密码
 */
class ModefyPassWordActivity : BaseMvpActivity<ModefyPassWordPresenter>(),ModefyPassWordView,View.OnClickListener{
    // initData registers this activity as the listener for both the back icon and the submit
    // button, and this method tells them apart by view id.
    override fun onClick(v: View) {
        when (v.id){
            // back
            R.id.iv_back->{finish()}

            R.id.btn_submit-> if (check()){
                // The old password goes under "password" and the new one under "rePassword". The
                // repeated entry is only compared in check() and is never sent.
                val map = hashMapOf("password" to oldPassword,"rePassword" to newPassword)
                mPresenter.getModefyPassword(map)
                }
        }
    }

    // check() refills these fields on every submit, so onClick always sends the values that were
    // just validated.
    private var oldPassword = ""
    private var newPassword = ""
    private var newPasswordAgain = ""

    // The server's message is shown as it is, and the screen closes whatever the text says.
    override fun onModefyPassWordResult(t: String) {
        Toast.makeText(this, t, Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun check():Boolean{
        // The predicate strips every leading and trailing character at or below a space, including
        // tabs and newlines, so "\t abc \n" becomes "abc".
        oldPassword = mEtOldPassword.text.toString().trim { it <= ' ' }
        newPassword = mEtNewPassword.text.toString().trim { it <= ' ' }
        newPasswordAgain = mEtNewPasswordAgain!!.text.toString().trim { it <= ' ' }
        if (StringUtils.isEmpty(oldPassword)){
            Toast.makeText(this, "请输入旧密码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (StringUtils.isEmpty(newPassword)){
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (StringUtils.isEmpty(newPasswordAgain)){
            Toast.makeText(this, "请再次输入新密码", Toast.LENGTH_SHORT).show()
            return false
        }
        // The checks run in order, so the mismatch toast appears only when all three fields are
        // non-empty.
        if (newPassword != newPasswordAgain){
            Toast.makeText(this, "两次密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show()
            return false
        }
        return true

    }

    override fun injectComponent() {
        DaggerLoginComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // The presenter reports back through mView, so without this line onModefyPassWordResult
        // would never be reached.
        mPresenter.mView = this
    }

    override fun initView() {
        tv_title.text = "修改密码"

    }

    override fun initData() {
        iv_back.onClick(this)
        btn_submit.onClick(this)
    }

    override fun setLayoutResID() = R.layout.dealer_activity_modefy_pass_word

}
