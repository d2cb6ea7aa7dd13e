/*
 * Shows the stock codes of one cloud warehouse as a vertical list. The screen reads a warehouse id
 * and a dzCode from its launching intent and sends both to CloudStockCodePresenter. The presenter
 * hands the resulting strings back through onCloudCodelistResult, which appends them to the
 * adapter. The action icon opens DealerCloudStockCodeSearchActivity with the same two values, so
 * the search stays scoped to the same warehouse.
 */
package com.talvimex.dealer.ui.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.talvimex.dealer.R
import com.talvimex.dealer.injection.component.DaggerProductComponent
import com.talvimex.dealer.presenter.CloudStockCodePresenter
import com.talvimex.dealer.presenter.view.CloudStockCodeView
import com.talvimex.dealer.ui.activity.search.DealerCloudStockCodeSearchActivity
import com.talvimex.dealer.ui.adapter.DealerCloudListSecondAdapter
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.dealer_activity_cloud_second.*

/**
 * 云仓库存码列表
 * @Class: CloudStockCodeActivity
 */
class CloudStockCodeActivity : BaseMvpActivity<CloudStockCodePresenter>(),
  CloudStockCodeView {
    // The presenter is injected by the Dagger component first, and mView is set afterwards because
    // mPresenter only exists once inject has run.
    override fun injectComponent() {
        DaggerProductComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this)
        mPresenter.mView = this
    }
    override fun setLayoutResID(): Int = R.layout.dealer_activity_cloud_second
    private var mWareHouseID: String = ""
    private var mGtinCode: String = ""
    private var mDzCode: String = ""
    private var mAdapter: DealerCloudListSecondAdapter? = null

    override fun initView() {
        tv_title.text = "云仓库存列表"
        iv_action.visibility = View.VISIBLE
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        mAdapter = DealerCloudListSecondAdapter()
        // Binding here lets results delivered later through onCloudCodelistResult land in this
        // list; the safe calls skip them while mAdapter is still null.
        mAdapter?.bindToRecyclerView(mRecyclerView)
    }

    override fun initData() {
        mWareHouseID = intent.getStringExtra("warehouseId")
        mDzCode = intent.getStringExtra("dzCode")
        mPresenter.getCloudCodelist(hashMapOf("dzCode" to mDzCode, "warehouseId" to mWareHouseID))
    }

    /**
     * 查询云仓库存码
     */
    override fun onCloudCodelistResult(t: List<String>) {
        // addData appends, so a second result is added below the first rather than replacing it.
        mAdapter?.addData(t)
    }
    override fun setOnClickListenter() {
        iv_back.onClick { finish() }
        iv_action.onClick {
            startActivity(Intent(this, DealerCloudStockCodeSearchActivity::class.java)
                    .putExtra("dzCode", mDzCode)
                    .putExtra("warehouseId", mWareHouseID))
        }
    }

}
