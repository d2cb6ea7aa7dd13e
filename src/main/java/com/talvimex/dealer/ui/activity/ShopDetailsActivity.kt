/*
 * Loads one product's details and shows them in three switchable tabs. initData sends the dzCode
 * and id extras to the presenter. The presenter's callback posts the result to mHandler, which
 * stores it in mBean and opens the basics tab. setPageSelection builds one transaction for each
 * tab change. It resets every header, hides the fragments that already exist, then highlights the
 * chosen tab and either shows its fragment or creates it from mBean. The bind and select buttons
 * do nothing until mBean has been loaded.
 */
package com.talvimex.dealer.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.app.FragmentTransaction
import android.view.View

import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.talvimex.dealer.injection.component.DaggerShopDetailComponent
import com.talvimex.dealer.presenter.ShopDetailPresenter
import com.talvimex.dealer.presenter.view.ShopDetailView
import com.talvimex.dealer.ui.fragment.BasicsFragment
import com.talvimex.dealer.ui.fragment.DealerClassIfyFragment
import com.talvimex.dealer.ui.fragment.ExpandFragment
import com.talvimex.dealer.utils.UIUtils
import com.kotlin.base.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.dealer_activity_shop_details.*

class ShopDetailsActivity : BaseMvpActivity<ShopDetailPresenter>(), View.OnClickListener,
        ShopDetailView {

    companion object {
        /**
         * These tab keys are matched by equality in setPageSelection, so their exact values matter
         * only there.
         */
        private val BASICS_PAGE = "basics_page"
        private val CLASSIFY_PAGE = "classify_page"
        private val EXPAND_PAGE = "expand_page"
    }

    // Stays null until mHandler receives a result. Fragment creation and both action buttons check
    // it first.
    private var mBean: ShopDetailInfo? = null

    // Each tab fragment is created at most once, on the first selection of its tab after mBean
    // loads. After that it is only hidden or shown, never removed.
    private var mBasicsFragment: BasicsFragment? = null

    private var mDealerClassIfyFragment: DealerClassIfyFragment? = null

    private var mExpandFragment: ExpandFragment? = null

    // State is deliberately not saved so fragments are not restored
    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun injectComponent() {
        // mView is assigned after inject, because inject is what supplies mPresenter.
        DaggerShopDetailComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this
    }

    override fun setLayoutResID(): Int {
        return R.layout.dealer_activity_shop_details
    }

    override fun initView() {
        tv_title.text = "商品信息"
        iv_back.setOnClickListener(this)
        tv_basics_title.setOnClickListener(this)
        tv_classify_title.setOnClickListener(this)
        tv_expand_title.setOnClickListener(this)
        btn_bind.setOnClickListener(this)
        btn_select.setOnClickListener(this)
    }

    override fun initData() {
        // A missing extra becomes an empty string, so the request always carries both keys.
        val dzCode: String = intent.getStringExtra("dzCode") ?: ""
        val id = intent.getStringExtra("id") ?: ""
        mPresenter.getShopDetailInfo(hashMapOf("dzCode" to dzCode, "id" to id))
    }

    override fun onGetShopDetailResult(t: ShopDetailInfo) {

        // The result goes through mHandler instead of touching views here. A no-argument Handler
        // is bound to the looper of the thread that constructs the activity, so handleMessage runs
        // on that thread.
        val message = Message.obtain()
        message.what = 200
        message.obj = t
        mHandler.sendMessage(message)

    }

    private val mHandler = object : Handler() {
        // Only what 200 is acted on; other messages are ignored. A second result replaces mBean,
        // but fragments created earlier keep the data they were given.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                200 -> {
                    mBean = msg.obj as ShopDetailInfo

                    setPageSelection(BASICS_PAGE)
                }
            }
        }
    }

    private fun setPageSelection(page: String) {

        // All hides, adds and shows for a tab change go into this one transaction and are
        // committed once at the end.
        val transaction = supportFragmentManager.beginTransaction()

        // Runs first so the previous tab's fragment is hidden and every header is reset before the
        // chosen one is highlighted.
        resetting(transaction)

        if (page == BASICS_PAGE) {
            // These lines override the black_dark set by resetting. For example, after selecting
            // basics, its header is yellow and the other two end up text_gray, not black_dark.
            tv_basics_title.setTextColor(UIUtils.getColor(R.color.dealer_common_button_yellow))
            tv_classify_title.setTextColor(UIUtils.getColor(R.color.dealer_common_text_gray))
            tv_expand_title.setTextColor(UIUtils.getColor(R.color.dealer_common_text_gray))
            view_basics_line.visibility = View.VISIBLE
            if (mBasicsFragment == null) {
                // The fragment is created and added to the container only once mBean is loaded.
                if (mBean != null) {
                    mBasicsFragment = BasicsFragment()

                    mBasicsFragment!!.setBean(mBean!!)

                    // All fragments share the ll_details container. Because they are only hidden,
                    // each created fragment stays attached.
                    transaction.add(R.id.ll_details, mBasicsFragment)
                }
            } else {
                transaction.show(mBasicsFragment)
            }
        } else if (page == CLASSIFY_PAGE) {
            tv_basics_title.setTextColor(UIUtils.getColor(R.color.dealer_common_text_gray))
            tv_classify_title.setTextColor(UIUtils.getColor(R.color.dealer_common_button_yellow))
            tv_expand_title.setTextColor(UIUtils.getColor(R.color.dealer_common_text_gray))
            view_classify_line.visibility = View.VISIBLE
            if (mDealerClassIfyFragment == null) {
                if (mBean != null) {
                    mDealerClassIfyFragment = DealerClassIfyFragment()
                    // The classify tab receives only the goodsAttributeVos list, not the whole
                    // bean.
                    mDealerClassIfyFragment!!.setList(mBean!!.goodsAttributeVos)

                    transaction.add(R.id.ll_details, mDealerClassIfyFragment)
                }
            } else {
                transaction.show(mDealerClassIfyFragment)
            }
        } else if (page == EXPAND_PAGE) {
            tv_basics_title.setTextColor(UIUtils.getColor(R.color.dealer_common_text_gray))
            tv_classify_title.setTextColor(UIUtils.getColor(R.color.dealer_common_text_gray))
            tv_expand_title.setTextColor(UIUtils.getColor(R.color.dealer_common_button_yellow))
            view_expand_line.visibility = View.VISIBLE
            if (mExpandFragment == null) {
                if (mBean != null) {
                    mExpandFragment = ExpandFragment()
                    // The expand tab receives only extCommonInfoVo.
                    mExpandFragment!!.setBean(mBean!!.extCommonInfoVo)
                    transaction.add(R.id.ll_details, mExpandFragment)
                }
            } else {
                transaction.show(mExpandFragment)
            }
        }
        // If mBean is still null, no fragment exists yet. A tab tap then only restyles the headers
        // and commits an empty transaction.
        transaction.commit()
    }

    private fun resetting(transaction: FragmentTransaction) {
        // Hides only the fragments that already exist; tabs never opened have nothing to hide.
        tv_basics_title.setTextColor(UIUtils.getColor(R.color.black_dark))
        view_basics_line.visibility = View.INVISIBLE
        tv_classify_title.setTextColor(UIUtils.getColor(R.color.black_dark))
        view_classify_line.visibility = View.INVISIBLE
        tv_expand_title.setTextColor(UIUtils.getColor(R.color.black_dark))
        view_expand_line.visibility = View.INVISIBLE
        if (mBasicsFragment != null) {
            transaction.hide(mBasicsFragment)
        }
        if (mDealerClassIfyFragment != null) {
            transaction.hide(mDealerClassIfyFragment)
        }
        if (mExpandFragment != null) {
            transaction.hide(mExpandFragment)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_bind -> {

                // Both actions need the loaded bean, so taps before the result arrives are
                // ignored.
                if (mBean == null) return

                AppRoute.dealerGoDealerBindScan(this, mBean, "shopDetail")
            }

            R.id.btn_select -> {

                if (mBean == null) return
                // Passes the whole bean along with three of its fields as separate arguments.
                AppRoute.toCheckStockWarhouseListActivity(this, mBean, mBean?.dzCode, mBean?.gtinCode, mBean?.realGoodsName)

            }

            R.id.iv_back -> finish()
            R.id.tv_basics_title -> setPageSelection(BASICS_PAGE)
            R.id.tv_classify_title -> setPageSelection(CLASSIFY_PAGE)
            R.id.tv_expand_title -> setPageSelection(EXPAND_PAGE)
        }
    }
}
