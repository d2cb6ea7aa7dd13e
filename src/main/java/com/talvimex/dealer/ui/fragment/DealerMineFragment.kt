/*
 * Shows the dealer's name and company from Preference and sends taps on the header, warehouse,
 * settings, change-password and logout views to their screens. The name is passed through
 * StringUtils.cutUserNameLast4 before display. init dereferences view!!, so it must only run once
 * the layout from setLayout exists. The fragment is the single click listener, and onClick picks
 * the action by view id.
 */
package com.talvimex.dealer.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.base.preference.Preference
import com.talvimex.dealer.ui.activity.MineDetailsActivity
import com.talvimex.dealer.ui.activity.ModefyPassWordActivity
import com.talvimex.dealer.ui.activity.SettingActivity
import com.talvimex.dealer.utils.AppUtils
import com.talvimex.dealer.utils.ToastUtils
import com.kotlin.base.ui.fragment.BaseFragment
import com.kotlin.base.utils.StringUtils

class DealerMineFragment : BaseFragment(), View.OnClickListener {

    override fun init() {
        val mTvUserName: TextView = view!!.findViewById(R.id.tv_user_name)
        mTvUserName.text = StringUtils.cutUserNameLast4(Preference.getInstance().username)
        val mTvUserNcompany: TextView = view!!.findViewById(R.id.tv_user_company)
        mTvUserNcompany.text = Preference.getInstance().companyName

        // Each tappable view registers this fragment, so any new tappable view needs both a
        // listener here and a branch in onClick.
        view!!.findViewById<RelativeLayout>(R.id.rl_title).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.lin_warehouse).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_setting).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_change_pwd).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.btn_logout).setOnClickListener(this)
    }

    override fun setLayout(): Int {
        return R.layout.dealer_fragment_mine
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_title -> {
                startActivity(Intent(activity, MineDetailsActivity::class.java))
            }

            // Opening the password screen requires a logged-in Preference state; otherwise it
            // takes the same three steps as logout.
            R.id.tv_change_pwd -> {
                //检测登陆
                if (Preference.getInstance().isLogin) {
                    startActivity(Intent(context, ModefyPassWordActivity::class.java))
                } else {
                    AppUtils.jumpToLogin(context)
                    // context!! and activity!! throw if the fragment is no longer attached when
                    // the click arrives.
                    ToastUtils.showMessage(context!!, "账户已退出")
                    activity!!.finish()
                }
            }

            R.id.lin_warehouse -> {
                AppRoute.dealerGoWarehouse(activity)
            }

            R.id.tv_setting -> {
                startActivity(Intent(activity, SettingActivity::class.java))
            }
            // Goes to login, shows the logged-out message and finishes the host activity, so back
            // navigation does not return to this screen's activity.
            R.id.btn_logout -> {
                AppUtils.jumpToLogin(context)
                ToastUtils.showMessage(context!!, "账户已退出")
                activity!!.finish()
            }
        }
    }
}
