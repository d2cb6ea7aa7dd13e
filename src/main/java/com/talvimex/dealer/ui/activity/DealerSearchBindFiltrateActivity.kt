/*
 * Collects filter choices for a bound-product search and sends them on the Bus as a ProductEvent
 * before closing. The radio group sets accKind, the text field supplies a brand name, and
 * mAssortId comes from a goods name picked in a bottom dialog. Tapping mLinBrandCertificate with a
 * brand name asks SearchFiltratePresenter for goods names, and the result fills two parallel lists
 * and shows the dialog. With no brand name it opens DealerSearchBindFiltrateSecondActivity
 * instead. initData must create those lists before any dialog request, since they are dereferenced
 * with !!.
 */
package com.talvimex.dealer.ui.activity

import android.content.Intent
import android.view.View
import com.talvimex.dealer.R
import com.talvimex.dealer.base.preference.Preference
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.SearchBindInfo
import com.talvimex.dealer.data.protocol.SelectAssortInfo
import com.talvimex.dealer.dialog.buttomListDialog.BottomPopUpDialog
import com.talvimex.dealer.event.ProductEvent
import com.talvimex.dealer.injection.component.DaggerStorageFiltrateComponent
import com.talvimex.dealer.presenter.SearchFiltratePresenter
import com.talvimex.dealer.presenter.view.SearchFiltrateView
import com.eightbitlab.rxbus.Bus
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.dealer_activity_search_bind_filtrate.*

class DealerSearchBindFiltrateActivity : BaseMvpActivity<SearchFiltratePresenter>(), SearchFiltrateView, View.OnClickListener {
    override fun injectComponent() {
        DaggerStorageFiltrateComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this)
        mPresenter.mView = this
    }

    override fun setLayoutResID(): Int = R.layout.dealer_activity_search_bind_filtrate

    // mStringList holds the dialog labels, and mInfoVosListEntitieLists holds the matching entries
    // at the same index, so a tapped position maps back to its assortId.
    private var mStringList: MutableList<String>? = null
    private var mInfoVosListEntitieLists: MutableList<SearchBindInfo.BasicInfoListBean>? = null
    // Stays empty until a goods name is picked in the dialog, and reset empties it again, so a
    // filter sent before a pick carries an empty assort id.
    private var mAssortId = ""
    // The filter kind is sent with both the goods-name request and the final event; empty is what
    // the all button selects.
    private var accKind = ""
    override fun initView() {
        tv_title.text = "筛选"
    }

    override fun setOnClickListenter() {
        iv_back.onClick(this)
        mLinBrandCertificate.onClick(this)
        mBtnReset.onClick(this)
        mBtnFiltrate.onClick(this)
        //单选按钮组切换监听事件
        mRadioGroup.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.mRbBrand -> accKind = "2"//品牌
                R.id.mRbSimaple -> accKind = "3"//山寨
                R.id.mRbriginal -> accKind = "1"//原厂
                R.id.mRbAll -> accKind = ""//全部
            }

        }
    }


    override fun initData() {
        mStringList = ArrayList()
        mInfoVosListEntitieLists = ArrayList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> this@DealerSearchBindFiltrateActivity.finish()
            R.id.mBtnReset -> {//重置
                // If mRbAll was not already checked, checking it fires the radio group listener,
                // which sets accKind back to empty.
                mRbAll.isChecked = true
                mEtPrice.setText("")
                mTvScanBindTitleRight.text = ""
                mAssortId = ""
            }
            R.id.mBtnFiltrate -> {//实行筛选
                val brandName = mEtPrice.text.toString().trim()
                // Sends the trimmed text as brandName, which may be empty, together with the
                // current accKind and mAssortId, and the screen closes right after.
                Bus.send(ProductEvent(accKind, brandName, mAssortId, Constants.toSearchBindFiltractActivity))
                finish()
            }
            R.id.mLinBrandCertificate -> {
                val brandName = mEtPrice.text.toString().trim()
                if (brandName.isNotEmpty()) {
                    initBottomDialog(brandName)
                } else {//转到二级界面
                    // With an empty brand name, the kind choice is passed on as codeType and this
                    // screen closes, so no event is sent on this path.
                    startActivity(Intent(this@DealerSearchBindFiltrateActivity, DealerSearchBindFiltrateSecondActivity::class.java).putExtra("codeType", accKind))
                    finish()
                }
            }
        }
    }

    private fun initBottomDialog(brandName: String) {
        val map = HashMap<String, String>()
        // Both lists are cleared before each request, so the dialog shows only the latest result
        // and positions stay aligned between the two.
        mStringList!!.clear()
        mInfoVosListEntitieLists!!.clear()
        map["_tokenApp"] = Preference.getInstance().token
        map["page"] = "1"
        // Only the first page of up to 100 goods names is requested.
        map["pageSize"] = "100"
        map["brandName"] = brandName
        map["accKind"] = accKind + ""
        mPresenter.getGoodsNameList(map)
    }

    override fun onGetGoodNameListResult(t: SearchBindInfo) {
        val size = t.basicInfoList.size
        for (i in 0 until size) {
            mStringList!!.add(t.basicInfoList[i].goodsName)
        }
        mInfoVosListEntitieLists!!.addAll(t.basicInfoList)
        BottomPopUpDialog.Builder()
                .setDialogData(mStringList!!.toTypedArray())
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.line_gray)
                .setItemOnListener { s, position ->
                    mTvScanBindTitleRight.text = s
                    // position indexes the entry list, which was filled from the same
                    // basicInfoList in the same order as the labels.
                    mAssortId = mInfoVosListEntitieLists!![position].assortId
                }
                .show(supportFragmentManager, "tag")
    }

    override fun onGetSelectAssortResult(t: List<SelectAssortInfo>) {

    }

}
