/*
 * Screen for adding a warehouse or editing one, chosen by the "intent_type" extra that initView
 * reads. initView sets the title and then hands off to addData or editData, and each installs its
 * own save handler. Each save handler checks the form and calls presenter getAddWareHouse. The
 * delete button calls getDelWareHouse. onResult handles every presenter reply the same way: it
 * shows the message, posts a WareHouseEvent on Bus and closes. The back and address-row clicks go
 * through onClick. The address picker writes the shown address text and the three area ids that
 * save sends.
 */
package com.talvimex.dealer.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.WarehouseInfo
import com.talvimex.dealer.dialog.DealerEntryDialog
import com.talvimex.dealer.event.WareHouseEvent
import com.talvimex.dealer.injection.component.DaggerWareHouseComponent
import com.talvimex.dealer.presenter.WareHouseDetailsPresenter
import com.talvimex.dealer.presenter.view.WareHouseDetailsView
import com.talvimex.dealer.utils.ToastUtils
import com.talvimex.dealer.utils.UIUtils
import com.talvimex.dealer.weight.citypicker.AddressPickTask
import com.talvimex.dealer.weight.citypicker.City
import com.talvimex.dealer.weight.citypicker.County
import com.talvimex.dealer.weight.citypicker.Province
import com.eightbitlab.rxbus.Bus
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.StringUtils
import kotlinx.android.synthetic.main.activity_dealer_ware_house_details.*

/** 添加或修改仓库*/
class WareHouseDetailsActivity : BaseMvpActivity<WareHouseDetailsPresenter>(), View.OnClickListener, WareHouseDetailsView {

    // Mode string from the intent, compared against the two titles here and again on back. Any
    // other value, null included, installs no save handler and makes back do nothing.
    private var mWareHouse: String? = null
    // These hold area ids, not names, and are sent as province, city and county. They must be
    // assigned before save reads them. Edit mode copies them from the bean, and in add mode only
    // the picker callback sets them.
    private lateinit var mProvince: String //省
    private lateinit var mCity: String     //市
    private lateinit var mCounty: String   //区


    override fun setLayoutResID(): Int = R.layout.activity_dealer_ware_house_details

    override fun initData() {

    }

    override fun initView() {
        mWareHouse = intent.getStringExtra("intent_type")
        if (mWareHouse == "新增仓库") {
            tv_title.text = "新增仓库"
            addData()
        } else if (mWareHouse == "编辑仓库") {
            tv_title.text = "编辑仓库"

            // Delete is offered only when editing.
            mBtnDelete.visibility = View.VISIBLE

            // Cleared first, so the picked address shows only when the stored address splits into
            // two parts. Otherwise the field is empty and save makes the user pick again.
            mTvAddress.text = ""

            editData()
        }

        // The activity itself handles back and the address row through onClick. Save and delete
        // use their own lambdas.
        iv_back.onClick(this)

        mLinAddress.onClick(this)
    }

    override fun injectComponent() {
        // mView is set right after injection so the presenter can call onResult on this screen.
        DaggerWareHouseComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this
    }

    private fun editData() {
        // Requires a WarehouseInfo under "bean". The back handler reads the same extra again to
        // compare against the form.
        val bean = intent.getSerializableExtra("bean") as WarehouseInfo

        mEtWarehouseName.setText(bean.warehouseName)

        mEtContacts.setText(bean.contacts.toString() + "")

        mEtPhoneNumber.setText(bean.phoneNumber.toString() + "")

        // A true canDelete grays the button, and the delete handler below then refuses with the
        // "has stock" message instead of deleting.
        if (bean.canDelete) {
            mBtnDelete.setBackgroundResource(R.drawable.btn_gray_shape)
        }
        if (bean.warehouseAddress != "") {
            // The stored address is split at its first space, and the picker text and detail field
            // are filled only when there are two parts. This matches the "$mAddress $mDetails"
            // form written on save, whose detail may itself hold spaces.
            val ss: List<String> = bean.warehouseAddress.split(" ".toRegex(), 2).dropLastWhile { it.isEmpty() }
            // Example: "AB CD EF" gives ["AB", "CD EF"], so both fields are filled. "AB " gives
            // ["AB", ""], the trailing empty part is dropped, size is 1, and neither field is
            // filled.
            if (ss.size == 2) {
                mTvAddress.text = ss[0].toString() + ""
                mEtDetailsAddress.setText(ss[1].toString() + "")
            }
        }
        // Copied from the bean so saving without picking again keeps the stored area ids. A new
        // pick overwrites them.
        mProvince = bean.province
        mCity = bean.city
        mCounty = bean.county

        // The checks run in this order, and the first failing one shows its message and stops the
        // save. Nothing reaches the presenter until all six pass.
        mBtnSave.setOnClickListener {
            //保存
            val warehouseName = mEtWarehouseName.text.toString().trim()
            val contacts = mEtContacts.text.toString().trim()
            val phoneNumber = mEtPhoneNumber.text.toString().trim()
            val mAddress = mTvAddress.text.toString().trim()
            val mDetails = mEtDetailsAddress.text.toString().trim()

            if (warehouseName == "") {
                Toast.makeText(this@WareHouseDetailsActivity, "请输入仓库名称", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (contacts == "") {
                Toast.makeText(this@WareHouseDetailsActivity, "请输入联系人", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (phoneNumber == "") {
                Toast.makeText(this@WareHouseDetailsActivity, "请输入联系方式", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Beyond being non-empty, the number must also pass StringUtils.checkMobile.
            if (!StringUtils.checkMobile(phoneNumber)) {
                Toast.makeText(this@WareHouseDetailsActivity, "请输入正确格式的联系方式", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mAddress == "") {
                Toast.makeText(this@WareHouseDetailsActivity, "请选择联系地址", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mDetails == "") {
                Toast.makeText(this@WareHouseDetailsActivity, "请输入详细地址", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // This is the same presenter call as for adding. The extra "warehouseId" key is the
            // only difference in the map. The address is written as picked text, one space, then
            // detail, which is the form editData splits.
            mPresenter.getAddWareHouse(
                    hashMapOf("warehouseId" to bean.warehouseId,
                            "warehouseName" to warehouseName,
                            "contacts" to contacts,
                            "phoneNumber" to phoneNumber,
                            "province" to mProvince, //省
                            "city" to mCity,        //市
                            "county" to mCounty,   //区
                            "warehouseAddress" to "$mAddress $mDetails"))
        }

        // Delete sends only the id. A successful reply also arrives at onResult.
        mBtnDelete.setOnClickListener {
            if (bean.canDelete) {
                Toast.makeText(this@WareHouseDetailsActivity, "当前仓库有库存,不能删除", Toast.LENGTH_SHORT).show()
            } else {
                //删除
                mPresenter.getDelWareHouse(hashMapOf("warehouseId" to bean.warehouseId))
            }
        }
    }

    // Shared by save and delete: shows the returned text, posts WareHouseEvent to Bus subscribers,
    // then closes the screen.
    override fun onResult(t: String) {
        Toast.makeText(this@WareHouseDetailsActivity, t, Toast.LENGTH_SHORT).show()
        Bus.send(WareHouseEvent())
        finish()
    }

    // Add-mode save: the same checks as edit, but no warehouseId is sent, and the area ids can
    // only have come from the picker.
    private fun addData() {
        mBtnSave.setOnClickListener {
            //保存
            val warehouseName = mEtWarehouseName.text.toString().trim()
            val contacts = mEtContacts.text.toString().trim()
            val phoneNumber = mEtPhoneNumber.text.toString().trim()
            val mAddress = mTvAddress.text.toString().trim()
            val mDetails = mEtDetailsAddress.text.toString().trim()

            if (warehouseName == "") {
                Toast.makeText(this@WareHouseDetailsActivity, "请输入仓库名称", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (contacts == "") {
                Toast.makeText(this@WareHouseDetailsActivity, "请输入联系人", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (phoneNumber == "") {
                Toast.makeText(this@WareHouseDetailsActivity, "请输入联系方式", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!StringUtils.checkMobile(phoneNumber)) {
                Toast.makeText(this@WareHouseDetailsActivity, "请输入正确格式的联系方式", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mAddress == "") {
                Toast.makeText(this@WareHouseDetailsActivity, "请选择联系地址", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mDetails == "") {
                Toast.makeText(this@WareHouseDetailsActivity, "请输入详细地址", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            mPresenter.getAddWareHouse(
                    hashMapOf("warehouseName" to warehouseName,
                            "contacts" to contacts,
                            "phoneNumber" to phoneNumber,
                            "province" to mProvince, //省
                            "city" to mCity,        //市
                            "county" to mCounty,   //区
                            "warehouseAddress" to "$mAddress $mDetails"))
        }
    }

    // Back on this screen leaves at once only when nothing has changed. Otherwise it asks the user
    // to confirm discarding the changes.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {

                val warehouseName = mEtWarehouseName.text.toString().trim()
                val contacts = mEtContacts.text.toString().trim()
                val phoneNumber = mEtPhoneNumber.text.toString().trim()
                val mAddress = mTvAddress.text.toString().trim()
                val mDetails = mEtDetailsAddress.text.toString().trim()


                // In add mode, untouched means all five trimmed fields are empty.
                if (mWareHouse == "新增仓库") {
                    //添加
                    if (warehouseName == "" && contacts == "" && phoneNumber == "" && mAddress == "" && mDetails == "") {
                        finish()
                    } else {

                        val dialog = DealerEntryDialog(this)
                        dialog.showDialog("是否放弃本次编辑结果?")
                        // Confirming closes the screen. Cancelling leaves the form as it is.
                        dialog.setListener(object : DealerEntryDialog.OnDeleteDialogListener {

                            override fun ensureOperate() {
                                finish()
                            }

                            override fun cancelOperate() {

                            }

                        })

                    }
                } else if (mWareHouse == "编辑仓库") {
                    //编辑

                    val bean = intent.getSerializableExtra("bean") as WarehouseInfo

                    // The edit is treated as unchanged only when the stored address splits at its
                    // first space into two parts and both match. Any other stored form always
                    // brings up the discard dialog.
                    val ss: List<String> = bean.warehouseAddress.split(" ".toRegex(), 2).dropLastWhile { it.isEmpty() }

                    // Example: stored "AB CD" with name, contacts, phone, "AB" and "CD" all
                    // unchanged closes at once. A stored address with no space gives size 1 and
                    // always asks.
                    val size = ss.size

                    // 未修改时直接退出，否则确认是否放弃修改
                    if (warehouseName == bean.warehouseName && contacts == bean.contacts && phoneNumber == bean.phoneNumber
                            && size == 2 && mAddress == ss[0] && mDetails == ss[1]) {
                        finish()
                    } else {
                        // Same discard prompt as in add mode.
                        val dialog = DealerEntryDialog(this)
                        dialog.showDialog("是否放弃本次编辑结果?")
                        dialog.setListener(object : DealerEntryDialog.OnDeleteDialogListener {

                            override fun ensureOperate() {
                                finish()
                            }

                            override fun cancelOperate() {

                            }

                        })
                    }
                }
            }

            // Opens the area picker. Its callback is the only place that changes the shown address
            // and the area ids after the screen opens.
            R.id.mLinAddress -> {//选择地址
                val addressPickTask = AddressPickTask(this)
                // Both the province and county levels stay visible, so a full three-level pick is
                // possible.
                addressPickTask.setHideProvince(false)
                addressPickTask.setHideCounty(false)
                addressPickTask.setCallback(object : AddressPickTask.Callback {
                    override fun onAddressInitFailed() {
                        ToastUtils.showMessage(UIUtils.getContext(), "数据初始化失败")
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onAddressPicked(province: Province, city: City, county: County?) {
                        // Without a county, the picked names are only shown as a message. The
                        // address text and ids keep their earlier values.
                        if (county == null) {
                            ToastUtils.showMessage(UIUtils.getContext(), province.areaName + city.areaName)
                        } else {
                            // The shown text joins the three area names with no separator. Save
                            // later adds a space and the detail after it.
                            mTvAddress.text = province.areaName + city.areaName + county.areaName
                            mProvince = province.areaId
                            mCity = city.areaId
                            mCounty = county.areaId

                        }
                    }
                })
                // Starts the picker with these three area names. The result comes back through the
                // callback set above.
                addressPickTask.execute("安徽省", "合肥市", "庐阳区")
            }
        }
    }
}
