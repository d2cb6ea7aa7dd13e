/*
 * Shows a scanned goods item before it is confirmed for a stock movement. The screen is labelled
 * for write-off out, sales return or destroy out, then its rows are filled from the "bean" extra.
 * Confirming stores the parts code through WriteOffDao and opens ScanGtinListActivity.
 */
package com.talvimex.dealer.ui.activity

import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.ScanGoodsDetailInfo
import com.talvimex.dealer.db.dao.WriteOffDao
import com.talvimex.dealer.utils.CodeUtils
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.base.utils.StringUtils
import kotlinx.android.synthetic.main.activity_scan_detail.*
import org.jetbrains.anko.startActivity

class ScanDetailActivity : BaseActivity() {
    override fun setLayoutResID(): Int {
        return R.layout.activity_scan_detail
    }

    override fun init() {

        // Defaults to 0 when absent; a value matching none of the three constants keeps the
        // layout's own title and row-7 label.
        var intentType = intent.getIntExtra("intent_type",0)

        var bean = intent.getSerializableExtra("bean") as ScanGoodsDetailInfo
        var partsCode = intent.getStringExtra("partsCode")

        if (intentType == Constants.toWriteOffOutSelectFragment){
            tv_title.text = "核销出库详情"
            mTvLeft7.text = "出库仓库"
        }else if (intentType == Constants.toSalesReturnSelectFragment){
            tv_title.text = "退货入库详情"
            mTvLeft7.text = "退货仓库"
        }else if (intentType == Constants.toDestroyOutSelectFragment){
            tv_title.text = "销毁出库详情"
            mTvLeft7.text = "出库仓库"
        }

        //oem码
        var oem : String? = bean.oem
        //gtin码
        var gtinCode : String? = bean.gtinCode
        //企业自编码
        var companyOwnCoding : String? = bean.companyOwnCoding

        // Null codes are passed as "", so getCode gets three strings along with the first row's
        // label and value views.
        CodeUtils.getCode(oem ?: "",gtinCode ?: "",companyOwnCoding ?: "",mTvLeft1,mTvRight1)

        mTvRight2.text = bean.goodsName

        mTvRight3.text = bean.goodsAssortmentThree

        mTvLeft4.text = "配件种类"
        // Any value other than the four listed, null included, leaves mTvRight4 unchanged; an
        // empty string is shown as a brand part.
        when (bean.goodsType) { // 配件种类 1 原厂件 2 品牌件 3 普通件
            "1" -> mTvRight4.text = "原厂件"
            "2" -> mTvRight4.text = "品牌件"
            "3" -> mTvRight4.text = "普通件"
            "" -> mTvRight4.text = "品牌件"
        }

        mTvRight5.text = bean.brandName

        mTvRight6.text = bean.warehousePrice

        mTvRight7.text = bean.warehouseName

        mTvPartsCode.text = StringUtils.cutSpacing(partsCode)
        iv_back.onClick {
            finish()
        }

        mBtnEnsure.setOnClickListener{
            val db = WriteOffDao(this)
            // The code is written to the local store first; then the warehouse id and name and the
            // same intent type are passed on.
            db.insertData(partsCode)

            startActivity<ScanGtinListActivity>("warehouseId" to bean.warehouseId,"wareHouseName" to bean.warehouseName,"intent_type" to intentType)
            finish()
        }
    }

}
