/*
 * Shows a refreshable list of inbound (入库) orders with a three-tab filter bar above it. A tab
 * click or the launching Intent sets `status`. Each refresh calls `loadData`, which puts `status`
 * and the Intent's `mCreateTime` into the query map before asking the presenter. The presenter's
 * page comes back through `getInputOrderListResult`. A row tap opens the order detail. The
 * `btn_ruyuncang` button asks for confirmation in `entryDialog` before calling the presenter, and
 * `getCreteCloudResult` then closes that dialog and reloads.
 */
package com.talvimex.dealer.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.base.BaseRefreshActivity
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.InputCloudListInfo
import com.talvimex.dealer.dialog.DealerEntryDialog
import com.talvimex.dealer.injection.component.DaggerStorageComponent
import com.talvimex.dealer.presenter.InStorageListPresenter
import com.talvimex.dealer.presenter.view.InStorageListView
import com.talvimex.dealer.ui.activity.search.DealerSimpleSearchActivity
import com.talvimex.dealer.ui.adapter.DealerStorageListAdapter
import com.talvimex.dealer.utils.UIUtils
import com.talvimex.dealer.weight.font.RegularTextView
import com.kotlin.base.ext.onClick
import com.kotlin.base.ext.throttleFirst
import com.kotlin.base.utils.StringUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 入库列表
 */
class InStorageListActivity : BaseRefreshActivity<InStorageListPresenter, InputCloudListInfo>(), InStorageListView, View.OnClickListener {


    /**
     * Tab views in positional order: index 0 all, 1 waiting, 2 stored. `clickChangeColor` relies
     * on this order.
     */
    private lateinit var mTextViews: MutableList<TextView>

    /**
     * null:全部 1:待入库 3:已入库
     */
    private var status: Int? = null

    /**
     * 入库时间，由启动 Intent 传入
     */
    private var mCreateTime: String? = null

    override fun initAdapter() {
        mAdapter = DealerStorageListAdapter()
    }

    override fun injectComponent() {
        DaggerStorageComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this)
        // Runs after `inject`, because `mPresenter` is only assigned there. The back-reference is
        // what routes presenter callbacks to this activity.
        mPresenter.mView = this
    }

    override fun initView() {
        super.initView()
        var mView = View.inflate(this, R.layout.include_in_storage_list, null)
        findViewById<FrameLayout>(R.id.mFrameLayoutTop).addView(mView)
        findViewById<RegularTextView>(R.id.tv_title).text = "入库列表"
        findViewById<ImageView>(R.id.iv_action).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_action).onClick(this)
        var mTvAll = mView.findViewById<TextView>(R.id.mTvAll)
        var mTvWaitStorage = mView.findViewById<TextView>(R.id.mTvWaitStorage)
        var mTvHasStorage = mView.findViewById<TextView>(R.id.mTvHasStorage)
        mTextViews = mutableListOf()
        mTextViews.add(mTvAll)
        mTextViews.add(mTvWaitStorage)
        mTextViews.add(mTvHasStorage)

        // Each tab highlights its index, sets the status code, then `autoRefresh` triggers
        // `loadData`, which reads that code. The third tab maps index 2 to status 3.
        mTvAll.throttleFirst {
            clickChangeColor(0)
            status = null
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        }
        mTvWaitStorage.throttleFirst {
            clickChangeColor(1)
            status = 1
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        }
        mTvHasStorage.throttleFirst {
            clickChangeColor(2)
            status = 3
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        }

        val mIntent = intent
        mCreateTime = mIntent.getStringExtra("IntentToStorageCreateTime")

        //获取传递过来的参数
        val storageStatus = mIntent.getIntExtra("stoarageStatus", 0)
        // Intent value 1 selects status 1 and 2 selects status 3. Unmatched values, including the
        // default 0, leave `status` null.
        when (storageStatus) {
        // 待入库
            1 -> status = 1
        // 已入库
            2 -> status = 3
            3 -> status = 2
        }
        // The raw Intent value doubles as the tab index, so 0 highlights "all". A value of 3 or
        // more matches no index and leaves every tab unhighlighted.
        clickChangeColor(storageStatus)
    }


    override fun initData() {

    }

    override fun setOnClickListenter() {
        // The detail screen receives only the order number, under the `ORDER_NO` key.
        mAdapter?.setOnItemClickListener { currentAdapter, view, i ->
            //拿到点击的列表数据
            //跳转进入
            val mIntent = Intent(this, InStorageDetailActivity::class.java)
            val mListInfo = currentAdapter.data[i] as InputCloudListInfo
            mIntent.putExtra("ORDER_NO", mListInfo.orderNo)
            startActivity(mIntent)
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            val mListInfo = adapter.data[i] as InputCloudListInfo
            // Child clicks are told apart by view id; any other id is ignored.
            when (view.id) {
                R.id.btn_cancel -> {
                    itemBtnCancel(mListInfo.orderNo)
                }
                R.id.btn_ruyuncang -> {
                    itemBtnRuYunCang(mListInfo.orderNo)
                }
            }

        }

    }

    override fun loadData(map: HashMap<String, String>) {
        // With status 3 the map gets `status=3`. A null status leaves the key out, so no status
        // filter is sent.
        status?.let { map["status"] = it.toString() }
        // `createTime` is added only when the Intent supplied a non-null value.
        if (StringUtils.isStringNotNull(mCreateTime)) {
            map["createTime"] = mCreateTime + ""
        }
        mPresenter.getInStorageList(map)
    }

    /**
     * Passes the presenter's page straight to the base class's `onReus`.
     */
    override fun getInputOrderListResult(result: BaseListInfo<InputCloudListInfo>) {
        onReus(result)
    }

    override fun onClick(view: View) {
        when (view.id) {
        // 跳转到搜索界面
            R.id.iv_action -> {
                startActivity(Intent(this, DealerSimpleSearchActivity::class.java))
            }
            // `initView` registers only `iv_action` with this listener.
            R.id.iv_back -> {
                AppRoute.dealerGoMain(this)
                finish()
            }
        }
    }

    /**
     * 点击改变文字颜色,0.全部 1.待入库 2.已入库
     */
    private fun clickChangeColor(location: Int) {
        // With location 1, index 1 turns blue and bold while indexes 0 and 2 turn black and
        // normal.
        for (i in 0 until mTextViews.size) {
            if (i == location) {
                mTextViews[i].setTextColor(UIUtils.getColor(R.color.common_blue))

                mTextViews[i].typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                mTextViews[i].setTextColor(UIUtils.getColor(R.color.black_default))
                mTextViews[i].typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so the main screen opens as this one finishes.
        AppRoute.dealerGoMain(this)
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        status = null
    }

    /**
     * Kept as a field so `getCreteCloudResult` can close it once the presenter replies.
     */
    private var entryDialog: DealerEntryDialog? = null
    private fun itemBtnRuYunCang(orderNo: String) {
        entryDialog = DealerEntryDialog(this)
        entryDialog!!.showDialog("确认入库?", "取消", "确定")
        entryDialog!!.setListener(object : DealerEntryDialog.OnDeleteDialogListener {
            override fun ensureOperate() {
                // The request is sent only on confirm, with `orderNo` as its single parameter.
                mPresenter.getInputCloudWarehouse(hashMapOf("orderNo" to orderNo))
            }

            override fun cancelOperate() {

            }
        })
    }

    private fun itemBtnCancel(orderNo: String) {
        DealerEntryDialog(this)
    }

    override fun getCreteCloudResult(t: String) {
        // `autoRefresh` reloads the list through `loadData` with the current filter, and the
        // presenter's text is then shown as a toast.
        entryDialog?.cancelDialog()
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()

        Toast.makeText(this,t, Toast.LENGTH_SHORT).show()
    }

    override fun onError(text: String) {
        // Presenter errors appear only as a short toast, and the list keeps its current contents.
        Toast.makeText(this,text, Toast.LENGTH_SHORT).show()
    }
}
