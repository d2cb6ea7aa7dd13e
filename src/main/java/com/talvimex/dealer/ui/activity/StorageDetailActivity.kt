/*
 * Shows one stock order's header fields and its list of detail rows, choosing the title, labels,
 * header values and presenter request from an integer type taken from the intent. initView reads
 * that type and builds the adapter with it, and initData switches on the same field, so until
 * initView has run the type is still 0. initData fills the header from the serialized order bean
 * and sends its order number to the presenter's in-storage or out-storage request. Both result
 * callbacks feed one handler that replaces or appends rows and ends the refresh layout's loading
 * state.
 */
package com.talvimex.dealer.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.StorageDetailInfo
import com.talvimex.dealer.data.protocol.StoreOrderListInfo
import com.talvimex.dealer.injection.component.DaggerStorageComponent
import com.talvimex.dealer.presenter.StorageDetailPresenter
import com.talvimex.dealer.presenter.view.StorageDetailView
import com.talvimex.dealer.ui.adapter.StorageDetailAdapter
import com.kotlin.base.ext.onClick
import com.kotlin.base.ext.setVisible
import com.kotlin.base.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_storage_detail.*
import org.jetbrains.anko.startActivity

class StorageDetailActivity : BaseMvpActivity<StorageDetailPresenter>(), StorageDetailView {

    /**
     * Created in initView with the current type, so nothing may use it before initView runs.
     */
    private lateinit var mAdapter: StorageDetailAdapter

    /**
     * Taken from the "intent_type" extra, falling back to 0 when absent, and used for the title,
     * labels, request choice and row clicks.
     */
    private var type: Int = 0

    /**
     * In result, 1 makes new rows replace the list; any other value makes them append.
     */
    private var pageNum = 1
    /**
     * Set only from non-empty responses; starting at 1, an empty first response leaves it at 1,
     * and 0 rows against 1 keeps load-more enabled.
     */
    private var total = 1

    override fun injectComponent() {
        DaggerStorageComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // The presenter reports results through mView, so this must be set before initData sends a
        // request.
        mPresenter.mView = this
    }

    override fun initView() {

        // Must be read before the adapter is built, because the adapter takes it.
        type = intent.getIntExtra("intent_type", 0)

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = StorageDetailAdapter(type)
        mAdapter.bindToRecyclerView(mRecyclerView)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as StorageDetailInfo.RowsEntity
            when (type) {
                // For these five types a tap does nothing.
                Constants.toInStorageNoScanSelectFragment, Constants.toInStoragEpeningSelectFragment, Constants.toInStorageAdjustSelectFragment, Constants.toOnlineFragment, Constants.toOfflineFragment -> {
                    // these types have no code detail page
                }
                else -> {
                    // Passes the same type along with the tapped row's partsCodes.
                    startActivity<StorageGtinDetailActivity>("intent_type" to type, "partsCode" to item.partsCodes)
                }
            }
        }


        iv_back.onClick {
            finish()
        }

    }

    override fun initData() {

        // A non-null cast, so a missing "bean" extra makes this throw.
        val bean: StoreOrderListInfo.RowsBean = intent.getSerializableExtra("bean") as StoreOrderListInfo.RowsBean

        // Each branch adds one order-number key and hands the map to the presenter.
        val params = HashMap<String, String>()
        // A type matching no branch leaves the title, labels and list unset and sends no request.
        when (type) {
            Constants.toInStorageStatisticsFragment, Constants.toInStorageSelectFragment -> {//贴码入库明细
                tv_title.text = "贴码入库明细"
                inStorageCode(bean, params)
            }
            Constants.toInStorageNoScanSelectFragment -> {//无码入库明细
                tv_title.text = "无码入库明细"
                inStorageCode(bean, params)
            }
            Constants.toInStorageAdjustSelectFragment -> {//调整入库明细
                tv_title.text = "调整入库明细"
                inStorageCode(bean, params)
            }
            Constants.toInStoragEpeningSelectFragment -> {//期初入库明细
                tv_title.text = "期初入库明细"
                inStorageCode(bean, params)
            }
            // Labels all five rows itself and keeps the fifth to show the return reason from
            // remark.
            Constants.toSalesReturnSelectFragment -> {//退货入库明细
                tv_title.text = "退货入库明细"
                tv_left_1.text = "退货单号"
                tv_left_2.text = "数　　量"
                tv_left_3.text = "退货仓库"
                tv_left_4.text = "退货时间"
                tv_left_5.text = "退货原因"
                tv_right_1.text = bean.instoreOrderNo
                tv_right_2.text = bean.instoreTotalNum
                tv_right_3.text = bean.warehouseName
                tv_right_4.text = bean.createTime
                tv_right_5.text = bean.remark
                params.put("instoreOrderNo", bean.instoreOrderNo)
                mPresenter.getInStorageDetail(params)
            }
            // The fifth row is hidden because this type shows no reason.
            Constants.toOutStorageStatisticsFragment, Constants.toWriteOffOutSelectFragment -> {//核销出库明细
                tv_title.text = "核销出库明细"
                tv_left_1.text = "核销单号"
                tv_left_2.text = "数　　量"
                tv_left_3.text = "出库仓库"
                tv_left_4.text = "核销时间"

                tv_right_1.text = bean.outstoreOrderNo
                tv_right_2.text = bean.outstoreTotalNum
                tv_right_3.text = bean.warehouseName
                tv_right_4.text = bean.createTime

                lin5.setVisible(false)

                params.put("outstoreOrderNo", bean.outstoreOrderNo)

                mPresenter.getOutStorageDetail(params)
            }
            // Like the write-off branch but keeps the fifth row for the destroy reason.
            Constants.toDestroyOutSelectFragment -> {//销毁出库明细
                tv_title.text = "销毁出库明细"
                tv_left_1.text = "销毁单号"
                tv_left_2.text = "数　　量"
                tv_left_3.text = "仓　　库"
                tv_left_4.text = "销毁时间"
                tv_left_5.text = "销毁原因"

                tv_right_1.text = bean.outstoreOrderNo
                tv_right_2.text = bean.outstoreTotalNum
                tv_right_3.text = bean.warehouseName
                tv_right_4.text = bean.createTime
                tv_right_5.text = bean.remark

                params.put("outstoreOrderNo", bean.outstoreOrderNo)

                mPresenter.getOutStorageDetail(params)
            }
            // Rows 1 and 4 are labelled here because outStorageCode labels only rows 2 and 3.
            Constants.toOnlineFragment -> {//线上售出明细
                tv_title.text = "线上售出明细"
                tv_left_1.text = "售出单号"
                tv_left_4.text = "售出时间"
                outStorageCode(bean, params)
            }
            Constants.toOfflineFragment -> {//线下售出明细
                tv_title.text = "线下售出明细"
                tv_left_1.text = "售出单号"
                tv_left_4.text = "售出时间"
                outStorageCode(bean, params)
            }
        }

    }

    /**
     * Shared by four in-storage types; the caller sets only the title, and the request is keyed by
     * instoreOrderNo.
     */
    private fun inStorageCode(bean: StoreOrderListInfo.RowsBean, params: HashMap<String, String>) {
        tv_left_1.text = "入库单号"
        tv_left_2.text = "数　　量"
        tv_left_3.text = "入库仓库"
        tv_left_4.text = "入库时间"

        tv_right_1.text = bean.instoreOrderNo
        tv_right_2.text = bean.instoreTotalNum
        tv_right_3.text = bean.warehouseName
        tv_right_4.text = bean.createTime

        lin5.setVisible(false)

        params.put("instoreOrderNo", bean.instoreOrderNo)
        mPresenter.getInStorageDetail(params)
    }

    /**
     * Shared by the online and offline types; it leaves the labels of rows 1 and 4 to the caller
     * and keys the request by outstoreOrderNo.
     */
    private fun outStorageCode(bean: StoreOrderListInfo.RowsBean, params: HashMap<String, String>) {
        tv_left_2.text = "数　　量"
        tv_left_3.text = "出库仓库"

        tv_right_1.text = bean.outstoreOrderNo
        tv_right_2.text = bean.outstoreTotalNum
        tv_right_3.text = bean.warehouseName
        tv_right_4.text = bean.createTime

        lin5.setVisible(false)

        params.put("outstoreOrderNo", bean.outstoreOrderNo)
        mPresenter.getOutStorageDetail(params)
    }

    /**
     * Both requests return StorageDetailInfo, so both callbacks share one handler.
     */
    override fun getInStorageDetailResult(result: StorageDetailInfo) {
        result(result)
    }

    override fun getOutStorageDetailResult(result: StorageDetailInfo) {
        result(result)
    }

    private fun result(result: StorageDetailInfo) {
        // Both are finished so the indicator stops whichever gesture started the load.
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // An empty response always clears the list, whatever the page, and leaves total unchanged.
        if (result.rows.isNotEmpty()) {
            total = result.total
            if (pageNum == 1) {
                mAdapter.setNewData(result.rows)
            } else {
                mAdapter.addData(result.rows)
            }
        } else {
            mAdapter.setNewData(result.rows)
        }
        // stop loading more once all rows are shown
        if (mAdapter.data.size >= total) {
            // For example, total 25 with 25 rows shown stops loading more, while 20 rows shown
            // re-enables it below.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mRefreshLayout.setNoMoreData(false)
        }
    }

    override fun setLayoutResID(): Int {
        return R.layout.activity_storage_detail
    }

}
