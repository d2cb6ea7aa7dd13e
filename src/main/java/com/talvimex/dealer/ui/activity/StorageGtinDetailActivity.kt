/*
 * Lists parts codes that arrive as one comma-separated extra, under a title chosen by the
 * intent_type extra. init picks the title and sets up the RecyclerView with a linear layout,
 * vertical dividers and a DealerFiltrateAdapter. It then splits partsCode on commas into mStrings
 * and hands that list to the adapter. The back icon finishes the activity.
 */
package com.talvimex.dealer.ui.activity

import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.ui.adapter.DealerFiltrateAdapter
import com.kotlin.base.ui.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_storage_gtin_detail.*

class StorageGtinDetailActivity : BaseActivity() {
    private var mStrings:List<String>? = null
    private var mAdapter: DealerFiltrateAdapter? = null
    override fun init() {
        val intentType = intent.getIntExtra("intent_type", 0)
        // Callers must pass partsCode, because the split below dereferences it directly.
        val partsCode = intent.getStringExtra("partsCode")
        // An intent_type that matches none of the branches leaves the layout's default title in
        // place.
        if (intentType == Constants.toInStorageStatisticsFragment || intentType == Constants.toInStorageSelectFragment){
            tv_title.text = "产品入库汽配码明细"
        }else if (intentType == Constants.toOutStorageStatisticsFragment || intentType == Constants.toWriteOffOutSelectFragment){
            tv_title.text = "核销出库汽配码明细"
        }else if (intentType == Constants.toSalesReturnSelectFragment){
            tv_title.text = "退货入库汽配码明细"
        }else if (intentType == Constants.toDestroyOutSelectFragment){
            tv_title.text = "销毁出库汽配码明细"
        }
        mAdapter = DealerFiltrateAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL))
        mRecyclerView.adapter = mAdapter
        mStrings = mutableListOf()
        // Each comma starts a new row. For example, "A,B" gives two rows, an empty string gives
        // one empty row, and a trailing comma adds an empty last row.
        partsCode.split(",")
                .forEach {
                    (mStrings as ArrayList<String>).add(it)
                }
        // mStrings is fully filled before this call, so the adapter shows every code at once.
        mAdapter!!.setNewData(mStrings)
        iv_back.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun setLayoutResID(): Int {
        return R.layout.activity_storage_gtin_detail
    }
}
