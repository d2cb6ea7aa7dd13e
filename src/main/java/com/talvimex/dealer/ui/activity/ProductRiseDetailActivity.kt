/*
 * Shows one product's price data and lets the user submit a new supply price and lowest price.
 * initData sends the "goodsId" extra to the presenter, which calls back onShowDataResult to fill
 * the views and record goodsId. Until that id is recorded, the focus check and save button do
 * nothing. Saving runs judgePrice against the loaded upper and lower range, then sends the request
 * through the presenter. onSetUpGoodsPriceResult confirms success and closes the screen.
 */
package com.talvimex.dealer.ui.activity

import android.widget.Toast

import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.ProductRiseDetailInfo
import com.talvimex.dealer.injection.component.DaggerProductComponent
import com.talvimex.dealer.presenter.ProductRiseDetailPresenter
import com.talvimex.dealer.presenter.view.ProductRiseDetailView
import com.talvimex.dealer.utils.AppUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.ui.dialog.alertview.AlertView
import com.kotlin.base.ui.dialog.alertview.OnItemClickListener
import kotlinx.android.synthetic.main.activity_product_price_detail.*

// 产品调价明细页面
class ProductRiseDetailActivity : BaseMvpActivity<ProductRiseDetailPresenter>(), ProductRiseDetailView {
    // Empty until onShowDataResult stores the loaded id; that doubles as the "data loaded" flag
    // for the focus check and save button.
    private var goodsId:String = ""
    override fun injectComponent() {
        DaggerProductComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // The presenter reports results through mView, so this link is what routes
        // onShowDataResult and onSetUpGoodsPriceResult back here.
        mPresenter.mView = this
    }

    override fun initView() {
        tv_title.text = "产品调价明细"
    }

    override fun setLayoutResID(): Int {
        return R.layout.activity_product_price_detail
    }

    override fun initData() {
        val productId = intent.getStringExtra("goodsId")
        val params = HashMap<String, String>()
        params["goodsId"] = productId
        // The response arrives asynchronously in onShowDataResult.
        mPresenter.getGoodsAndChangePrice(params)
    }

    // 显示产品信息
    override fun onShowDataResult(t: ProductRiseDetailInfo) {
        mTvOem.text = t.oem
        mTvGtin.text = t.gtinCode
        mTvCompanyCode.text = t.companyOwnCoding
        mTvGoodsName.text = t.goodsName
        mTvGoodsAssortmentThree.text = t.goodsAssortmentThree
        mTvBrandName.text = t.brandName
        mTvUpperPriceRange.text = t.upperPriceRange
        mTvLowerPriceRange.text = t.lowerPriceRange
        // The prices go into editable fields so the user can change them before saving.
        mEtPrice.setText(t.price)
        mEtLowPrice.setText(t.lowestPrice)
        // Setting this last marks the range views as filled with parseable numbers.
        goodsId = t.goodsId
    }

    // 点击事件
    override fun setOnClickListenter() {
        iv_back.onClick { finish() }
        // 监听价格输入框内容变化
        RxTextView.afterTextChangeEvents(mEtPrice)
                .subscribe {
                    // An emptied price field also dismisses the keyboard.
                    if (it.editable().isNullOrBlank()) {
                        // 隐藏软件盘
                        AppUtils.hideSoftInputFromWindow(this, mEtPrice)
                    }
                }
        // 失焦判断输入值是否合理
        // Only once the data has loaded (goodsId set) is there a range to judge against.
        mEtPrice.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && goodsId != ""){
                // The return value only matters for its side effects here: judgePrice has already
                // shown the toast and cleared a bad value.
                if (judgePrice() == ""){
                    return@setOnFocusChangeListener
                }
            }
        }

        // 设置供货价格
        mBtnEnsure.onClick {
            if (goodsId != ""){
                val price = judgePrice()
                if (price == ""){
                    return@onClick
                }

                // The lowest price is sent as typed; only the supply price is checked against the
                // range.
                val lowerPrice = mEtLowPrice.text.toString().trim()

                val params = HashMap<String, String>()
                params["goodsId"] = goodsId
                params["price"] = price
                params["lowestPrice"] = lowerPrice
                // Success comes back through onSetUpGoodsPriceResult.
                mPresenter.setUpGoodsPrice(params)
            }
        }
    }

    /**
     * 判断金额是否合理，如果合理返回输入框里的String值，不合理返回""
     */
    private fun judgePrice(): String {
        val price = mEtPrice.text.toString().trim()
        // These parse the range text and throw NumberFormatException if it is not yet numeric, so
        // callers wait for onShowDataResult to fill it (goodsId set).
        val uperPrice = mTvUpperPriceRange.text.toString().toFloat()
        val lowerPrice = mTvLowerPriceRange.text.toString().toFloat()

        // 供货价格为空
        if (price == ""){
            Toast.makeText(this,"请输入供货价格",Toast.LENGTH_SHORT).show()
            return ""
        } else if (price.toFloat() > uperPrice){
            // 供货价格经过上限限制
            Toast.makeText(this,"所调价格不能超过${uperPrice}元",Toast.LENGTH_SHORT).show()
            // Example: with a range of 10 to 20 and input "25", the toast shows 20.0 (Float
            // formatting), the field is cleared and "" is returned.
            mEtPrice.setText("")
            return ""
        } else if (price.toFloat() < lowerPrice){
            // 供货价格经过下限限制
            Toast.makeText(this,"所调价格不能低于${lowerPrice}元",Toast.LENGTH_SHORT).show()
            mEtPrice.setText("")
            return ""
        }

        // With a range of 10 to 20, input " 15 " returns "15" as trimmed text and is not
        // reformatted as a number.
        return price
    }

    // The dialog cannot be cancelled and has one button, so the user can only leave by confirming,
    // which finishes the activity.
    override fun onSetUpGoodsPriceResult(t:String) {
        // 供货价和最低售价都设置成功提示
        AlertView(null, "保存成功！调价后次日0点后生效", null, arrayOf("确定"),
                null, this, AlertView.Style.Alert, OnItemClickListener { _, _ ->
            // 退出
            finish()
        }).setCancelable(false).show()
    }
}
