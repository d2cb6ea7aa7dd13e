/*
 * Lists the part codes stored in the local WriteOffDao table and submits them with the selected
 * warehouse through GtinListPresenter, in one of three flows chosen by the intent_type extra.
 * initView reads the extras and attaches the adapter. initData sets the title and button text and
 * loads the rows, and onNewIntent reloads them whenever a new intent arrives. The ensure button
 * submits write-off at once but first asks for a non-empty reason for the return and destroy
 * flows. The presenter answers through onResult, which on success offers scan-again or go-to-list,
 * and onDestroy wipes the table and the cached warehouseId.
 */
package com.talvimex.dealer.ui.activity

import android.content.Intent
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast

import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.bean.WriteOffListBean
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.db.dao.WriteOffDao
import com.talvimex.dealer.dialog.DealerEntryDialog
import com.talvimex.dealer.dialog.EditReasonDialog
import com.talvimex.dealer.injection.component.DaggerCameraScanComponent
import com.talvimex.dealer.presenter.GtinListPresenter
import com.talvimex.dealer.presenter.view.GtinListView
import com.talvimex.dealer.ui.adapter.DealerWriteOffAdapter
import com.talvimex.dealer.utils.ACache
import com.talvimex.dealer.utils.UIUtils
import com.eightbitlab.rxbus.Bus
import com.google.gson.Gson
import com.kotlin.base.ext.throttleFirst
import com.kotlin.base.ui.activity.BaseMvpActivity

import kotlinx.android.synthetic.main.dealer_activity_write_off.*

class ScanGtinListActivity : BaseMvpActivity<GtinListPresenter>(), GtinListView {

    private lateinit var mAdapter: DealerWriteOffAdapter
    // Defaults to 0 when the extra is absent; a title, button label, submit branch and result
    // dialog apply only when it equals one of the three Constants values.
    var intentType = 0

    private lateinit var mWriteOffListBean: WriteOffListBean

    var mWareHouseId: String = ""
    private var mWareHouseName: String =  ""

    override fun initView() {
        intentType = intent.getIntExtra("intent_type", 0)
        // Both string extras are assigned to non-null String properties, so callers are expected
        // to supply them.
        mWareHouseId =  intent.getStringExtra("warehouseId")
        mWareHouseName = intent.getStringExtra("wareHouseName")
        //布局
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        //适配器
        mAdapter = DealerWriteOffAdapter(this)
        //RecyclerView
        mRecyclerView.adapter = mAdapter

    }

    override fun initData() {

        // A value matching none of the three branches leaves whatever title and button text the
        // layout already has.
        if (intentType == Constants.toSalesReturnSelectFragment) {
            tv_title.text = "退货入库汽配码列表"
            mBtnEnsure.text = "退货入库"

        } else if (intentType == Constants.toWriteOffOutSelectFragment) {
            tv_title.text = "核销出库汽配码列表"
            mBtnEnsure.text = "核销出库"

        } else if (intentType == Constants.toDestroyOutSelectFragment) {
            tv_title.text = "销毁出库汽配码列表"
            mBtnEnsure.text = "销毁出库"
        }

        // This partcodes list is the one serialized into every submit request and the one cleared
        // and refilled by onNewIntent and the scan-again path.
        mWriteOffListBean = WriteOffListBean()
        mWriteOffListBean.partcodes = mutableListOf()
        mWriteOffListBean.partcodes.addAll(
            WriteOffDao(this).queryAll()
        )
        mAdapter.upData(mWriteOffListBean.partcodes)
    }

    override fun setOnClickListenter() {

        iv_back.setOnClickListener {
            finish()
        }


        iv_sao.setOnClickListener {
            // The warehouse id is cached under the key warehouseId; both result-dialog choices and
            // onDestroy remove that same key.
            ACache.get(mActivityComponent.context())
                .put("warehouseId", mWareHouseId)
            //延时跳转相机扫描页面
            Handler().postDelayed({
                // The camera scan page opens 1000 ms after the tap and receives intentType, so it
                // knows which flow it belongs to.
                AppRoute.dealerGoCameraScan(this, intentType)
            }, 1000)

        }

        mBtnEnsure.throttleFirst {
            // With no scanned codes, only a toast asking to scan first appears and nothing is
            // sent.
            if (mWriteOffListBean.partcodes.isEmpty() || mWriteOffListBean.partcodes.size <= 0) {
                Toast.makeText(this,"请先扫描二维码",Toast.LENGTH_SHORT).show()
            }else {
                setBtnEntry()
            }
        }

    }


    // Write-off goes straight to the presenter, while return and destroy open a reason dialog that
    // submits only after input.
    private fun setBtnEntry() {
        when (intentType) {
            //退货入库
            Constants.toSalesReturnSelectFragment ->
                showSalesReurnDialog()

            //核销出库
            Constants.toWriteOffOutSelectFragment ->
                mPresenter.getSubmitWriteOffScanCode(
                    hashMapOf<String, String>(
                        "partCodes" to Gson().toJson(mWriteOffListBean),
                        "warehouseId" to mWareHouseId
                    )
                )

            //销毁出库
            Constants.toDestroyOutSelectFragment ->
                showDestroyDialog()

        }
    }


    //退货原因
    private fun showSalesReurnDialog() {
        // The return dialog shows the warehouse name as its second argument, unlike the destroy
        // dialog, which passes an empty string there.
        val dialog =
            EditReasonDialog(this, intentType)
        dialog.showDialog("退货原因", mWareHouseName, "退货原因", "请输入退货原因")

        //对话框回调点击事件
        dialog.setListener(object :
            EditReasonDialog.OnDeleteDialogListener {
            override fun ensureOperate(edit: String) {
                // An empty reason does nothing, so the dialog stays open until text is entered or
                // it is cancelled.
                if (edit.isNotEmpty()) {
                    dialog.cancelDialog()
                    // partCodes carries the whole WriteOffListBean as Gson JSON, not just the
                    // list, alongside warehouseId and the typed reason as remark.
                    mPresenter.getSubmitSalesReturnScanCode(
                        hashMapOf<String, String>(
                            "partCodes" to Gson().toJson(mWriteOffListBean),
                            "warehouseId" to mWareHouseId,
                            "remark" to edit
                        )
                    )
                }
            }

            override fun cancelOperate() {

            }
        })
    }


    //销毁原因
    private fun showDestroyDialog() {
        val dialog =
            EditReasonDialog(this, intentType)
        dialog.showDialog("销毁原因","", "销毁原因", "请输入销毁原因")

        //对话框回调点击事件
        dialog.setListener(object :
            EditReasonDialog.OnDeleteDialogListener {
            override fun ensureOperate(edit: String) {
                if ( edit.isNotEmpty()){
                    if (edit.isNotEmpty()) {

                        dialog.cancelDialog()
                        // Sends the same map shape as the return flow, but to the destroy submit
                        // call.
                        mPresenter.getSubmitDestoryCodeByScanScanCode(
                            hashMapOf<String, String>(
                                "partCodes" to Gson().toJson(mWriteOffListBean),
                                "warehouseId" to mWareHouseId,
                                "remark" to edit
                            )
                        )
                    }
                }
            }

            override fun cancelOperate() {
            }

        })
    }


    // The left button is fixed to the scan-again label.
    private fun showEntryDialog(title: String, cancel: String, ensure: String) {
        val dialog =
            DealerEntryDialog(this)

        dialog.showDialog(title, "再来一单", ensure)

        dialog.setListener(object :
            DealerEntryDialog.OnDeleteDialogListener {
            override fun cancelOperate() {
                // Scan-again resets everything for a new batch: database rows, cached id,
                // in-memory list and adapter, then reopens the scan page.
                deleteDao()
                ACache.get(mActivityComponent.context())
                    .remove("warehouseId")
                mWriteOffListBean.partcodes.clear()
                mAdapter.upData(mWriteOffListBean.partcodes)
                AppRoute.dealerGoCameraScan(UIUtils.getContext(), intentType)
            }


            override fun ensureOperate() {
                // Going to the storage list clears only the cache key before finishing; the table
                // rows are removed afterwards by onDestroy.
                ACache.get(mActivityComponent.context())
                    .remove("warehouseId")
                AppRoute.goStorage(UIUtils.getContext(), intentType)
                finish()
            }

        })
    }


    // A failure shows the presenter's message as a toast; a success shows the result dialog titled
    // for the current flow.
    override fun onResult(message: String, isResult: Boolean) {
        //成功 再来一单,管理列表
        when (intentType) {
            Constants.toSalesReturnSelectFragment -> {
                if (isResult) {
                    showEntryDialog("退货成功!", "再来一单", "退货列表")
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }

            Constants.toWriteOffOutSelectFragment -> {
                if (isResult) {
                    showEntryDialog("核销成功!", "再来一单", "核销列表")
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }

            }


            Constants.toDestroyOutSelectFragment -> {
                if (isResult) {
                    showEntryDialog("销毁成功!", "再来一单", "销毁列表")
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        //从数据库重新读取
        val mDao = WriteOffDao(this)
        // Clearing before addAll keeps rows already shown from being listed twice after the
        // reload.
        mWriteOffListBean.partcodes.clear()
        mWriteOffListBean.partcodes.addAll(mDao.queryAll())
        mAdapter.upData(mWriteOffListBean.partcodes)

    }

    private fun deleteDao() {
        val mDao = WriteOffDao(this)
        mDao.deleteAll()
    }

    // Deleting every row here means scanned codes do not outlive this screen, whichever way it is
    // left.
    override fun onDestroy() {
        super.onDestroy()
        //销毁缓存id、数据库数据、订阅者
        deleteDao()
        ACache.get(mActivityComponent.context()).remove("warehouseId")
        // Unregisters this activity from the RxBus.
        Bus.unregister(this)

    }

    override fun injectComponent() {
        DaggerCameraScanComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // The view must be set on the injected presenter before any submit, or its results cannot
        // reach onResult.
        mPresenter.mView = this
    }

    override fun setLayoutResID(): Int {
        return R.layout.dealer_activity_write_off
    }

}
