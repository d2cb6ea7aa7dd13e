package com.talvimex.dealer.ui.activity

import android.animation.ValueAnimator
import android.view.View
import android.widget.Toast
import com.talvimex.dealer.R
import com.talvimex.dealer.injection.component.DaggerLoginComponent
import com.talvimex.dealer.presenter.ForgetPassWordPresenter
import com.talvimex.dealer.presenter.view.ForgetPassWordView
import com.talvimex.dealer.utils.UIUtils
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.StringUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.dealer_activity_forget_pass_word.*
import java.util.concurrent.TimeUnit

class ForgetPassWordActivity: BaseMvpActivity<ForgetPassWordPresenter>(), ForgetPassWordView,  View.OnClickListener {


    /**
     * 验证码倒计时 默认60s
     */
    private val MAX_COUNT_TIME:Long by lazy { 60 }

    /**
     * Built by initCountDown on the first setTimer call and reused after that; null means no code
     * has been requested yet.
     */
    private var mObservable: Observable<Long>? = null

    /**
     * Set together with mObservable in initCountDown, so it is only read after that has run.
     */
    private lateinit var mObserver: Observer<Long>

    /**
     * Holds the subscription of the latest countdown; each new subscribe replaces it, and
     * onDestroy disposes it.
     */
    private var mDisposable: Disposable? = null

    private var mAnimator: ValueAnimator? = null

    override fun injectComponent() {
        // Injection fills mPresenter, so it must run before the next line hands this activity to
        // the presenter as the view for its result callbacks.
        DaggerLoginComponent.builder().activityComponent(mActivityComponent)
                .build().inject(this)
        mPresenter.mView = this
    }


    override fun setLayoutResID(): Int {
        return R.layout.dealer_activity_forget_pass_word
    }




    override fun initView() {
        tv_title.text = "忘记密码"
        // The tag starts as the eye icon's resource id, so iv_password carries a value before the
        // first tap passes it to UIUtils.setPwdView.
        iv_password.tag = R.mipmap.eye
    }

    override fun initData() {

    }

    override fun setOnClickListenter() {
        iv_back.onClick(this)
        tv_get_vertifycode.onClick(this)
        btn_next.onClick(this)
        iv_password.onClick(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back ->{
                this.finish()
            }
            R.id.btn_next ->{
                toPWDActivity()
            }
            R.id.tv_get_vertifycode ->{
                getNumber()
            }
            R.id.iv_password ->{
               UIUtils.setPwdView(et_new_pwd,iv_password)
            }
        }
    }
    // 下一步
    private fun toPWDActivity() {
        // All three fields are read and trimmed, then checked in this order: phone empty, phone
        // format, code, password. The first failure shows its toast and returns without a request.
        val phone = et_phone.text.toString().trim()

        var code = et_vertify.text.toString().trim()

        val setPwd = et_new_pwd.text.toString().trim()

        if (StringUtils.isEmpty(phone)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show()
            return
        }

        if (!StringUtils.checkMobileNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            return
        }

        if (StringUtils.isEmpty(code)) {
            Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show()
            return
        }

        if (StringUtils.isEmpty(setPwd)) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show()
            return
        }
          // Only the code is verified here; the new password is sent later from
          // getLoginByCodeReuslt, once the presenter reports success.
          mPresenter.getLoginByCode(hashMapOf("mobile" to phone, "code" to code, "operatorType" to "1"))

    }

    override fun getLoginByCodeReuslt() {
        // Rereads the password field when the callback arrives, so any edit made while the code
        // check was pending is the value that gets sent.
        reset(et_new_pwd.text.toString().trim())
    }


    private fun reset(newPwd: String) {
        var phone = et_phone.text.toString().trim()

        // Phone is read again from the field rather than reusing the value validated in
        // toPWDActivity.
        mPresenter.getReSetPwd(hashMapOf("mobile" to phone, "rePassword" to newPwd))

    }

    override fun getReSetPwd(t: String) {
        Toast.makeText(this, t, Toast.LENGTH_SHORT).show()
        // Closing follows the toast and ends the flow once the presenter reports the reset.
        this.finish()

    }


    fun getNumber(){

        // Same two phone checks as toPWDActivity; a valid number only requests the code, and the
        // timer starts later in getRegisterCode.
        val mobile = et_phone!!.text.toString().trim()
        if (StringUtils.isEmpty(mobile)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show()
            return
        }else if (!StringUtils.checkMobileNumber(mobile)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            return
        }
        mPresenter.getRegisterCode(hashMapOf("mobile" to mobile))
    }


    override fun getRegisterCode(t: String) {
        Toast.makeText(this, t, Toast.LENGTH_SHORT).show()
        setTimer()
    }


    private fun setTimer() {
        // Both branches subscribe, and the first also builds the chain. Each subscribe starts a
        // new interval from t = 0, so the countdown runs again from 60.
        if (mObservable == null) {
            initCountDown()
            mObservable?.subscribe(mObserver)
        }else{
            mObservable?.subscribe(mObserver)
        }
    }

    /**
     * Ticks once per second. take(MAX_COUNT_TIME) lets 60 ticks through, t = 0..59, before
     * onComplete re-enables the button.
     */
    private fun initCountDown() {
        mObservable = Observable.interval(1, TimeUnit.SECONDS)
                .take(MAX_COUNT_TIME)
                .map(object : Function<Long, Long> {
                    override fun apply(t: Long): Long {
                        // Counts down from one below the limit: t = 0 shows 59, t = 58 shows 1 and
                        // t = 59 shows 0.
                        return MAX_COUNT_TIME - t - 1
                    }

                })
                .subscribeOn(Schedulers.computation())
                .doOnSubscribe { tv_get_vertifycode.isClickable = false
                    tv_get_vertifycode.text = " $MAX_COUNT_TIME s 后重新获取"
                }
                .observeOn(AndroidSchedulers.mainThread())

        mObserver = object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                mDisposable = d
            }

            override fun onNext(value: Long) {
                tv_get_vertifycode.text = " $value s 后重新获取"
            }

            override fun onComplete() {
                tv_get_vertifycode.isClickable = true
                tv_get_vertifycode.text = "获取验证码"
            }

            override fun onError(e: Throwable) {
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so onNext and onComplete never touch the views of a destroyed
        // activity.
        mDisposable?.dispose()
    }


}
