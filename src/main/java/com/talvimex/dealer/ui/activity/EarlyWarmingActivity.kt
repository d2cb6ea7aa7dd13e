/*
 * Shows the stock-warning details of one goods item and can pass its shop on to the bind-scan
 * screen. initData requests the item by the goodsId intent extra, and onShowDataResult fills the
 * text fields and keeps the dzCode. The confirm button uses that code to fetch shop details.
 * onGetShopDetailResult then routes to the bind-scan screen and closes this one.
 */
package com.talvimex.dealer.ui.activity

import android.annotation.SuppressLint
import android.view.View

import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.data.protocol.ProductRiseDetailInfo
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.talvimex.dealer.injection.component.DaggerProductComponent
import com.talvimex.dealer.presenter.EarlyWarmingDetailPresenter
import com.talvimex.dealer.presenter.view.EarlyWarmingDetailView
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.StringUtils
import kotlinx.android.synthetic.main.activity_early_warming_detail.*

/**
 * 描述：预警明细
 */
class EarlyWarmingActivity : BaseMvpActivity<EarlyWarmingDetailPresenter>(), EarlyWarmingDetailView {

    // Stays empty until the detail result arrives, and the confirm button does nothing while it is
    // empty.
    private var mDzCode: String = ""

    override fun injectComponent() {
        DaggerProductComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        tv_title.text = "预警明细"
    }

    override fun initData() {
        val stringExtra = intent.getStringExtra("goodsId")
        mPresenter.getGoodsAndChangePrice(hashMapOf("goodsId" to stringExtra))
    }

    @SuppressLint("SetTextI18n")
    override fun onShowDataResult(t: ProductRiseDetailInfo) {

        mTvOem.text = t.oem
        // The GTIN passes through StringUtils.delGtinCode before display instead of being shown as
        // received.
        mTvGtin.text = StringUtils.delGtinCode(t.gtinCode)
        mTvCompanyCode.text = t.companyOwnCoding
        mTvGoodsName.text = t.goodsName
        mTvGoodsAssortmentThree.text = t.goodsAssortmentThree
        mTvBrandName.text = t.brandName
        mTvAlarmInventory.text = t.alarmInventory
        mTvUsableInventory.text = t.usableInventory
        mTvLowInventory.text = t.remainderInventory

        mDzCode = t.dzCode
    }

    override fun setLayoutResID(): Int {
        return R.layout.activity_early_warming_detail
    }

    override fun setOnClickListenter() {

        iv_back.onClick {
            finish()
        }

        mBtnEnsure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mDzCode != "") {
                    mPresenter.getShopDetailInfo(hashMapOf("dzCode" to mDzCode))
                }
            }
        })
    }

    override fun onGetShopDetailResult(t: ShopDetailInfo) {
        // The third argument labels where the bind-scan screen was opened from. This activity then
        // finishes, so going back skips it.
        AppRoute.dealerGoDealerBindScan(this, t, "early_wareming")
        finish()
    }
}
