/*
 * Read-only detail screen for one inbound order, reusing the scan-bind layout with its editing
 * controls hidden or disabled. After injection links the presenter back to this view, initView
 * sets up the widgets and the list adapter, and initData sends the intent's order number to the
 * presenter. The presenter answers through getInputOrderListItem, which fills the product info,
 * binding data and optional code rows from one InStorageDetailInfo. The adapter must already exist
 * from initView, because the callback writes to it for binding type "0". onClick closes the screen
 * or shows and hides the scorll view.
 */
package com.talvimex.dealer.ui.activity

import android.view.View
import android.support.v7.widget.LinearLayoutManager
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.InStorageDetailInfo
import com.talvimex.dealer.injection.component.DaggerStorageComponent
import com.talvimex.dealer.presenter.InStorageDetailPresenter
import com.talvimex.dealer.presenter.view.InStorageDetailView
import com.talvimex.dealer.ui.adapter.DealerDetailsClassifyAdapter
import com.talvimex.dealer.ui.adapter.ScanBindAdapter
import com.talvimex.dealer.utils.CodeUtils
import com.talvimex.dealer.utils.UIUtils
import com.kotlin.base.ext.setVisible
import com.kotlin.base.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.dealer_activity_sacn_bind.*

/**
 * 描述 : 入库单-入库详情界面
 */
class InStorageDetailActivity : BaseMvpActivity<InStorageDetailPresenter>(), View.OnClickListener,
    InStorageDetailView {
 // Holds the parts-code list adapter. It is created in initView, and the callback fills it only
 // when the binding type is "0".
 private var mAdapter: ScanBindAdapter?=null
    /**
     * 注入
     */
    override fun injectComponent() {
        // Dagger builds the storage component on top of the activity component and injects
        // mPresenter into this activity.
        DaggerStorageComponent
            .builder()
            .activityComponent(mActivityComponent)
            .build()
            .inject(this)
        // The presenter delivers results through mView, so without this assignment
        // getInputOrderListItem would never be reached.
        mPresenter.mView = this
    }

    /**
     * 获取布局
     */
    override fun setLayoutResID(): Int = R.layout.dealer_activity_sacn_bind

    /**
     * 初始化视图
     */
    override fun initView() {
        btn_entry.text = "返回"
        tv_title.text = "详细信息"
        // INVISIBLE hides these icons but keeps their space in the layout, while GONE on the
        // warehouse icon also removes its space.
        iv_sao.visibility = View.INVISIBLE
        iv_delete_top.visibility = View.INVISIBLE
        iv_delete_last.visibility = View.INVISIBLE
        iv_cangku.visibility = View.GONE
        et_price.setTextColor(UIUtils.getColor(R.color.black_dark))
        recycler_view.layoutManager = LinearLayoutManager(this)
        mAdapter= ScanBindAdapter(false)
        // Binding to recycler_view makes the later setNewData call refresh this list directly.
        mAdapter!!.bindToRecyclerView(recycler_view)
        // All four views share the one onClick below, which chooses its action by view id.
        iv_back.setOnClickListener(this)
        btn_entry.setOnClickListener(this)
        tv_shop_code.setOnClickListener(this)
        tv_up.setOnClickListener(this)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // 获取数据
        val params = HashMap<String, String>()
        // The order number arrives in the intent extra "ORDER_NO" and is sent to the presenter
        // under the key "orderNo".
        params["orderNo"] =intent.getStringExtra("ORDER_NO")
        mPresenter.getInStorageDetail(params)
    }

    /**
     * 获取入库单列表数据回调
     */
    override fun getInputOrderListItem(result: InStorageDetailInfo) {
        // getCode is given oem, gtinCode and companyOwnCoding and writes into a label and value
        // pair; the second call repeats this for the shop-code pair.
        CodeUtils.getCode(result.basicInfoVo.oem,
            result.basicInfoVo.gtinCode,
            result.basicInfoVo.companyOwnCoding,
            tv_left_gitn_code, tv_gtin_code
        )
        CodeUtils.getCode(result.basicInfoVo.oem,
            result.basicInfoVo.gtinCode,
            result.basicInfoVo.companyOwnCoding,
            tv_left_shop_code, tv_shop_code
        )
        tv_product.text = result.basicInfoVo.realGoodsName
        tv_goods_name.text = result.basicInfoVo.goodsName
        // This when has no else branch, so an accKind other than "1" to "3" or empty leaves the
        // text unchanged, and an empty value shows the same label as "2".
        when (result.basicInfoVo.accKind) {
            "1" -> tv_acckind.text = "原厂件"
            "2" -> tv_acckind.text = "品牌件"
            "3" -> tv_acckind.text = "普通件"
            "" -> tv_acckind.text = "品牌件"
        }
        tv_brand_name.text = result.basicInfoVo.brandName
        tv_format.text = result.basicInfoVo.format
        // Each input is both disabled and made non-clickable, so the loaded values are display
        // only.
        et_instorage_num.isEnabled = false
        et_instorage_num.isClickable = false
        et_instorage_num.setText(result.cloudDataBindingVo.partsCodeNum)
        et_price.isEnabled = false
        et_price.isClickable = false
        et_price.setText(result.cloudDataBindingVo.singlePrice)
        et_low_price.isEnabled = false
        et_low_price.isClickable = false
        // An empty lowest price is shown as a single space instead of an empty field.
        if (result.cloudDataBindingVo.lowestPrice == ""){
            et_low_price.setText(" ")
        }else{
            et_low_price.setText(result.cloudDataBindingVo.lowestPrice)
        }
        cb_stock.isClickable = false
        // The type decides which binding section appears. "0" shows the arbitrary list and its
        // total, "1" shows the range section, and "3" and "4" hide both sections and the button.
        // For "4" the box is also checked and the quantity text is replaced. Any other value
        // leaves the visibility set in the layout.
        if (result.cloudDataBindingVo.type =="0"){
            btn_select.text = "任意绑定汽配码"
            lin_at_will.visibility = View.VISIBLE
            lin_section.visibility = View.GONE
            mAdapter!!.setNewData(result.cloudDataBindingVo.partsCodeList)
            tv_at_will_num.text = "本次扫描总数量为${result.cloudDataBindingVo.partsCodeNum}个"
        }else if (result.cloudDataBindingVo.type =="1"){
            btn_select.text = "区间绑定汽配码"
            lin_at_will.visibility = View.GONE
            lin_section.visibility = View.VISIBLE
        }else if (result.cloudDataBindingVo.type =="3"){
            lin_at_will.visibility = View.GONE
            lin_section.visibility = View.GONE
            btn_select.visibility = View.GONE
        }else if (result.cloudDataBindingVo.type =="4"){
            cb_stock.isChecked = true
            et_instorage_num.setText("库存充足")
            lin_at_will.visibility = View.GONE
            lin_section.visibility = View.GONE
            btn_select.visibility = View.GONE
        }
        // The range ends and scan count are written for every type, whichever section is visible.
        tv_head.text = result.cloudDataBindingVo.startParts
        tv_foot.text = result.cloudDataBindingVo.endParts
        tv_scan_num.text = "本次扫描数量为${result.cloudDataBindingVo.partsCodeNum}个"

        tv_shop.text = result.cloudDataBindingVo.wareHouseName
        tv_real_goods_name.text = result.basicInfoVo.realGoodsName
        tv_goods_name.text = result.basicInfoVo.goodsName
        tv_target_market.text = result.basicInfoVo.targetMarket
        tv_packed_weight.text = result.basicInfoVo.packedWeight
        tv_standard.text = result.basicInfoVo.standard
        tv_unit.text = result.basicInfoVo.unit
        tv_format.text = result.basicInfoVo.format
        // The value and its unit are joined with no separator, so "12" followed by the unit text
        // shows as one string.
        tv_expiration_date.text = result.basicInfoVo.extCommonInfoVo.expirationDate+result.basicInfoVo.extCommonInfoVo.expirationDateUnit
        when (result.basicInfoVo.accKind) {
            "1" -> tv_acckind.text = "原厂件"
            "2" -> tv_acckind.text = "品牌件"
            "3" -> tv_acckind.text = "普通件"
            "" -> tv_acckind.text = "品牌件"
        }
        tv_brand_name.text = result.basicInfoVo.brandName
        // A new classify adapter is built on each callback from the goods attribute list.
        lv_classify.adapter = DealerDetailsClassifyAdapter(this,result.basicInfoVo.goodsAttributeVos)
        // Each optional code below follows the same rule: a non-empty value is written into its
        // text view, and an empty string hides the whole row.
        if (""!= result.basicInfoVo.extCommonInfoVo.manufacturerCode){
            tv_manufacturer_code.text = result.basicInfoVo.extCommonInfoVo.manufacturerCode
        }else{
            lin_manufacturer_code.setVisible(false)
        }
        if (""!= result.basicInfoVo.extCommonInfoVo.companyPositionCode){
            tv_company_position_code.text = result.basicInfoVo.extCommonInfoVo.companyPositionCode
        }else{
            lin_company_position_code.setVisible(false)
        }
        if (""!= result.basicInfoVo.extCommonInfoVo.oemCode){
            tv_oem_code.text = result.basicInfoVo.extCommonInfoVo.oemCode
        }else{
            lin_oem_code.setVisible(false)
        }
        if (""!= result.basicInfoVo.extCommonInfoVo.companyCode){
            tv_company_code.text = result.basicInfoVo.extCommonInfoVo.companyCode
        }else{
            lin_company_code.setVisible(false)
        }
        if (""!= result.basicInfoVo.extCommonInfoVo.cusNormName){
            tv_cusnorm_name.text = result.basicInfoVo.extCommonInfoVo.cusNormName
        }else{
            lin_cusnorm_name.setVisible(false)
        }
        if (""!= result.basicInfoVo.extCommonInfoVo.orderCode){
            tv_order_code!!.text = result.basicInfoVo.extCommonInfoVo.orderCode
        }else{
            lin_order_code.setVisible(false)
        }
        if (""!= result.basicInfoVo.extCommonInfoVo.normId){
            tv_norm_id.text = result.basicInfoVo.extCommonInfoVo.normId
        }else{
            lin_norm_id.setVisible(false)
        }
        if (""!= result.basicInfoVo.extCommonInfoVo.productionDate){
            tv_production_date.text = result.basicInfoVo.extCommonInfoVo.productionDate
        }else{
            lin_production_date.setVisible(false)
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // The back icon and the entry button both finish the activity. tv_shop_code shows scorll
        // and tv_up hides it again.
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.btn_entry -> finish()
            R.id.tv_shop_code -> {
                scorll.setVisible(true)
            }
            R.id.tv_up -> {
                scorll.setVisible(false)
            }
        }
    }
}
