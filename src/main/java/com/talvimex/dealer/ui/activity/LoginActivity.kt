/*
 * Runs the login screen for password or SMS-code sign-in: it checks the input, passes the
 * credentials to the injected presenter and, when the presenter reports back, stores the session
 * in Preference and opens the main screen. injectComponent must run before any click reaches
 * mPresenter, because it injects the presenter and binds this activity as the presenter's view.
 * The LOGIN_TYPE field, switched by the two tab labels, decides which messages check() shows, and
 * one input field holds either the password or the code. A server picker saves both server address
 * preferences and then restarts the app.
 */
package com.talvimex.dealer.ui.activity

import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.Toast

import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.base.preference.Preference
import com.talvimex.dealer.data.protocol.LoginInfo
import com.talvimex.dealer.dialog.buttomListDialog.BottomPopUpDialog
import com.talvimex.dealer.injection.component.DaggerLoginComponent
import com.talvimex.dealer.presenter.LoginPresenter
import com.talvimex.dealer.presenter.view.LoginView
import com.talvimex.dealer.utils.RestartAPPTool
import com.talvimex.dealer.utils.ToastUtils
import com.talvimex.dealer.utils.UIUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.AppPrefsUtils
import com.kotlin.base.utils.StatusBarUtil
import com.kotlin.base.utils.StringUtils

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseMvpActivity<LoginPresenter>(), View.OnClickListener, LoginView {


    // Values held in LOGIN_TYPE: 0 for password mode, 1 for message-code mode.
    companion object {
        val LOGIN_TYPE_PWD = 0;
        val LOGIN_TYPE_MESSAGE = 1;
    }


    // Starts in password mode and initData resets it to that mode. After that, only the two tab
    // click handlers change it.
    private var LOGIN_TYPE = LOGIN_TYPE_PWD
    // phone and password are filled from the trimmed input only when the login button is clicked.
    // onGetLoginResult later saves phone as the account number, so what gets stored is the text
    // typed at submit time.
    private var phone = ""
    private var password = ""


    override fun injectComponent() {
        DaggerLoginComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this)
        // The presenter reaches this screen through mView, for example to call onGetLoginResult,
        // so this link must exist before the first login request.
        mPresenter.mView = this;

    }

    override fun initView() {
        // A user who is already logged in goes straight to the main screen, and this activity
        // finishes before the form is used.
        if (Preference.getInstance().isLogin) {
            Preference.getInstance().companyState.toInt()
            AppRoute.dealerGoMain(this)
            finish()
        } else {
            UIUtils.setDefaultImage(mIvPassword)
        }

    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white))
    }

    override fun setOnClickListenter() {
        tv_password_login.setOnClickListener(this)
        tv_message_login.setOnClickListener(this)
        mIvPassword.setOnClickListener(this)
        mBtnLogin.setOnClickListener(this)
        tv_forget_password.setOnClickListener(this)
        mSwitchIp.setOnClickListener(this)

        // combineLatest emits only after both fields have emitted, and textChanges emits the
        // current text when subscribed, so the button state is set as soon as the screen opens.
        // Example: phone "138" with an empty password gives false, a gray shape, black text and a
        // disabled button. Text in both fields gives blue, white and enabled. Text made only of
        // spaces counts as non-empty here, which is why the click handler trims it and check()
        // tests it again.
        Observable.combineLatest(RxTextView.textChanges(mEtPhone), RxTextView.textChanges(mEtPassword), object :
                BiFunction<CharSequence, CharSequence, Boolean> {
            override fun apply(userName: CharSequence, userPwd: CharSequence): Boolean {
                var buttonEnable = false
                if (userName.isNotEmpty() && userPwd.isNotEmpty()) {
                    mBtnLogin.setTextColor(resources.getColor(R.color.white))
                    mBtnLogin.setBackgroundResource(R.drawable.btn_common_blue_shape)
                    buttonEnable = true

                } else {
                    mBtnLogin.setTextColor(resources.getColor(R.color.black))
                    mBtnLogin.setBackgroundResource(R.drawable.btn_common_gray_shape)
                    buttonEnable = false
                }
                return buttonEnable
            }
        }).subscribe(object : Consumer<Boolean> {
            override fun accept(buttonEnable: Boolean) {
                RxView.enabled(mBtnLogin).accept(buttonEnable)
            }
        })


    }

    // Login succeeds only when serviceStatus is 0 and companyCategory is 0, 1 or 3. Example:
    // status 0 with category 2 shows the failure toast with the label that checkCompanyCategory
    // returns for 2. A serviceStatus other than 0, 1 or 2 shows nothing.
    override fun onGetLoginResult(t: LoginInfo) {
        // The label is worked out before the branch so that the stored companyCategory and the
        // failure toast use the same text.
        var companyType = checkCompanyCategory(t.companyCategory)
        when (t.serviceStatus) {
        //服务有效，允许登录
            0 -> {
                when (t.companyCategory) {
                //生产企业,经销商,维修厂,可以登录
                    0, 1, 3 -> {
                        // isLogin is the flag initView checks on the next launch to skip this
                        // screen.
                        Preference.getInstance().isLogin = true
                        Preference.getInstance().address = t.address
                        Preference.getInstance().mobile = t.mobile
                        Preference.getInstance().id = t.id.toString()
                        Preference.getInstance().username = t.username
                        Preference.getInstance().token = t.tokenApp
                        Preference.getInstance().serviceEndtime = t.deadline
                        // companyState holds the raw category number as a string, while
                        // companyCategory below holds the readable label.
                        Preference.getInstance().companyState = t.companyCategory.toString()   //企业FLAG  0-生产企业  1-经销商
                        Preference.getInstance().companyCategory = companyType
                        Preference.getInstance().accountState = checkAccountState(t.approvalStutas)
                        Preference.getInstance().companyName = t.companyName.toString()
                        Preference.getInstance().accountNumber = phone
                        Preference.getInstance().contects = t.contects
                        Preference.getInstance().companyId = t.companyId
                        // The token is also written to AppPrefsUtils under the "token" key, in
                        // addition to Preference.token.
                        AppPrefsUtils.putString("token", t.tokenApp)
                        AppRoute.dealerGoMain(this)
                        finish()
                    }
                    else -> {
                        ToastUtils.showMessage(this, "登录失败 当前账户类型为：${companyType}")
                    }
                }
            }
            1 -> ToastUtils.showMessage(this, "您没有订购此服务 或 订购服务审核还未通过")
            2 -> ToastUtils.showMessage(this, "您的服务已过期,请续费后再次登录")
        }
    }

    // Fills the phone field with the account number saved by the last successful login in
    // onGetLoginResult.
    override fun initData() {
        LOGIN_TYPE = LOGIN_TYPE_PWD
        var phone = Preference.getInstance().accountNumber
        mEtPhone.setText(if (phone == "") "" else phone)
    }

    override fun onClick(v: View?) {
        // v!! throws if the callback is ever given a null view.
        when (v!!.id) {
            R.id.mSwitchIp -> {
                // position is an index into stringArray. Each handled position writes
                // APP_SERVER_ADDRESS and CLOUD_SERVER_ADDRESS. An index with no branch writes
                // nothing, but the label update, toast and restart below still run.
                BottomPopUpDialog.Builder()
                        .setDialogData(stringArray)
                        .setCallBackDismiss(false)
                        .setItemOnListener(object : BottomPopUpDialog.BottomPopDialogOnClickListener {
                            override fun onDialogClick(name: String, position: Int) {
                                // 切换服务器地址后重启应用
                                when (position) {
                                    0 -> {
                                        AppPrefsUtils.putString("APP_SERVER_ADDRESS", "https://c.test.dealer.example/")
                                        AppPrefsUtils.putString("CLOUD_SERVER_ADDRESS", "https://yc.test.dealer.example/")
                                    }
                                    1 -> {
                                        AppPrefsUtils.putString("APP_SERVER_ADDRESS", "https://c.dealer.example/")
                                        AppPrefsUtils.putString("CLOUD_SERVER_ADDRESS", "https://yc.dealer.example/")
                                    }
                                    2 -> {
                                        AppPrefsUtils.putString("APP_SERVER_ADDRESS", "https://10.129.83.5:18090/")
                                        AppPrefsUtils.putString("CLOUD_SERVER_ADDRESS", "https://10.129.83.5:18090/")
                                    }
                                    3 -> {
                                        AppPrefsUtils.putString("APP_SERVER_ADDRESS", "https://10.129.83.32:8088/")
                                        AppPrefsUtils.putString("CLOUD_SERVER_ADDRESS", "https://10.129.83.32:8089/")
                                    }
                                    4 -> {
                                        AppPrefsUtils.putString("APP_SERVER_ADDRESS", "https://10.129.83.31:8082/")
                                        AppPrefsUtils.putString("CLOUD_SERVER_ADDRESS", "https://10.129.83.31:8082/")
                                    }
                                    5 -> {
                                        AppPrefsUtils.putString("APP_SERVER_ADDRESS", "https://10.129.83.165:18088/")
                                        AppPrefsUtils.putString("CLOUD_SERVER_ADDRESS", "https://10.129.83.165:18088/")
                                    }
                                }
                                mSwitchIp.text = "当前ip:$ " + BaseConstant.appServer
                                val toast = Toast.makeText(this@LoginActivity, "请重新打开app调试", Toast.LENGTH_SHORT)
                                toast.show()
                                RestartAPPTool.restartAPP(this@LoginActivity)
                            }
                        }).show(supportFragmentManager, "tag")

            }

            R.id.tv_password_login -> {

                // The visible underline marks the active tab, so clicking the tab that is already
                // active does not clear what the user typed.
                if (line_password_login.visibility != View.VISIBLE) {
                    LOGIN_TYPE = LOGIN_TYPE_PWD
                    mIvPassword.visibility = View.VISIBLE
                    ll_vertify.visibility = View.GONE
                    line_password_login.visibility = View.VISIBLE
                    line_message_login.visibility = View.INVISIBLE
                    mEtPassword.clearComposingText()
                    mEtPassword.hint = "请输入密码"
                    mEtPassword.setText("")
                    // Setting the icon, its tag and the input type together puts the field back in
                    // its hidden-password state each time this tab is chosen.
                    mIvPassword.setImageResource(R.mipmap.eye)
                    mIvPassword.tag = R.mipmap.eye
                    mEtPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
            R.id.tv_message_login -> {
                if (line_message_login.visibility != View.VISIBLE) {
                    LOGIN_TYPE = LOGIN_TYPE_MESSAGE
                    // In code mode the eye toggle is hidden and the same field accepts digits,
                    // because it now holds the verification code.
                    mIvPassword.visibility = View.GONE
                    ll_vertify.visibility = View.VISIBLE
                    line_password_login.visibility = View.INVISIBLE
                    line_message_login.visibility = View.VISIBLE
                    mEtPassword.hint = "请输入验证码"
                    mEtPassword.setText("")
                    mEtPassword.inputType = InputType.TYPE_CLASS_NUMBER
                }
            }
            R.id.mIvPassword -> {
                UIUtils.setPwdView(mEtPassword, mIvPassword!!)
            }
            R.id.mBtnLogin -> {
                // The trim predicate strips leading and trailing characters up to and including
                // the space character, so control characters go too. Example: "  138\n" becomes
                // "138".
                phone = mEtPhone.text.toString().trim { it <= ' ' }
                password = mEtPassword.text.toString().trim { it <= ' ' }
                if (check()) {
                    var map = HashMap<String, String>()
                    // The map does not include LOGIN_TYPE, so in message mode the entered code is
                    // sent under the "password" key.
                    map.put("mobile", phone)
                    map.put("password", password)
                    mPresenter.getLoginResult(map)
                }
            }
            R.id.tv_forget_password -> {
                startActivity(Intent(this, ForgetPassWordActivity::class.java))
            }
        }
    }

    // Only checks that fields are not empty. Shows a toast for the first empty field, the phone
    // first, then the password or code depending on LOGIN_TYPE, and returns false so no request is
    // sent.
    private fun check(): Boolean {
        if (StringUtils.isEmpty(phone)) {
            var toast = Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT)
            toast.show()
            return false
        }
        if (LOGIN_TYPE == LOGIN_TYPE_PWD) {
            if (StringUtils.isEmpty(password)) {
                var toast = Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT)
                toast.show()
                return false
            }
        } else if (LOGIN_TYPE == LOGIN_TYPE_MESSAGE) {
            if (StringUtils.isEmpty(password)) {
                var toast = Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT)
                toast.show()
                return false
            }
        }
        return true
    }

    // Turns approval status 0 to 4 into a label. Any other number gets the default label.
    // onGetLoginResult stores the result as accountState.
    private fun checkAccountState(accountState: Int): String {
        var prompt = "未知认证状态"
        when (accountState) {
            0 -> {
                prompt = "认证中"
            }
            1 -> {
                prompt = "已认证"
            }
            2 -> {
                prompt = "认证失败"
            }
            3 -> {
                prompt = "变更重审"
            }
            4 -> {
                prompt = "续展重审"
            }
        }
        return prompt
    }

    // Turns a category number into a label for the values 0 to 6 and 8. Any other number, 7
    // included, keeps the default label.
    private fun checkCompanyCategory(companyCategory: Int): String {
        var prompt = "未知账户类型"
        when (companyCategory) {
            0 -> {
                prompt = "生产企业"
            }
            1 -> {
                prompt = "经销商"
            }
            2 -> {
                prompt = "物流"
            }
            3 -> {
                prompt = "维修厂"
            }
            4 -> {
                prompt = "集团公司"
            }
            5 -> {
                prompt = "仓储公司"
            }
            6 -> {
                prompt = "4S店"
            }
            8 -> {
                prompt = "系统管理员"
            }

        }
        return prompt
    }

    override fun setLayoutResID(): Int = R.layout.activity_login

    // Order matters: the dialog's position argument indexes this array, and the when branches in
    // onDialogClick match on those positions, so reordering labels changes which addresses each
    // choice writes.
    private val stringArray = arrayOf("测试地址", "正式地址","张三地址","李四地址","王五地址","赵六地址")


}
