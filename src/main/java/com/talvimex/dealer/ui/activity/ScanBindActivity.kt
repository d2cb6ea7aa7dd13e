/*
 * Binds scanned part codes to a product and submits a stock-in order through ScanBindPresenter.
 * Scans arrive by three paths: a system broadcast that the presenter resolves into
 * onScanCodeResult, a CameraScanEvent posted on the bus, or CameraScanActivity launched from the
 * scan button; all three store the result in mCheckCodeBean. In free-binding mode each scan adds a
 * code to a de-duplicated list. In range mode the start id, count and end code are shown instead.
 * scan_type, switched by the mode button and the stock-sufficient checkbox, chooses which fields
 * createInputOrder validates and sends, together with the price, the warehouse chosen from
 * onWareHouseListResult and the product in mBean.
 */
package com.talvimex.dealer.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v7.widget.LinearLayoutManager
import android.text.InputFilter
import android.view.View
import android.widget.Toast

import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.bean.CheckCodeBean
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.PriceInfo
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.talvimex.dealer.data.protocol.WarehouseInfo
import com.talvimex.dealer.dialog.buttomListDialog.BottomPopUpDialog
import com.talvimex.dealer.event.CameraScanEvent
import com.talvimex.dealer.injection.component.DaggerScanBindComponent
import com.talvimex.dealer.presenter.ScanBindPresenter
import com.talvimex.dealer.presenter.view.ScanBindView
import com.talvimex.dealer.ui.adapter.DealerDetailsClassifyAdapter
import com.talvimex.dealer.ui.adapter.ScanBindAdapter
import com.talvimex.dealer.utils.ACache
import com.talvimex.dealer.utils.CodeUtils
import com.talvimex.dealer.utils.UIUtils
import com.talvimex.dealer.weight.EditInputFilter
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.jakewharton.rxbinding2.widget.RxTextView
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.ui.dialog.alertview.AlertView
import com.kotlin.base.ui.dialog.alertview.OnItemClickListener
import com.kotlin.base.utils.StringUtils

import kotlinx.android.synthetic.main.dealer_activity_sacn_bind.*

class ScanBindActivity : BaseMvpActivity<ScanBindPresenter>(), ScanBindView, View.OnClickListener {
    // Builds the Dagger component that injects mPresenter, then points the presenter back at this
    // view; this has to happen before any presenter call, since results come back through mView.
    override fun injectComponent() {
        DaggerScanBindComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this)
        mPresenter.mView = this
    }

    // Both price fields share one EditInputFilter array, and the adapter is bound to the recycler
    // view here so setOnClickListenter can attach its child-click listener to a non-null mAdapter.
    override fun initView() {
        tv_title.text = "扫码绑定"
        recycler_view.layoutManager = LinearLayoutManager(this)
        val arrayFilter: Array<InputFilter> = arrayOf(EditInputFilter())
        et_price.filters = arrayFilter
        et_low_price.filters = arrayFilter
        mAdapter = ScanBindAdapter(true)
        mAdapter?.bindToRecyclerView(recycler_view)
    }


    // Every button routes to onClick; the rest of this method wires the quantity watcher, the
    // stock checkbox, the scanner broadcast receiver and the list delete button.
    override fun setOnClickListenter() {
        iv_back.setOnClickListener(this)
        iv_action.setOnClickListener(this)
        iv_sao.setOnClickListener(this)
        btn_entry.setOnClickListener(this)
        iv_delete_top.setOnClickListener(this)
        iv_delete_last.setOnClickListener(this)
        tv_shop_code.setOnClickListener(this)
        tv_up.setOnClickListener(this)
        lin_cangku.setOnClickListener(this)
        btn_select.setOnClickListener(this)

        // The stream skips empty text, the stock-sufficient label set by the checkbox, and "0", so
        // only a typed quantity reaches the size check below.
        RxTextView.textChanges(et_instorage_num).filter {
            var num: String = it.toString()
            num.isNotEmpty()
        }.filter {
            var num: String = it.toString()
            if (num == "库存充足" || num == "0") {
                false
            } else {
                true
            }
        }.subscribe {
            // A quantity of 999999 or more only raises a toast; the text stays, so
            // createInputOrder still sees it. For example, "1000000" warns here and is then
            // checked again against the scanned counts.
            if (it.toString().toInt() >= 999999) {
                val toast = Toast.makeText(this@ScanBindActivity, "超过了最大的数值,请重新输入", Toast.LENGTH_SHORT)
                toast.show()
                return@subscribe
            }
        }
        // Checking the box locks the quantity field to a fixed label and disables the scan button,
        // so no new codes can be added while the stock-sufficient type is active.
        cb_stock.setOnCheckedChangeListener { compoundButton, ischeck ->
            if (ischeck) {
                et_instorage_num.isClickable = false
                et_instorage_num.isEnabled = false
                et_instorage_num.setText("库存充足")
                et_instorage_num.setTextColor(UIUtils.getColor(R.color.dealer_common_text_gray))
                iv_sao.isEnabled = false
                iv_sao.background = UIUtils.getDrawable(R.drawable.btn_common_gray_shape)
                // This type is not handled in createInputOrder's when block, so a checked box
                // skips the quantity and code checks and goes straight to the price and warehouse
                // checks.
                scan_type = Constants.TYPE_NOSCAN_SUFFICIENT
            } else {
                et_instorage_num.isClickable = true
                et_instorage_num.isEnabled = true
                et_instorage_num.requestFocus()
                et_instorage_num.setText("")
                iv_sao.isEnabled = true
                iv_sao.background = UIUtils.getDrawable(R.drawable.btn_sacn_gtincode_shape)
                // Back to the bind mode the mode button shows.
                scan_type = if ("任意绑定汽配码" == "${btn_select.text}".trim()) Constants.TYPE_AT_WILL else Constants.TYPE_SECTION
            }
        }
        //系统扫描获取数据后的监听
        mReceiver = object : BroadcastReceiver() {
            // Only results whose state is "ok" are sent. The presenter answers through
            // onScanCodeResult, and in range mode the earlier bean's id and batch travel with the
            // request.
            override fun onReceive(context: Context, intent: Intent) {
                val msg = intent.getStringExtra("SCAN_BARCODE1")
                val state = intent.getStringExtra("SCAN_STATE")
                if ("ok" == state) {
                    val map = hashMapOf<String, String>()
                    map.put("partsCode", StringUtils.mid(msg, 20))
                    map.put("type", scan_type.toString())
                    // Once a first code has been scanned, later scans carry its partsCodeId and
                    // batch, so the server can relate the new code to it.
                    if (mCheckCodeBean!=null) {
                        map.put("partsCodeId", "${mCheckCodeBean?.id}" + "")
                        map.put("batch", mCheckCodeBean!!.batch)
                    }
                    mPresenter.getScan(map)
                }
            }
        }
        // The position in the adapter is also used to remove from mAtAllCodeLists, which relies on
        // the id list and the displayed code list being in the same order.
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.iv_delete) {
                mAdapter!!.remove(i)
                tv_at_will_num.text = "本次扫描总数量为" + mAdapter!!.data.size + "个"
                mAtAllCodeLists.removeAt(i)
            }
        }
    }

    // Starts in range mode. It is changed by btn_select and cb_stock, and it decides how scans are
    // stored and how the order is checked.
    private var scan_type: Int = Constants.TYPE_SECTION
    // Part-code ids collected in free-binding mode, de-duplicated on each scan and joined with
    // commas as partsCodeIds on submit.
    private var mAtAllCodeLists = ArrayList<Int>()
    private var mAdapter: ScanBindAdapter? = null
    // Part-code strings shown in the list in free-binding mode, kept in scan order by the
    // LinkedHashSet de-duplication.
    private var mAtAllPartsCodeLists = ArrayList<String>()
    private var mReceiver: BroadcastReceiver? = null
    //区间绑定汽配码
    private var startPartsCodeId = "0"
    // The latest scan result. In range mode its sum, secondId and lastCode describe the range; a
    // null value means nothing has been scanned in the current mode.
    private var mCheckCodeBean: CheckCodeBean? = null
    override fun onClick(view: View) {
        // The string "0" in startPartsCodeId means no start code has been scanned yet. Both iv_sao
        // and createInputOrder depend on that.
        when (view.id) {
            R.id.iv_back -> { //返回
                finish()
            }
            R.id.iv_sao -> {//扫码
                val intent = Intent(this, CameraScanActivity::class.java)
                intent.putExtra("scan_code", Constants.scan_sao)
                intent.putExtra("intent_type", scan_type)
                // Free-binding mode opens the camera straight away. Range mode first passes the
                // current start id and batch, and any other scan_type opens nothing.
                if (scan_type == Constants.TYPE_AT_WILL) {
                    startActivity(intent)
                } else if (scan_type == Constants.TYPE_SECTION) {
                    if (mCheckCodeBean != null) {
                        // An id of 0 is filled from the last start id and a null batch from the
                        // cached value, so a second camera scan still carries the range it
                        // extends.
                        if (mCheckCodeBean?.id == 0) {
                            mCheckCodeBean?.id = startPartsCodeId.toInt()
                        }
                        if (mCheckCodeBean?.batch == null) {
                            mCheckCodeBean?.batch = ACache.get(this).getAsString("batch")
                        }
                        intent.putExtra("partsCode", mCheckCodeBean?.id.toString() + "")
                        intent.putExtra("batch", (mCheckCodeBean?.batch ?: null) + "")
                    }
                    startActivity(intent)
                }
            }
            R.id.btn_entry -> {//入库
                createInputOrder()
            }

            R.id.tv_shop_code -> {//向上
                scorll.visibility = View.VISIBLE
            }
            R.id.tv_up -> {//向下
                scorll.visibility = View.GONE
            }
            R.id.lin_cangku -> {//仓库下拉
                mPresenter.getWarehouse(hashMapOf("pageNum" to "1", "pageSize" to "100"))

            }
            // The label names the mode now in use: pressing it while it shows the free-binding
            // label switches to range mode and relabels itself, and the reverse holds too. The
            // unchecked branch of cb_stock reads the same label.
            R.id.btn_select -> {//任意绑定汽配码
                var labelStr: String = "${btn_select.text}".trim()
                // A checked stock-sufficient box keeps its type; unchecking it takes up the mode shown.
                if ("任意绑定汽配码" == labelStr) {
                    if (!cb_stock.isChecked) scan_type = Constants.TYPE_SECTION
                    btn_select.text = "区间绑定汽配码"
                    lin_at_will.visibility = View.GONE
                    lin_section.visibility = View.VISIBLE
                } else if ("区间绑定汽配码" == labelStr) {
                    if (!cb_stock.isChecked) scan_type = Constants.TYPE_AT_WILL
                    btn_select.text = "任意绑定汽配码"
                    lin_at_will.visibility = View.VISIBLE
                    lin_section.visibility = View.GONE
                }
                // Switching modes drops any scanned state, so codes from one mode are never
                // submitted under the other; the list is emptied even when no bean exists.
                mCheckCodeBean?.let {
                    tv_head.text = ""
                    tv_scan_num.text = ""
                    tv_foot.text = ""
                    mAtAllCodeLists.clear()
                    mAtAllPartsCodeLists.clear()
                    mCheckCodeBean = null
                }
                mAdapter?.let {
                    it.setNewData(ArrayList())
                }
                tv_at_will_num.text = ""
            }
            R.id.iv_delete_last -> {//删除数据
                // Keeps only the start of the range. The count goes back to 1, the end code and
                // secondId are cleared, and both free-binding lists are cut to their first entry.
                if (mCheckCodeBean != null) {
                    tv_scan_num.text = "本次扫描数量为1个"
                    tv_foot.text = ""
                    mCheckCodeBean?.sum = 1
                    mCheckCodeBean?.lastCode = null
                    mCheckCodeBean?.secondId = 0
                    if (mAtAllCodeLists.size > 0) {
                        val removeOne = mAtAllCodeLists[0]
                        mAtAllCodeLists.clear()
                        mAtAllCodeLists.add(removeOne)
                        val removeOne1 = mAtAllPartsCodeLists[0]
                        mAtAllPartsCodeLists.clear()
                        mAtAllPartsCodeLists.add(removeOne1)
                    }
                }

            }
            R.id.iv_delete_top -> {//删除数据
                // Clears the shown range and the bean but leaves startPartsCodeId unchanged.
                if (mCheckCodeBean != null) {
                    tv_head.text = ""
                    tv_scan_num.text = ""
                    tv_foot.text = ""
                    mCheckCodeBean = null
                }
            }
        }
    }

    // Checks run in a fixed order: a product must be loaded, the quantity must not be "0",
    // type-specific code checks follow, then a unit price and a chosen warehouse are needed before
    // the presenter is called.
    private fun createInputOrder() {
        var price: String = et_price.text.toString().trim()
        var lowPrice: String = et_low_price.text.toString().trim()
        var instorageNum: String = et_instorage_num.text.toString().trim()
        val map = HashMap<String, String>()
        if (mBean == null) {
            val toast = Toast.makeText(this, "未查询到产品信息", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        if ("0" == instorageNum) {
            val toast = Toast.makeText(this, "请输入正确的入库数量", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        // The no-code type holds for this submit alone, so a refused submit leaves the scan mode
        // as it was.
        var type = scan_type
        // With nothing scanned and a typed quantity, the order becomes a no-code stock-in for this
        // quantity. If the box is checked, the text equals the stock-sufficient label and the type
        // stays as it was.
        if (mAtAllCodeLists.isNullOrEmpty() && mCheckCodeBean == null) {
            if ("库存充足" != instorageNum) {
                type = Constants.TYPE_NOSCAN_HAS_REPERTORY
                //无码入库
                map.put("partsCodeNum", instorageNum + "")
            }
        }
        when (type) {
            Constants.TYPE_NOSCAN_HAS_REPERTORY -> {//无GTIN码入库
                if ("" == instorageNum) {
                    val toast = Toast.makeText(this, "请输入入库数量!", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
            }
            Constants.TYPE_AT_WILL -> {
                if (mAtAllCodeLists.isNotEmpty()) {
                    map.put("partsCodeIds", "" + StringUtils.listToString(mAtAllCodeLists, ","))
                }
                // In free-binding mode a typed quantity must equal the number of collected ids.
                // For example, three scanned codes with "2" typed are refused, while an empty
                // quantity skips the check.
                if ("" != instorageNum && instorageNum.toInt() != mAtAllCodeLists.size) {
                    val toast = Toast.makeText(this, "入库数量与绑定汽配码的数量必须一致!", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
            }
            Constants.TYPE_SECTION -> {
                // The quantity is compared with the bean's sum first, so with no bean and a typed
                // quantity the mismatch message shows before the missing-scan message.
                if ("" != instorageNum && instorageNum.toInt() != mCheckCodeBean?.sum) {
                    val toast = Toast.makeText(this, "入库数量与绑定汽配码的数量必须一致!", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                if (mCheckCodeBean == null) {
                    val toast = Toast.makeText(this, "信息不全，请先扫描汽配码", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                if ("0" == startPartsCodeId) {
                    val toast = Toast.makeText(this, "请先扫描初始汽配码", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                } else {
                    map.put("startPartsCodeId", startPartsCodeId)
                    // endPartsCodeId and partsCodeNum are sent only when nonzero. After
                    // iv_delete_last, secondId is 0 and sum is 1, so only the start id and a count
                    // of 1 go out.
                    if (mCheckCodeBean?.secondId != 0) {
                        map.put("endPartsCodeId", "${mCheckCodeBean?.secondId}" + "")
                    }
                    if (mCheckCodeBean?.sum != 0) {
                        map.put("partsCodeNum", "${mCheckCodeBean?.sum}" + "")
                    }
                }
            }
        }
        if (mCheckCodeBean != null) {
            map.put("basicInfoId", "${mCheckCodeBean?.id}")
        } else {
            map.put("basicInfoId", mBean!!.id)
        }
        // This write sets the basicInfoId that is actually sent, taken from mBean, which the first
        // check guarantees is not null.
        map.put("basicInfoId", "${mBean!!.id}" + "")

        // The unit price is required and the lowest price is optional. index stays -1 until a
        // warehouse is picked in the bottom dialog.
        if ("" != price) {
            map.put("singlePrice", price)
            if ("" != lowPrice) {
                map.put("lowestPrice", lowPrice)
            }
            if (index != -1) {
                map.put("warehouseId", "${mLists[index].warehouseId}")
            } else {
                val toast = Toast.makeText(this, "请选择仓库", Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            map.put("type", type.toString())
            mPresenter.createInputOrder(map)
        } else {
            val toast = Toast.makeText(this, "请输入单价", Toast.LENGTH_SHORT)
            toast.show()
            return
        }
    }


    // The intent_type extra decides whether a product bean is read and shown or the empty view is
    // displayed. The price request goes out only when a bean was loaded.
    override fun initData() {
        val intent = intent.getStringExtra("intent_type")
        when (intent) {
            "gtinCode", "shopDetail", "early_wareming" -> {
                mBean = getIntent().getSerializableExtra("bean") as ShopDetailInfo
                showData()
            }
            "noGtinCode" -> {//无GTIN码
                setEmptyView()
            }
            "otherCode" -> {//其他码
                setEmptyView()
            }
            "type_camera_error" -> {
                setEmptyView()
            }
        }
        if (mBean!=null) {
            mPresenter.getPrice(hashMapOf("dzCode" to mBean!!.dzCode))
        }
    }

    // An empty remainingTime counts as 0. A positive time locks both price fields and starts
    // ScanBindPriceTimer with that time, and a non-empty price also locks them and shows a toast
    // on tap.
    override fun onGetPrice(t: PriceInfo) {
        et_price.setText(t.price)
        et_low_price.setText(t.lowestPrice)
        var time = 0L
        if (t.remainingTime == "") {
            time = 0L
        } else {
            time = t.remainingTime.toLong()
        }
        if (time > 0L) {
            et_price.isFocusable = false
            et_low_price.isFocusable = false
            ScanBindPriceTimer(this, time, time, 1000).start()
        }
        if (t.price != "") {
            et_price.isFocusable = false
            et_low_price.isFocusable = false
            et_price.onClick {
                val toast = Toast.makeText(this@ScanBindActivity, "请在产品调价列表下进行调价!", Toast.LENGTH_SHORT)
                toast.show()
            }
            et_low_price.onClick {
                val toast = Toast.makeText(this@ScanBindActivity, "请在产品调价列表下进行调价!", Toast.LENGTH_SHORT)
                toast.show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showData() {
        CodeUtils.getCode(mBean!!.oem, mBean!!.gtinCode, mBean!!.companyOwnCoding, tv_left_gitn_code, tv_gtin_code)
        CodeUtils.getCode(mBean!!.oem, mBean!!.gtinCode, mBean!!.companyOwnCoding, tv_left_shop_code, tv_shop_code)
        tv_product.text = mBean!!.realGoodsName
        tv_real_goods_name.text = mBean!!.realGoodsName
        tv_goods_name.text = mBean!!.goodsName
        tv_target_market.text = mBean!!.targetMarket
        tv_packed_weight.text = mBean!!.packedWeight
        tv_standard.text = mBean!!.standard
        tv_unit.text = mBean!!.unit
        tv_format.text = mBean!!.format
        tv_expiration_date.text = mBean!!.extCommonInfoVo.expirationDate.toString() + mBean!!.extCommonInfoVo.expirationDateUnit
        val acckind = mBean!!.accKind
        val brandName = mBean!!.brandName
        CodeUtils.getBrandNameAndAccKind(acckind, brandName, tv_acckind, tv_brand_name)
        lv_classify.adapter = DealerDetailsClassifyAdapter(this, mBean!!.goodsAttributeVos)
        if ("" != mBean!!.extCommonInfoVo.manufacturerCode) {
            tv_manufacturer_code.text = mBean!!.extCommonInfoVo.manufacturerCode
        } else {
            lin_manufacturer_code.visibility = View.GONE
        }
        if ("" != mBean!!.extCommonInfoVo.companyPositionCode) {
            tv_company_position_code.text = mBean!!.extCommonInfoVo.companyPositionCode
        } else {
            lin_company_position_code.visibility = View.GONE
        }
        if ("" != mBean!!.extCommonInfoVo.oemCode) {
            tv_oem_code.text = mBean!!.extCommonInfoVo.oemCode
        } else {
            lin_oem_code.visibility = View.GONE
        }
        if ("" != mBean!!.extCommonInfoVo.companyCode) {
            tv_company_code.text = mBean!!.extCommonInfoVo.companyCode
        } else {
            lin_company_code.visibility = View.GONE
        }
        if ("" != mBean!!.extCommonInfoVo.cusNormName) {
            tv_cusnorm_name.text = mBean!!.extCommonInfoVo.cusNormName
        } else {
            lin_cusnorm_name.visibility = View.GONE
        }
        if ("" != mBean!!.extCommonInfoVo.orderCode) {
            tv_order_code.text = mBean!!.extCommonInfoVo.orderCode
        } else {
            lin_order_code.visibility = View.GONE
        }
        if ("" != mBean!!.extCommonInfoVo.normId) {
            tv_norm_id.text = mBean!!.extCommonInfoVo.normId
        } else {
            lin_norm_id.visibility = View.GONE
        }
        if ("" != mBean!!.extCommonInfoVo.productionDate) {
            tv_production_date.text = mBean!!.extCommonInfoVo.productionDate
        } else {
            lin_production_date.visibility = View.GONE
        }
    }

    // The warehouses from the last list result. index refers to a position in this list.
    private var mLists: List<WarehouseInfo> = ArrayList()
    private var mBean: ShopDetailInfo? = null

    // Builds the dialog labels in the same order as mLists, so a clicked position can be used
    // directly as an index into mLists.
    private fun addPriceView() {
        mStrings = ArrayList()
        for (i in 0 until mLists.size) {
            mStrings!!.add(mLists[i].warehouseName)
        }
    }

    // -1 means no warehouse has been chosen, and createInputOrder refuses to submit while it stays
    // that way.
    private var index = -1//仓库下标
    private fun setEmptyView() {
        root_empty.visibility = View.VISIBLE
    }


    private var mStrings: MutableList<String>? = null

    // After a successful order this opens the storage list and closes this screen.
    override fun onCreateInputOrderResult() {
        AppRoute.dealerGoStorageList(this, 0, "")
        finish()
    }

    // Handles scans posted by the camera screen the same way onScanCodeResult does. The
    // subscription is tied to this activity and released in onDestroy.
    override fun initObserve() {
        Bus.observe<CameraScanEvent>().subscribe {
            mCheckCodeBean = it.result
            if (scan_type == Constants.TYPE_AT_WILL) {
                mAtAllPartsCodeLists.add(it.code)
                // Rebuilding through a LinkedHashSet removes repeats but keeps the first-seen
                // order. For example, scanning A, B, A leaves [A, B], and the count shows 2.
                mAtAllPartsCodeLists = ArrayList(LinkedHashSet(mAtAllPartsCodeLists))
                mAtAllCodeLists.add(mCheckCodeBean!!.partsCodeId)
                mAtAllCodeLists = ArrayList(LinkedHashSet(mAtAllCodeLists))
                mAdapter!!.setNewData(mAtAllPartsCodeLists)
                tv_at_will_num.text = "本次扫描总数量为" + mAtAllPartsCodeLists.size+"个"
            } else if (scan_type == Constants.TYPE_SECTION) {
                // A nonzero id becomes the range start, and a non-null batch is cached under
                // "batch" so iv_sao can restore it when a later bean has none.
                if (mCheckCodeBean != null) {
                    if (mCheckCodeBean?.id != 0) {
                        startPartsCodeId = mCheckCodeBean?.id.toString() + ""
                    }
                    if (mCheckCodeBean?.batch != null) {
                        ACache.get(this).put("batch", (mCheckCodeBean?.batch
                                ?: null).toString() + "")
                    }
                }
                if (mCheckCodeBean != null && mCheckCodeBean?.partsCode != null) {
                    tv_head.text = mCheckCodeBean?.partsCode
                }
                if (mCheckCodeBean?.sum != null && mCheckCodeBean?.sum != 0) {
                    tv_scan_num.text = "本次扫描数量为" + mCheckCodeBean?.sum + "个"
                }
                if (mCheckCodeBean != null && mCheckCodeBean?.lastCode != null) {
                    tv_foot.text = mCheckCodeBean?.lastCode ?: null
                }
            }
            iv_delete_top.visibility = View.VISIBLE
            iv_delete_last.visibility = View.VISIBLE
        }.registerInBus(this)
    }

    // An empty list asks the user to create a warehouse. Position -1 is treated as cancel; any
    // other choice reuses this activity's intent to open WareHouseDetailsActivity for result 200.
    override fun onWareHouseListResult(rows: List<WarehouseInfo>) {
        if (rows.isEmpty()) {
            AlertView(null, "当前公司未创建仓库,请新建仓库", "取消", arrayOf("确定"),
                    null, this@ScanBindActivity,
                    AlertView.Style.Alert, object : OnItemClickListener {
                override fun onItemClick(o: Any?, position: Int) {
                    if (position == -1) {
                        return
                    } else {
                        intent.putExtra("intent_type", "新增仓库")
                        intent.setClass(this@ScanBindActivity, WareHouseDetailsActivity::class.java)
                        startActivityForResult(intent, 200)
                    }
                }
            }).setCancelable(true).show()
        } else {
            mLists = rows
            addPriceView()
            BottomPopUpDialog.Builder()
                    .setDialogData(mStrings?.toTypedArray())
                    .setCallBackDismiss(true)
                    .setItemOnListener(object : BottomPopUpDialog.BottomPopDialogOnClickListener {
                        // The chosen position is stored in index and the name is shown, and
                        // createInputOrder later reads mLists at that index.
                        override fun onDialogClick(content: String, position: Int) {
                            index = position
                            tv_shop.text = content
                        }
                    }).show(supportFragmentManager, "tag")
        }
    }

    // The presenter's reply to a broadcast scan. It stores the bean, then either adds the code to
    // the de-duplicated free-binding lists or updates the range start, batch cache and head, count
    // and foot texts.
    override fun onScanCodeResult(t: CheckCodeBean) {
        mCheckCodeBean = t
        if (scan_type == Constants.TYPE_AT_WILL) {
            mAtAllPartsCodeLists.add(mCheckCodeBean!!.partsCode)
            mAtAllPartsCodeLists = java.util.ArrayList(LinkedHashSet(mAtAllPartsCodeLists))
            mAtAllCodeLists.add(mCheckCodeBean!!.partsCodeId)
            mAtAllCodeLists = java.util.ArrayList(LinkedHashSet(mAtAllCodeLists))
            mAdapter!!.setNewData(mAtAllPartsCodeLists)
            tv_at_will_num.text = "本次扫描总数量为" + mAtAllPartsCodeLists.size + "个"
        } else if (scan_type == Constants.TYPE_SECTION) {
            if (mCheckCodeBean != null) {
                if (mCheckCodeBean?.id != 0) {
                    startPartsCodeId = mCheckCodeBean?.id.toString() + ""
                }
                if (mCheckCodeBean?.batch != null) {
                    ACache.get(this).put("batch", (mCheckCodeBean?.batch
                            ?: null).toString() + "")
                }
            }
            if (t != null && t?.partsCode != null) {
                tv_head.text = t?.partsCode
            }
            if (t?.sum != 0) {
                tv_scan_num.text = "本次扫描数量为" + t?.sum?.toString() + "个"
            }
            if (t?.lastCode != null) {
                tv_foot.text = t?.lastCode ?: null
            }
        }
        iv_delete_top.visibility = View.VISIBLE
        iv_delete_last.visibility = View.VISIBLE
    }

    /**
     * 注册广播
     */
    private fun registerReceiver() {
        // The receiver listens only between onResume and onPause, so scans from the hardware
        // scanner reach this screen only while it is in the foreground.
        val filter1 = IntentFilter("nlscan.action.SCANNER_RESULT")
        registerReceiver(mReceiver, filter1)
    }

    /**
     * 注销广播
     */
    private fun unRegisterReceiver() {
        // Exceptions from unregistering, such as a receiver that is not registered, are ignored so
        // that onPause cannot fail.
        try {
            unregisterReceiver(mReceiver)
        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        unRegisterReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the CameraScanEvent subscription made in initObserve.
        Bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver()
    }

    override fun setLayoutResID(): Int = R.layout.dealer_activity_sacn_bind
}
