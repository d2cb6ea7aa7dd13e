/*
 * Shows one employee's profile. After Dagger injection links the presenter to this view, initData
 * asks the presenter for the employee info. The result arrives in showMineDetailInfo, which fills
 * the text fields. Tapping the phone number passes its text to a call dialog, and the back icon
 * finishes the activity.
 */
package com.talvimex.dealer.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.MineDetailInfo
import com.talvimex.dealer.injection.component.DaggerLoginComponent
import com.talvimex.dealer.presenter.MineDatailPresenter
import com.talvimex.dealer.presenter.view.MineDatailView
import com.talvimex.dealer.utils.AppUtils
import com.talvimex.dealer.weight.font.RegularTextView
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseMvpActivity

class MineDetailsActivity : BaseMvpActivity<MineDatailPresenter>(), View.OnClickListener, MineDatailView {
    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).onClick(this)
        findViewById<TextView>(R.id.mTvPhone).onClick(this)
        findViewById<RegularTextView>(R.id.tv_title).text = "我的资料明细"

    }

    override fun initData() {
        mPresenter.getEmployeeInfo()
    }

    /**
     * getEmployeeInfo results reach this screen through mView, so it is assigned here, right after
     * inject has supplied mPresenter.
     */
    override fun injectComponent() {
        DaggerLoginComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this)
        mPresenter.mView = this

    }

    override fun setLayoutResID(): Int {
        return R.layout.dealer_activity_mine_details
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            // The number is read and trimmed at click time, so it is whatever showMineDetailInfo
            // last set, or the layout's own text before data arrives.
            R.id.mTvPhone -> AppUtils.callPhoneDialog(this, findViewById<TextView>(R.id.mTvPhone).text.toString().trim())
        }
    }


    override fun showMineDetailInfo(t: MineDetailInfo) {
        findViewById<TextView>(R.id.mTvName).text = t.employeeName
        // Sex code "1" shows as male and "2" as female; any other value shows unknown.
        val m = if (t.sex == "1") {
            "男"
        } else if (t.sex == "2") {
            "女"
        } else {
            "未知"
        }
        findViewById<TextView>(R.id.mTvSex).text = m
        findViewById<TextView>(R.id.mTvPhone).text = t.phoneNumber
        findViewById<TextView>(R.id.mTvEmail).text = t.email
        findViewById<TextView>(R.id.mTvCompanyName).text = t.companyName
        findViewById<TextView>(R.id.mTvRoleName).text = t.roleName
    }
}
