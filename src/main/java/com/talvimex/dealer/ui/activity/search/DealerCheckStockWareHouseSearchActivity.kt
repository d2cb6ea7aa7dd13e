/*
 * Searches a dealer's warehouses by name and opens the stock-code list of the warehouse the user
 * taps. The base search activity drives the flow. initAdapter and injectComponent set up the
 * adapter and presenter, and loadData sends the query. onResult passes the returned page back to
 * the base through onRes. Search history is kept in CloudSearchDao under the "warehouse" key.
 */
package com.talvimex.dealer.ui.activity.search

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.CheckStockWareHouseInfo
import com.talvimex.dealer.db.dao.CloudSearchDao
import com.talvimex.dealer.injection.component.DaggerCheckStockWareHouseComponent
import com.talvimex.dealer.presenter.StockWareHouseListPresenter
import com.talvimex.dealer.presenter.view.StockWareHouseListView
import com.talvimex.dealer.ui.activity.CloudStockCodeActivity
import com.talvimex.dealer.ui.adapter.DealerCheckStockWareHowseAdapter
import com.kotlin.base.ext.onClick

class DealerCheckStockWareHouseSearchActivity : BaseSearchActivity<StockWareHouseListPresenter, CheckStockWareHouseInfo>(), StockWareHouseListView {
    override fun initView() {
        super.initView()
        findViewById<EditText>(R.id.pda_et_search).hint = "仓库名称"
    }

    override fun injectComponent() {
        DaggerCheckStockWareHouseComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // The presenter reports results through mView, so this must be set right after injection
        // and before any search is sent.
        mPresenter.mView = this
    }

    override fun setOnClickListenter() {
        findViewById<TextView>(R.id.pda_tv_search).onClick { finish() }
        findViewById<Button>(R.id.pda_searchHistory_bt_emptyBtn).onClick { toEmptyHistory() }
        findViewById<ImageView>(R.id.iv_back).onClick { finish() }
        // mAdapter is created in initAdapter, so that call must have run before this one; the
        // tapped item is read back from the adapter by its position.
        mAdapter!!.setOnItemClickListener { adapter, _, position ->
            val stockInfo: CheckStockWareHouseInfo = adapter.getItem(position) as CheckStockWareHouseInfo
            //仓库编号跳转到 云仓盘点商品码列表
            startActivity(Intent(this, CloudStockCodeActivity::class.java).apply {
                // The string template turns warehouseId into a String extra whatever its declared
                // type, and dzCode is passed on unchanged from the intent that opened this screen;
                // this screen then closes once the new one starts.
                putExtra("warehouseId", "${stockInfo.warehouseId}")
                putExtra("dzCode", intent.getStringExtra("dzCode"))
            })
            finish()
        }
    }

    override fun searchDao(): List<String> {
        //sql数据查询
        return CloudSearchDao(this).getAllDate("warehouse")
    }

    override fun insertDao() {
        //sql数据添加
        CloudSearchDao(this).insertData(searchContent, "warehouse")
    }

    override fun deleteDao(): Boolean {
        //sql删除历史记录
        CloudSearchDao(this).deleteData("warehouse")
        // This always reports success, since the result of CloudSearchDao's delete is never
        // checked.
        return true
    }

    override fun initAdapter() {
        mAdapter = DealerCheckStockWareHowseAdapter()
    }

    override fun loadData(map: HashMap<String, String>) {
        val dzCode: String = intent.getStringExtra("dzCode")
        // The map handed in by the base gets the dealer code from the intent and the typed text as
        // warehouseName before the presenter's list request.
        map.put("dzCode", dzCode)
        map.put("warehouseName", searchContent)
        mPresenter.getCheckStockWarehouseList(map)
    }

    override fun onResult(result: BaseListInfo<CheckStockWareHouseInfo>) {
        this.onRes(result)
    }

}
