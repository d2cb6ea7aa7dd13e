/*
 * Shows the result of scanning a parts code, chosen by the "intent_type" string extra, and lets
 * the user go on to the product details. initData reads the extras once and sets texts and
 * visibility for one of six known types. Three types show the code and a top button. The other
 * three show the empty view and hide both buttons. The top button reads a ShopDetailInfo from the
 * "bean" extra and replaces this screen with ShopDetailsActivity.
 */
package com.talvimex.dealer.ui.activity

import android.content.Intent
import android.view.View
import com.talvimex.dealer.R
import com.talvimex.dealer.bean.WriteOffListBean
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.base.utils.StringUtils
import kotlinx.android.synthetic.main.dealer_activity_scan_bind_parts_code.*

/**
 * 扫码绑定
 */
class ScanBindPartsCodeActivity : BaseActivity() {

    private var mIntentType: String? = null
    private var mWriteOffListBean: WriteOffListBean? = null
    private var mPartsCode: String? = null

    override fun init() {
        tv_title.text = "扫码绑定"
        initData()
        initOnClickListener()
    }

    private fun initOnClickListener() {
        iv_back.onClick {
            finish()
        }
        mBtnTop.onClick {
            // Only the three types that keep the top button visible are matched; for any other or
            // missing type a click does nothing.
            when (mIntentType) {
                "inStoragePartsCode" -> toShopDetail()
                "bindPartsCode" -> toShopDetail()
                "writeOffPartsCode" -> toShopDetail()
            }
        }
    }

    private fun initData() {
        mWriteOffListBean = WriteOffListBean()
        mWriteOffListBean!!.partcodes = mutableListOf()
        val intent = intent
        mIntentType = intent.getStringExtra("intent_type")
        mPartsCode = intent.getStringExtra("partsCode")
        // A missing or empty extra becomes "", so mPartsCode is non-null from here and the !!
        // reads in the branches below hold.
        mPartsCode = if (mPartsCode != null && mPartsCode != "") mPartsCode else ""

        // An unknown or missing type matches no branch and leaves the layout as inflated.
        when (mIntentType) {
            "inStoragePartsCode" ->{
                mTvGtinCode!!.text = StringUtils.cutSpacing(mPartsCode!!)
                mTvText!!.text = "当前产品已入库,您可以通过此汽配码"
                mBtnTop!!.text = "查看产品信息并绑定其他汽配码"
                mBtnBottom!!.text = "核销出库"
            }

            "otherBindPartsCode" -> {
                mEmptyView!!.visibility = View.VISIBLE
                mTvEmptyText!!.text = "该汽配码已被其他经销商绑定，不可重复使用！"
                mBtnTop!!.visibility = View.GONE
                mBtnBottom!!.visibility = View.GONE
            }

            "bindPartsCode" -> {
                mTvGtinCode!!.text = StringUtils.cutSpacing(mPartsCode!!)
                mTvText!!.text = "当前产品已绑定,您可以通过此汽配码"
                mBtnTop!!.text = "查看产品信息并绑定其他汽配码"
                mBtnBottom!!.visibility = View.GONE
            }

            "noPartsCode" -> {
                mEmptyView!!.visibility = View.VISIBLE
                mTvEmptyText!!.text = "当前汽配码未绑定产品,暂不可用"
                mBtnTop!!.visibility = View.GONE
                mBtnBottom!!.visibility = View.GONE
            }

            "writeOffPartsCode" ->{
                mTvGtinCode!!.text = StringUtils.cutSpacing(mPartsCode!!)
                mTvText!!.text = "当前产品已出库,您可以通过此汽配码"
                mBtnTop!!.text = "查看产品信息并绑定其他汽配码"
                mBtnBottom!!.visibility = View.GONE
            }

            "destoreOutBindPartsCode" ->{
                mEmptyView!!.visibility = View.VISIBLE
                mTvEmptyText!!.text = "该汽配码已被销毁，不可重复使用！"
                mBtnTop!!.visibility = View.GONE
                mBtnBottom!!.visibility = View.GONE
            }
        }
    }

    private fun toShopDetail() {
        // The launching intent must carry a ShopDetailInfo under "bean"; if it is absent, the cast
        // throws. Only its id is passed on.
        val bean = intent.getSerializableExtra("bean") as ShopDetailInfo
        val intent = Intent(this, ShopDetailsActivity::class.java)
        intent.putExtra("id", bean.id)
        startActivity(intent)
        // finish() removes this screen, so Back from the detail page does not return to the scan
        // result.
        finish() }


    override fun setLayoutResID(): Int {
        return R.layout.dealer_activity_scan_bind_parts_code
    }
}
