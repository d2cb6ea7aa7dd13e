/*
 * Shows how one goods item's stock is spread across warehouses, keyed by the "dzCode" intent
 * extra. injectComponent wires the presenter and sets this activity as its view, so list results
 * return through onResult and onError. initView adds a header of code and name labels to the
 * adapter and inflates a detached detail panel. initData then reads the intent extras, fills the
 * header and calls initDetails to fill the panel from an optional "bean" extra. It dereferences
 * the header fields with !!, so it needs initView to have run first, and loadData needs mDzCode to
 * have been assigned in initData.
 */
package com.talvimex.dealer.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import android.support.v7.widget.RecyclerView

import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.base.BaseRefreshActivity
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.CheckStockWareHouseInfo
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.talvimex.dealer.injection.component.DaggerCheckStockWareHouseComponent
import com.talvimex.dealer.presenter.StockWareHouseListPresenter
import com.talvimex.dealer.presenter.view.StockWareHouseListView
import com.talvimex.dealer.ui.activity.search.DealerCheckStockWareHouseSearchActivity
import com.talvimex.dealer.ui.adapter.DealerCheckStockWareHowseAdapter
import com.talvimex.dealer.ui.adapter.DealerDetailsClassifyAdapter
import com.talvimex.dealer.utils.CodeUtils
import com.talvimex.dealer.weight.font.RegularTextView
import com.kotlin.base.ext.onClick
import com.kotlin.base.utils.StringUtils

import java.util.HashMap

import org.jetbrains.anko.startActivity

/**
 * 库存明细
 */
class CheckStockWarehouseListActivity : BaseRefreshActivity<StockWareHouseListPresenter, CheckStockWareHouseInfo>(), View.OnClickListener, StockWareHouseListView {

    /**
     * Detail panel inflated once in initView with no parent; it is shown by adding it to
     * mFrameLayoutTop and hidden by removing it again.
     */
    private var mScrollView: ScrollView? = null
    private var mIv_right: ImageView? = null

    /**
     * Header labels: Left1 and Right1 are filled by CodeUtils.getCode, Right2 shows the goods
     * name, and Left2 is never written here.
     */
    private var mTvLeft1: TextView? = null
    private var mTvLeft2: TextView? = null
    private var mTvRight1: TextView? = null
    private var mTvRight2: TextView? = null

    /**
     * The three codes are replaced with "" in initData whenever StringUtils.isStringNull reports
     * them as null.
     */
    private var mGTinCode: String? = null//条形码
    private var mOEM: String? = null//OEM号编码
    private var mCompanyOwnCoding: String? = null//丁正码编码
    /**
     * Assigned only in initData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDzCode: String

    /**
     * Passed unchanged to the warehouse drill-down route and may be null if the extra is absent.
     */
    private var mGoodsId: String? = null

    /**
     * Inflates against the RecyclerView's parent only for layout params; attachToRoot is false, so
     * the adapter owns the view. The label references are cached in fields for initData and
     * initDetails.
     */
    private fun getHeaderView(): View {
        val layoutInflater = layoutInflater
        val parent = (findViewById<RecyclerView>(R.id.mRecyclerView).parent) as ViewGroup
        val headView = layoutInflater.inflate(R.layout.include_check_stock_head, parent, false)
        mTvLeft1 = headView.findViewById(R.id.tv_left_1)
        mTvLeft2 = headView.findViewById(R.id.tv_left_2)
        mTvRight1 = headView.findViewById(R.id.tv_right_1)
        mTvRight2 = headView.findViewById(R.id.tv_right_2)
        mIv_right = headView.findViewById(R.id.iv_right)

        return headView
    }

    override fun initAdapter() {
        mAdapter = DealerCheckStockWareHowseAdapter()
    }

    /**
     * Adds the goods key to a request map the base class supplies, then the presenter's result
     * returns through onResult or onError.
     */
    override fun loadData(map: HashMap<String, String>) {
        map["dzCode"] = "$mDzCode"
        mPresenter.getCheckStockWarehouseList(map)
    }

    override fun injectComponent() {
        DaggerCheckStockWareHouseComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // Without this back-reference the presenter has no view to deliver results to.
        mPresenter.mView = this
    }

    override fun initView() {
        super.initView()

        findViewById<RegularTextView>(R.id.tv_title).text = "库存明细"
        findViewById<ImageView>(R.id.iv_action).visibility = View.VISIBLE

        // The header is added before any data arrives, so the code labels appear above the
        // warehouse rows.
        mAdapter?.addHeaderView(getHeaderView())
        // Not attached to any window here; it stays invisible until the iv_right click adds it.
        mScrollView = View.inflate(this, R.layout.include_details, null) as ScrollView

    }

    override fun setOnClickListenter() {

        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CheckStockWareHouseInfo
            // A codeStock of "" or "0" means nothing to drill into, so the click is ignored; for
            // example "0" does nothing, while "12" opens the route with that row's warehouseId.
            if (item.codeStock != "" && item.codeStock != "0")
                AppRoute.dealerGoDealerCheckStockWarehouseList(this, item.warehouseId.toString(), mDzCode, mGTinCode, mGoodsId)
        }

        mIv_right?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val mFrameLayout = this@CheckStockWarehouseListActivity.findViewById<FrameLayout>(R.id.mFrameLayoutTop)
                // Lays the detail panel over the top frame.
                mFrameLayout!!.addView(mScrollView)
            }

        })
        // Removing the panel here lets a later iv_right click add it back.
        mScrollView?.findViewById<TextView>(R.id.mTvClose)?.onClick {
            val mFrameLayout = this@CheckStockWarehouseListActivity.findViewById<FrameLayout>(R.id.mFrameLayoutTop)
            mFrameLayout!!.removeView(mScrollView)
        }

        findViewById<ImageView>(R.id.iv_action).setOnClickListener(this)
    }

    private fun initDetails() {

        // The bean extra is optional; when it is missing, the button that opens the panel is
        // hidden and the panel stays unfilled.
        val bean = intent.getSerializableExtra("bean") as ShopDetailInfo?

        if (null == bean) {
            mIv_right?.visibility = View.GONE
            return
        }

        val mTv_gs_code = mScrollView?.findViewById<TextView>(R.id.mTv_gs_code)
        val mTv_gs_oem = mScrollView?.findViewById<TextView>(R.id.mTv_gs_oem)
        val mTvName = mScrollView?.findViewById<TextView>(R.id.mTvName)
        val mTvAlias = mScrollView?.findViewById<TextView>(R.id.mTvAlias)
        val mTvMarket = mScrollView?.findViewById<TextView>(R.id.mTvMarket)
        val mTvWeight = mScrollView?.findViewById<TextView>(R.id.mTvWeight)
        val mTvNorms = mScrollView?.findViewById<TextView>(R.id.mTvNorms)
        val mTvUnit = mScrollView?.findViewById<TextView>(R.id.mTvUnit)
        val mTvType = mScrollView?.findViewById<TextView>(R.id.mTvType)
        val mTvDateProduction = mScrollView?.findViewById<TextView>(R.id.mTvDateProduction)
        val mTvInvoiceProduction = mScrollView?.findViewById<TextView>(R.id.mTvInvoiceProduction)
        val mTvProductLine = mScrollView?.findViewById<TextView>(R.id.mTvProductLine)
        val mListDetails = mScrollView?.findViewById<ListView>(R.id.mListDetails)

        val mTv_gs_codeList = mScrollView?.findViewById<TextView>(R.id.mTv_gs_codeList)
        val mLlGoodCode = mScrollView?.findViewById<LinearLayout>(R.id.mLlGoodCode)

        val mTvTalviMexCodeList = mScrollView?.findViewById<TextView>(R.id.mTvTalviMexCodeList)
        val mLlTalviMexCode = mScrollView?.findViewById<LinearLayout>(R.id.mLlTalviMexCode)

        val mTvFactoryCodeList = mScrollView?.findViewById<TextView>(R.id.mTvFactoryCodeList)
        val mLlFactoryCode = mScrollView?.findViewById<LinearLayout>(R.id.mLlFactoryCode)

        val mTvProductionCodeList = mScrollView?.findViewById<TextView>(R.id.mTvProductionCodeList)
        val mLlProductionCode = mScrollView?.findViewById<LinearLayout>(R.id.mLlProductionCode)

        val mTvCompanyCodeList = mScrollView?.findViewById<TextView>(R.id.mTvCompanyCodeList)
        val mLlCompanyCode = mScrollView?.findViewById<LinearLayout>(R.id.mLlCompanyCode)

        val mTvClientListList = mScrollView?.findViewById<TextView>(R.id.mTvClientListList)
        val mLlClientList = mScrollView?.findViewById<LinearLayout>(R.id.mLlClientList)

        val mTvSaleCodeList = mScrollView?.findViewById<TextView>(R.id.mTvSaleCodeList)
        val mLlSaleCode = mScrollView?.findViewById<LinearLayout>(R.id.mLlSaleCode)

        val mTvDataCodeList = mScrollView?.findViewById<TextView>(R.id.mTvDataCodeList)
        val mLlDataCode = mScrollView?.findViewById<LinearLayout>(R.id.mLlDataCode)

        // The second call overwrites the header codes written in initData with the bean's own
        // codes.
        CodeUtils.getCode(bean.oem, bean.gtinCode, bean.companyOwnCoding, mTv_gs_code!!, mTv_gs_oem!!)
        CodeUtils.getCode(bean.oem, bean.gtinCode, bean.companyOwnCoding, mTvLeft1!!, mTvRight1!!)

        mTvName!!.text = bean.realGoodsName
        mTvAlias!!.text = bean.goodsName
        mTvMarket!!.text = bean.targetMarket
        mTvWeight!!.text = bean.packedWeight
        mTvNorms!!.text = bean.standard
        mTvUnit!!.text = bean.unit
        mTvType!!.text = bean.format
        // Value and unit are joined with no separator, e.g. "12" and "M" give "12M".
        mTvDateProduction!!.text = "${bean.extCommonInfoVo!!.expirationDate}${bean.extCommonInfoVo!!.expirationDateUnit}"
        // Any accKind outside "1", "2", "3" and "" leaves this label as inflated.
        when (bean.accKind) {
            "1" -> mTvInvoiceProduction!!.text = "原厂件"
            "3" -> mTvInvoiceProduction!!.text = "普通件"
            "", "2" -> mTvInvoiceProduction!!.text = "品牌件"
        }
        mTvProductLine!!.text = bean.brandName

        mListDetails?.adapter = DealerDetailsClassifyAdapter(this, bean.goodsAttributeVos)

        // Each code row follows one rule: non-empty shows the text, "" hides the whole row. A null
        // value is not equal to "", so its row stays visible.
        if ("" != bean.extCommonInfoVo!!.manufacturerCode)
            mTvTalviMexCodeList!!.text = bean.extCommonInfoVo!!.manufacturerCode
        else
            mLlTalviMexCode!!.visibility = View.GONE

        if ("" != bean.extCommonInfoVo!!.companyPositionCode)
            mTvFactoryCodeList!!.text = bean.extCommonInfoVo!!.companyPositionCode
        else
            mLlFactoryCode!!.visibility = View.GONE

        if ("" != bean.extCommonInfoVo!!.oemCode)
            mTvProductionCodeList!!.text = bean.extCommonInfoVo!!.oemCode
        else
            mLlProductionCode!!.visibility = View.GONE

        if ("" != bean.extCommonInfoVo!!.companyCode)
            mTvCompanyCodeList!!.text = bean.extCommonInfoVo!!.companyCode
        else
            mLlCompanyCode!!.visibility = View.GONE

        if ("" != bean.extCommonInfoVo!!.cusNormName)
            mTvClientListList!!.text = bean.extCommonInfoVo!!.cusNormName
        else
            mLlClientList!!.visibility = View.GONE

        if ("" != bean.extCommonInfoVo!!.orderCode)
            mTvSaleCodeList!!.text = bean.extCommonInfoVo!!.orderCode
        else
            mLlSaleCode!!.visibility = View.GONE

        if ("" != bean.extCommonInfoVo!!.normId)
            mTvDataCodeList!!.text = bean.extCommonInfoVo!!.normId
        else
            mLlDataCode!!.visibility = View.GONE

        // The production date is placed in the mTv_gs_codeList / mLlGoodCode row.
        if ("" != bean.extCommonInfoVo!!.productionDate)
            mTv_gs_codeList!!.text = bean.extCommonInfoVo!!.productionDate
        else
            mLlGoodCode!!.visibility = View.GONE

    }

    /**
     * Runs the header fill from the plain extras first, then initDetails, which may replace those
     * codes from the bean.
     */
    override fun initData() {
        val goodName = intent.getStringExtra("goodName")
        mDzCode = intent.getStringExtra("dzCode")

        mGTinCode = intent.getStringExtra("gtinCode")

        if (StringUtils.isStringNull(mGTinCode))
            mGTinCode = ""
        mOEM = intent.getStringExtra("oem")

        if (StringUtils.isStringNull(mOEM))
            mOEM = ""
        mCompanyOwnCoding = intent.getStringExtra("companyOwnCoding")

        if (StringUtils.isStringNull(mCompanyOwnCoding))
            mCompanyOwnCoding = ""

        mGoodsId = intent.getStringExtra("goodsId")

        // The three codes are non-null here because of the normalization above; the header label
        // fields come from getHeaderView.
        CodeUtils.getCode(mOEM!!, mGTinCode!!, mCompanyOwnCoding!!, mTvLeft1!!, mTvRight1!!)
        // A missing goodName shows as an empty label, not "null".
        mTvRight2!!.text = goodName ?: ""

        // Must run last so that the bean's codes, when present, win over the plain extras.
        initDetails()
    }

    override fun onResult(result: BaseListInfo<CheckStockWareHouseInfo>) {
        // Hands the page to the base class's onReus, which owns the paging and adapter update.
        onReus(result)
    }

    override fun onError(msg: String) {
        // msg is ignored; every error shows the same toast saying the product has no inbound
        // records and zero stock.
        val str = "当前产品暂无入库信息，库存为0"
        val toast = Toast.makeText(this, str, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // The search screen gets the same dzCode, so it searches within this goods item.
            R.id.iv_action -> startActivity<DealerCheckStockWareHouseSearchActivity>(Pair("dzCode", mDzCode))
        }
    }
}
