/*
 * Shows the warehouse list on a pull-to-refresh screen and opens the warehouse details screen to
 * add or edit an entry. loadData hands the request map to the presenter, whose result comes back
 * through onResult and goes on to onReus of the refresh base class. The add icon opens the details
 * screen in add mode, and tapping a row opens it in edit mode with that row's item. Any
 * WareHouseEvent on the bus refreshes the list, and onDestroy drops that subscription.
 */
package com.talvimex.dealer.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.base.BaseRefreshActivity
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.WarehouseInfo
import com.talvimex.dealer.event.WareHouseEvent
import com.talvimex.dealer.injection.component.DaggerWareHouseComponent
import com.talvimex.dealer.presenter.WareHouseListPresenter
import com.talvimex.dealer.presenter.view.WareHouseListView
import com.talvimex.dealer.ui.adapter.DealerWareHouseListAdapter
import com.talvimex.dealer.weight.font.RegularTextView
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/*
 * 仓库界面
 */
class WarehouseListActivity : BaseRefreshActivity<WareHouseListPresenter, WarehouseInfo>(), WareHouseListView ,View.OnClickListener{

    override fun injectComponent() {
        DaggerWareHouseComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // mPresenter is only filled in by inject(this), so the view link must be set after it; the
        // presenter uses it to deliver results back to this screen.
        mPresenter.mView = this
    }


    override fun initView() {
        super.initView()
        findViewById<RegularTextView>(R.id.tv_title).text = "仓库列表"
        findViewById<ImageView>(R.id.iv_action).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_action).setImageResource(R.drawable.add_icon)

    }


    override fun setOnClickListenter() {
        findViewById<ImageView>(R.id.iv_action).setOnClickListener(this)
        // Because of the safe call, no row listener is set if mAdapter is still null, so
        // initAdapter has to run before this.
        mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                startActivity(Intent(this@WarehouseListActivity, WareHouseDetailsActivity::class.java).apply {

                    // The tapped position indexes straight into the adapter's data, and the !!
                    // throws if that list is null.
                    putExtra("bean", mAdapter?.data!![position])
                    putExtra("intent_type", "编辑仓库")

                })
            }

        })
    }


    override fun initAdapter() {
        mAdapter = DealerWareHouseListAdapter()
    }


    override fun loadData(map: HashMap<String, String>) {
        mPresenter.getWareHouseList(map)
    }

    override fun onResult(result: BaseListInfo<WarehouseInfo>) {
        onReus(result)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The "intent_type" extra tells the details screen which mode to use: "新增仓库" here with
            // no item, and "编辑仓库" plus a "bean" item from the row click.
            R.id.iv_action -> startActivity(Intent(this,WareHouseDetailsActivity::class.java).apply {
                putExtra("intent_type", "新增仓库")});
        }
    }

    override fun initObserve() {
        // The event's contents are ignored; any posted WareHouseEvent makes the refresh layout
        // start a refresh.
        Bus.observe<WareHouseEvent>().subscribe ({ t: WareHouseEvent ->
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        }).registerInBus(this)
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the subscription registered with this activity as owner in initObserve, so
        // events stop reaching a destroyed screen.
        Bus.unregister(this)
    }


}
