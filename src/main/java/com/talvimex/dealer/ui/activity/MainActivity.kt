/*
 * Hosts a bottom-tab screen with four fragments. They are created once in init and swapped by
 * hiding and showing them in one container, so each tab keeps its state while the activity lives.
 * init fills the fragment list and the tab-label list in the same order, so one index (the INDEX_
 * constants) picks both the fragment in switchFragment and the highlighted label and icon in
 * setBottomColor. On start it also runs an update check and asks for storage and camera
 * permissions. Back needs two presses within two seconds to exit, and every resume clears the
 * write-off table.
 */
package com.talvimex.dealer.ui.activity

import android.Manifest
import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppUpdateManager
import com.talvimex.dealer.base.preference.Preference
import com.talvimex.dealer.db.dao.WriteOffDao
import com.talvimex.dealer.dialog.LoginOutDialog
import com.talvimex.dealer.permission.Acp
import com.talvimex.dealer.permission.AcpListener
import com.talvimex.dealer.permission.AcpOptions
import com.talvimex.dealer.ui.fragment.DealerMineFragment
import com.talvimex.dealer.ui.fragment.DealerWarehouseFragment
import com.talvimex.dealer.ui.fragment.MainFragment
import com.talvimex.dealer.ui.fragment.StatisticsFragment
import com.talvimex.dealer.utils.AppUtils
import com.talvimex.dealer.utils.ToastUtils
import com.talvimex.dealer.utils.UIUtils
import com.talvimex.dealer.weight.font.RegularTextView
import com.kotlin.base.common.AppManager
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.base.utils.StatusBarUtil

class MainActivity : BaseActivity(), LoginOutDialog.OnLoginOutDialogListener {


    override fun cancelOperate() {

    }

    companion object {
        /**
         * Tab indexes; each value is a position in both mFragmentList and mTextViewList, so the
         * add order in init must match these numbers.
         */
        private val INDEX_MAIN = 0
        /**
         * 库存
         */
        private val INDEX_KUCUN = 1
        /**
         * 产品
         */
        private val INDEX_PRODUCT = 2
        private val INDEX_MINE = 3

        private val TAG = "MainActivity"
    }

    // Deliberately does not call super, so fragments are not restored
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    private var mExitTime = 0L
    private lateinit var mFragmentList: MutableList<Fragment>
    private lateinit var mTextViewList: MutableList<TextView>
    /**
     * Fragment now shown in fl_container; null only before the first switchFragment call, and it
     * decides whether anything has to be hidden.
     */
    private var currentFragment: Fragment? = null
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * When false, onBackPressed does nothing, so the back key neither exits nor closes this
     * activity.
     */
    var isExit: Boolean = true

    override fun init() {
        mFragmentList = mutableListOf()
        mFragmentList.add(MainFragment())
        mFragmentList.add(DealerWarehouseFragment())
        mFragmentList.add(StatisticsFragment())
        mFragmentList.add(DealerMineFragment())

        mTextViewList = mutableListOf()
        mTextViewList.add(findViewById<RegularTextView>(R.id.mTvMain))
        mTextViewList.add(findViewById<RegularTextView>(R.id.mTvWarehouse))
        mTextViewList.add(findViewById<RegularTextView>(R.id.mTvProduct))
        mTextViewList.add(findViewById<RegularTextView>(R.id.mTvMine))

        // The first tab is shown before any click listener exists, so currentFragment is non-null
        // for every later switch.
        switchFragment(INDEX_MAIN)
        setBottomColor(INDEX_MAIN)
        checkApp()
        findViewById<LinearLayout>(R.id.mLinMain).onClick {
            switchFragment(INDEX_MAIN)
            setBottomColor(INDEX_MAIN)
        }
        findViewById<LinearLayout>(R.id.mLinWarehouse).onClick {
            switchFragment(INDEX_KUCUN)
            setBottomColor(INDEX_KUCUN)
        }
        findViewById<LinearLayout>(R.id.mLinProduct).onClick {
            switchFragment(INDEX_PRODUCT)
            setBottomColor(INDEX_PRODUCT)
        }
        findViewById<LinearLayout>(R.id.mLinMine).onClick {
            switchFragment(INDEX_MINE)
            setBottomColor(INDEX_MINE)
        }

    }


    /**
     * Starts the update check first, then asks Acp for write-storage and camera permissions.
     */
    private fun checkApp() {
        checkAppVersion()
        val opt = AcpOptions.Builder()
                .setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .build()

        Acp.getInstance(this).request(opt, object : AcpListener {
            override fun onGranted() {

            }

            override fun onDenied(permissions: MutableList<String>) {

            }

        })

    }

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
    }

    override fun setLayoutResID(): Int {
        return R.layout.dealer_main_layout
    }

    /**
     * The target fragment is added to fl_container the first time it is chosen and only shown
     * after that, with the previous one hidden in the same transaction. Fragments are never
     * removed, so their views survive tab changes. Choosing the tab already shown hides and then
     * shows the same fragment, which leaves it visible.
     */
    private fun switchFragment(whichFragment: Int) {
        val targetFragment = mFragmentList[whichFragment]
        val transaction = supportFragmentManager.beginTransaction()
        if (targetFragment.isAdded) {//判断是否被添加了
            if (currentFragment != null) {
                //隐藏当前的Fragment并显示目标Fragment
                transaction.hide(currentFragment).show(targetFragment)
            } else {
                transaction.show(targetFragment)
            }
        } else {//目标fragment没有被添加过
            if (currentFragment != null) {
                //隐藏当前的Fragment,并添加目标Fragment
                transaction.hide(currentFragment).add(R.id.fl_container, targetFragment)
            } else {
                transaction.add(R.id.fl_container, targetFragment)
            }
        }
        // Set before commit because commit only schedules the transaction; the next call must
        // already treat this fragment as the one to hide.
        currentFragment = targetFragment
        transaction.commit()
    }

    override fun onBackPressed() {
        if (isExit) {
            pressAgainExit()
        }
    }

    private fun pressAgainExit() {
        // Example: a press at 10,000 ms after one at 9,000 ms differs by 1,000, which is not over
        // 2,000, so the app exits. The very first press compares with 0 and shows the hint.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showMessage(this, "再按一次退出应用")
            mExitTime = System.currentTimeMillis()
        } else {
            AppManager.instance.exitApp(this)
        }
    }

    /**
     * Callback from LoginOutDialog on confirm: opens the login screen, wipes the stored
     * preferences and finishes this activity.
     */
    override fun ensureOperate(position: Int) {
        AppUtils.jumpToLogin(this)
        //清楚偏好设置里面的信息
        Preference.getInstance().clean()
        ToastUtils.showMessage(this, "账户已退出")
        finish()
    }

    private fun checkAppVersion() {
        // A new AppUpdateManager is made on each call; init reaches this once, through checkApp.
        appUpdateManager = AppUpdateManager()
        appUpdateManager!!.checkAppUpdate(this)
    }

    /**
     * Gives the selected tab label the pressed color and the other three the default color, then
     * swaps the icons. An index outside 0..3 leaves every label in the default color and the icons
     * unchanged.
     */
    private fun setBottomColor(index: Int) {
        for (i in 0..3) {
            if (i == index) {
                mTextViewList[i].setTextColor(UIUtils.getColor(R.color.dealer_main_bottom_text_pressed))
            } else {
                mTextViewList[i].setTextColor(UIUtils.getColor(R.color.dealer_main_bottom_text_default))
            }
        }
        // Every branch sets all four icons, so no icon from the previous tab stays highlighted.
        when (index) {
            INDEX_MAIN -> {
                findViewById<ImageView>(R.id.mIvMain).setImageResource(R.drawable.item1_after)
                findViewById<ImageView>(R.id.mIvWarehouse).setImageResource(R.drawable.item2_before)
                findViewById<ImageView>(R.id.mIvProduct).setImageResource(R.drawable.item3_before)
                findViewById<ImageView>(R.id.mIvMine).setImageResource(R.drawable.item4_before)
            }
            INDEX_KUCUN -> {
                findViewById<ImageView>(R.id.mIvMain).setImageResource(R.drawable.item1_before)
                findViewById<ImageView>(R.id.mIvWarehouse).setImageResource(R.drawable.item2_after)
                findViewById<ImageView>(R.id.mIvProduct).setImageResource(R.drawable.item3_before)
                findViewById<ImageView>(R.id.mIvMine).setImageResource(R.drawable.item4_before)
            }
            INDEX_PRODUCT -> {
                findViewById<ImageView>(R.id.mIvMain).setImageResource(R.drawable.item1_before)
                findViewById<ImageView>(R.id.mIvWarehouse).setImageResource(R.drawable.item2_before)
                findViewById<ImageView>(R.id.mIvProduct).setImageResource(R.drawable.item3_after)
                findViewById<ImageView>(R.id.mIvMine).setImageResource(R.drawable.item4_before)
            }
            INDEX_MINE -> {
                findViewById<ImageView>(R.id.mIvMain).setImageResource(R.drawable.item1_before)
                findViewById<ImageView>(R.id.mIvWarehouse).setImageResource(R.drawable.item2_before)
                findViewById<ImageView>(R.id.mIvProduct).setImageResource(R.drawable.item3_before)
                findViewById<ImageView>(R.id.mIvMine).setImageResource(R.drawable.item4_after)
            }
        }
    }


    /**
     * Runs after init and on every later return to this screen, so write-off rows never survive
     * coming back here.
     */
    override fun onResume() {
        super.onResume()
        //清除核销的数据库
        WriteOffDao(this).deleteAll()
    }

}
