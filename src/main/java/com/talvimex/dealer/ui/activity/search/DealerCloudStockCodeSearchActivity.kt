/*
 * Searches stock codes (汽配码) inside one warehouse and lists the codes that match. The warehouse id
 * and dealer code come from the launching intent, and the typed text comes from the base search
 * activity. The presenter answers through onCloudCodeResult, which fills the list, or through
 * onError, which shows the empty view. History is stored in CloudSearchDao under the "stockCode"
 * key.
 */
package com.talvimex.dealer.ui.activity.search

import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.talvimex.dealer.R
import com.talvimex.dealer.db.dao.CloudSearchDao
import com.talvimex.dealer.injection.component.DaggerProductComponent
import com.talvimex.dealer.presenter.CloudStockCodeSearchPresenter
import com.talvimex.dealer.presenter.view.CloudStockCodeSearchView
import com.talvimex.dealer.ui.adapter.DealerCloudListSecondAdapter
import com.kotlin.base.ext.onClick

class DealerCloudStockCodeSearchActivity : BaseSearchActivity<CloudStockCodeSearchPresenter, String>(), CloudStockCodeSearchView {
    override fun injectComponent() {
        DaggerProductComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        // This is set before super.initView() so that the base setup already sees false.
        isRefresh = false
        super.initView()
        findViewById<EditText>(R.id.pda_et_search).hint = "汽配码"
    }

    override fun initAdapter() {
        mAdapter = DealerCloudListSecondAdapter()
        // Adds a vertical divider between the result rows.
        findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    /**
     * The map passed in by the base is not used; a new map is built from the two intent extras and
     * the search text instead.
     */
    override fun loadData(map: HashMap<String, String>) {
        val warehouseId = intent.getStringExtra("warehouseId")
        val dzCode = intent.getStringExtra("dzCode")
        //按汽配码搜索
        mPresenter.getCloudCodeSearch(hashMapOf("dzCode" to dzCode, "warehouseId" to warehouseId, "partCode" to searchContent))
    }

    override fun onCloudCodeResult(t: List<String>) {
        // setNewData swaps in the whole list, so each search shows only its own codes and not
        // those of the last one.
        mAdapter?.setNewData(t)
    }

    override fun onError(text: String) {
        setEmtryView()
    }

    override fun searchDao(): List<String> {
        //sql数据查询
        return CloudSearchDao(this).getAllDate("stockCode")
    }

    override fun insertDao() {
        //sql数据添加
        CloudSearchDao(this).insertData(searchContent, "stockCode")
    }

    override fun deleteDao(): Boolean {
        //sql删除历史记录
        CloudSearchDao(this).deleteData("stockCode")
        // This always reports success, whatever the delete did.
        return true
    }

    override fun setOnClickListenter() {
        findViewById<TextView>(R.id.pda_tv_search).onClick { finish() }
        findViewById<Button>(R.id.pda_searchHistory_bt_emptyBtn).onClick { toEmptyHistory() }
        findViewById<ImageView>(R.id.iv_back).onClick { finish() }
    }
}
