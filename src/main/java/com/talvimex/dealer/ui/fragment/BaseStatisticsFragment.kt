/*
 * A base fragment for a paged statistics list with three drop-down filter menus, with the list
 * adapter, menu texts and the actual request left to subclasses. init binds the subclass adapter
 * to the RecyclerView, builds the shared popup from the three menu string arrays and starts a
 * refresh. Pull-to-refresh resets pageNum to 1 and load-more increments it, and both send a
 * pageNum/pageSize map to the subclass loadData(map). Tapping a filter bar puts that menu's
 * adapter into the one popup list and records menuIndex. onItemClick reads menuIndex to decide
 * which label, current value and menu list to update.
 */
package com.talvimex.dealer.ui.fragment

import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.SimpleAdapter
import android.widget.TextView

import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.StoreOrderListInfo
import com.talvimex.dealer.injection.component.DaggerStatisticsComponent
import com.talvimex.dealer.presenter.StatisticsPresenter
import com.talvimex.dealer.presenter.view.StatisticsView
import com.talvimex.dealer.ui.adapter.BaseStorageAdapter
import com.talvimex.dealer.ui.adapter.CustomAdapter
import com.talvimex.dealer.utils.AppUtils
import com.talvimex.dealer.weight.font.RegularTextView
import com.eightbitlab.rxbus.Bus
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

abstract class BaseStatisticsFragment : BaseMvpFragment<StatisticsPresenter>(), StatisticsView, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * First page is 1; refresh resets it and each load-more adds one before the request is built.
     */
    protected var pageNum: Int = 1
    protected var total: Int = 1
    protected lateinit var mAdapter: BaseStorageAdapter
    //time
    protected var timeBegin = ""
    protected var timeEnd = ""
    protected var current1: String? = null
    protected var current2: String? = null
    protected var current3: String? = null
    //pop
    private var popMenu: PopupWindow? = null
    private var popListView: ListView? = null
    private var menuAdapter1: SimpleAdapter? = null
    private var menuAdapter2: SimpleAdapter? = null
    private var menuAdapter3: SimpleAdapter? = null
    /**
     * Tells onItemClick which of the three menus the popup last showed; it stays 0 until a filter
     * bar is tapped, and onItemClick ignores 0.
     */
    protected var menuIndex = 0//0：初始状态   1 ：menu1显示
    /**
     * One single-entry map per menu string, keyed "name"; the entry picked last is moved to index
     * 0.
     */
    private var menuData1: ArrayList<Map<String, String?>>? = null
    private var menuData2: ArrayList<Map<String, String?>>? = null
    private var menuData3: ArrayList<Map<String, String?>>? = null


    override fun init() {
        view!!.findViewById<RegularTextView>(R.id.tv_right_title).visibility = View.VISIBLE
        view!!.findViewById<RegularTextView>(R.id.tv_right_title).text = "筛选"

        view!!.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(activity)
        // setAdapter must assign mAdapter here, because the next line reads the lateinit field and
        // would throw if it were still unset.
        setAdapter()
        mAdapter.bindToRecyclerView(view!!.findViewById<RecyclerView>(R.id.mRecyclerView))

        view!!.findViewById<ImageView>(R.id.iv_back).onClick(this)
        view!!.findViewById<RegularTextView>(R.id.tv_right_title).onClick(this)

        initPopMenu()

        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        // A pull always restarts from the first page.
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            pageNum = 1
            loadData()
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnLoadMoreListener {
            pageNum++
            loadData()
        }
    }

    private fun initPopMenu() {
        val view = View.inflate(activity, R.layout.popwin_supplier_list, null)
        popMenu = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popMenu!!.isOutsideTouchable = true
        // The background drawable lets outside touches and the back key dismiss the popup on older
        // Android versions.
        popMenu!!.setBackgroundDrawable(BitmapDrawable())
        popMenu!!.isFocusable = true

        popMenu!!.animationStyle = R.style.popwin_anim_style

        popListView = view.findViewById(R.id.popwin_supplier_list_lv)
        // Tapping the area below the list closes the popup without choosing anything.
        view.findViewById<LinearLayout>(R.id.popwin_supplier_list_bottom).setOnClickListener { popMenu!!.dismiss() }
        menuData1 = ArrayList()
        // Each map holds only the "name" key, which the adapters below bind to
        // listview_popwind_tv.
        for (str in getMenuStr1()) {
            val map = HashMap<String, String>()
            map["name"] = str
            menuData1?.add(map)
        }

        menuData2 = ArrayList()
        for (str in getMenuStr2()) {
            val map = HashMap<String, String>()
            map["name"] = str
            menuData2?.add(map)
        }
        menuData3 = ArrayList()
        for (str in getMenuStr3()) {
            val map = HashMap<String, String>()
            map["name"] = str
            menuData3?.add(map)
        }
        menuAdapter1 = CustomAdapter(activity, menuData1,
                R.layout.item_listview_popwin, arrayOf("name"), intArrayOf(R.id.listview_popwind_tv))
        menuAdapter2 = CustomAdapter(activity, menuData2,
                R.layout.item_listview_popwin, arrayOf("name"), intArrayOf(R.id.listview_popwind_tv))
        menuAdapter3 = CustomAdapter(activity, menuData3,
                R.layout.item_listview_popwin, arrayOf("name"), intArrayOf(R.id.listview_popwind_tv))

        // Each label starts with its menu's first string, so an empty menu array from a subclass
        // makes get(0) throw.
        this.view!!.findViewById<TextView>(R.id.mTvSelect1).text = menuData1?.get(0)?.get("name")
        this.view!!.findViewById<TextView>(R.id.mTvSelect2).text = menuData2?.get(0)?.get("name")
        this.view!!.findViewById<TextView>(R.id.mTvSelect3).text = menuData3?.get(0)?.get("name")
        // All three menus share this one ListView and listener; onClick swaps in the adapter of
        // the menu being opened.
        popListView!!.onItemClickListener = this
        this.view!!.findViewById<LinearLayout>(R.id.mLinSelect1).setOnClickListener(this)
        this.view!!.findViewById<LinearLayout>(R.id.mLinSelect2).setOnClickListener(this)
        this.view!!.findViewById<LinearLayout>(R.id.mLinSelect3).setOnClickListener(this)
    }

    protected abstract fun getMenuStr1(): Array<String>
    protected abstract fun getMenuStr2(): Array<String>
    protected abstract fun getMenuStr3(): Array<String>
    protected abstract fun setAdapter()

    private fun loadData() {
        val map = HashMap<String, String>()
        // For example, the third page sends pageNum "3" and pageSize "10".
        map["pageNum"] = "" + pageNum
        map["pageSize"] = "" + 10
        loadData(map)
    }

    protected abstract fun loadData(map:HashMap<String,String>)// 传入请求参数

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                activity!!.finish()
            }
            R.id.mLinSelect1 -> {
                popListView?.adapter = menuAdapter1
                // The popup opens with menu 1's entries, and menuIndex records which menu is
                // showing.
                AppUtils.showAsDropDown(popMenu, view!!.findViewById<LinearLayout>(R.id.mLinSelect1), 0, 2)
                menuIndex = 1
            }
            R.id.mLinSelect2 -> {
                popListView?.adapter = menuAdapter2
                AppUtils.showAsDropDown(popMenu, view!!.findViewById<LinearLayout>(R.id.mLinSelect1), 0, 2)
                menuIndex = 2
            }
            R.id.mLinSelect3 -> {
                popListView?.adapter = menuAdapter3
                AppUtils.showAsDropDown(popMenu, view!!.findViewById<LinearLayout>(R.id.mLinSelect1), 0, 2)
                menuIndex = 3
            }
        }
    }

    override fun injectComponent() {
        // Dagger fills mPresenter; it is then pointed back at this fragment so its results arrive
        // in the StatisticsView callbacks.
        DaggerStatisticsComponent.builder().activityComponent(mActivityComponent)
                .build().inject(this)
        mPresenter.mView = this
    }

    override fun setLayout(): Int = R.layout.fragment_base_statistics

    /**
     * These result callbacks do nothing here, so a subclass overrides only the ones its request
     * produces.
     */
    override fun onGetCheckSKUSoldResult(result: StoreOrderListInfo) {
    }

    override fun onCheckSKUInstoreResult(result: StoreOrderListInfo) {
    }

    override fun onGetOutstoreOrderListResult(result: StoreOrderListInfo) {
    }

    override fun onInStoreOrderListInfo(result: StoreOrderListInfo) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this fragment from the event bus so it gets no events after it is destroyed.
        Bus.unregister(this);
    }

    // 选中项显示到标题，并移到列表首位
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        // The popup closes before the choice is applied, whichever entry was tapped.
        popMenu?.dismiss()
        when (menuIndex) {
            1 -> {
                // The chosen text stays in current1, which subclasses can read when building their
                // request. For example, picking position 2 of ["All","A","B"] sets the label to
                // "B" and reorders the list to ["B","All","A"].
                current1 = menuData1!![position]["name"]
                this.view!!.findViewById<TextView>(R.id.mTvSelect1).text = current1
                menuData1?.removeAt(position)
                // A fresh map is put at the front, so the current choice is listed first the next
                // time this menu opens.
                menuData1?.add(0, mapOf("name" to current1))
            }
            2 -> {
                current2 = menuData2!![position]["name"]
                this.view!!.findViewById<TextView>(R.id.mTvSelect2).text = current2
                menuData2?.removeAt(position)
                menuData2?.add(0, mapOf("name" to current2))
            }
            3 -> {
                current3 = menuData3!![position]["name"]
                this.view!!.findViewById<TextView>(R.id.mTvSelect3).text = current3
                menuData3?.removeAt(position)
                menuData3?.add(0, mapOf("name" to current3))
            }
        }
    }
}
