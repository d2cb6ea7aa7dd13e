/*
 * Base for product list screens that reload a refreshable list through SearchBindPresenter,
 * filtered by search text, brand, category and accessory kind. New filter values come from two
 * sources: the search field, through its editor action or by being cleared, and ProductEvent
 * messages posted on the bus by the filter screen. Each source stores its values in fields and
 * then calls autoRefresh, and loadData copies those fields into the request map it is given.
 * initObserve registers the bus subscription and onDestroy unregisters it.
 */
package com.talvimex.dealer.ui.fragment

import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.base.BaseRefreshFragment
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.CheckStockGoodsDetailInfo
import com.talvimex.dealer.data.protocol.EarlyWarmingInfo
import com.talvimex.dealer.data.protocol.ProductRiseInfo
import com.talvimex.dealer.data.protocol.SearchBindInfo
import com.talvimex.dealer.event.ProductEvent
import com.talvimex.dealer.presenter.SearchBindPresenter
import com.talvimex.dealer.presenter.view.SearchBindView
import com.talvimex.dealer.ui.activity.DealerSearchBindFiltrateActivity
import com.talvimex.dealer.ui.activity.MainActivity
import com.talvimex.dealer.utils.AppUtils
import com.talvimex.dealer.weight.font.RegularTextView
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.jakewharton.rxbinding2.widget.RxTextView
import com.kotlin.base.ext.onClick
import com.kotlin.base.utils.StringUtils
import com.kotlin.base.widgets.DefaultTextWatcher
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.jetbrains.anko.startActivity

abstract class BaseProductFragment<T, V : BaseViewHolder> : BaseRefreshFragment<SearchBindPresenter, T, V>()
        , SearchBindView, View.OnClickListener {
    /**
     * Current filter state. searchKey, mAssortId and brandName are sent only when set, but accKind
     * is always sent and defaults to an empty string.
     */
    private var searchKey: String? = null
    private var mAssortId: String? = null
    private var brandName: String? = null
    private var accKind: String = ""

    override fun init() {
        super.init()
        // The right-hand title text is shown and used as the button that opens the filter screen.
        view!!.findViewById<RegularTextView>(R.id.tv_right_title).visibility = View.VISIBLE
        view!!.findViewById<RegularTextView>(R.id.tv_right_title).text = "筛选"
        view!!.findViewById<ImageView>(R.id.iv_back).onClick(this)
        view!!.findViewById<RegularTextView>(R.id.tv_right_title).onClick(this)
        RxTextView.editorActionEvents(view!!.findViewById<EditText>(R.id.mEtSearch))
                .subscribe {
                    // IME_NULL covers the Enter key, and IME_ACTION_SEARCH covers the soft
                    // keyboard's search action.
                    if (it.actionId() == EditorInfo.IME_NULL || it.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                        // The trim drops every character up to and including a space. The trimmed
                        // text is written back so the field shows the exact key that is searched.
                        val searchKey = view!!.findViewById<EditText>(R.id.mEtSearch).text.toString().trim { it <= ' ' }
                        if (!StringUtils.isEmpty(searchKey)) {
                            view!!.findViewById<EditText>(R.id.mEtSearch).setText(searchKey)
                            this@BaseProductFragment.searchKey = searchKey
                            view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
                            AppUtils.hideSoftInputFromWindow(activity, view!!.findViewById(R.id.mEtSearch))
                        } else {
                            // A blank query only shows a toast, and the stored key and the list
                            // stay as they were.
                            Toast.makeText(activity, "请输入您要输入的内容", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

        view!!.findViewById<EditText>(R.id.mEtSearch).addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Deleting the last character clears the key and reloads the unfiltered list. The
                // setText in the search handler also fires this watcher, but never with empty
                // text.
                if (s.length == 0) {
                    searchKey = ""
                    view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
                    AppUtils.hideSoftInputFromWindow(activity, view!!.findViewById(R.id.mEtSearch))
                }
            }
        });
    }

    override fun loadData(map: HashMap<String, String>) {
        // Keys that are not set are removed so that no value from an earlier call stays in the map
        // if the same map is reused.
        map["accKind"] = accKind
        if (StringUtils.isStringNotNull(mAssortId)) {
            map["assortId"] = "" + mAssortId
        } else {
            map.remove("assortId")
        }

        if (StringUtils.isStringNotNull(brandName)) {
            map["brandName"] = brandName + ""
        } else {
            map.remove("brandName")
        }

        if (StringUtils.isStringNotNull(searchKey)) {
            map["searchKey"] = searchKey + ""
        } else {
            map.remove("searchKey")
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_product
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_right_title -> {
                // The filter screen's choices come back as ProductEvent messages that initObserve
                // handles.
                val intent = Intent(activity, DealerSearchBindFiltrateActivity::class.java)
                context?.startActivity(intent)
            }
            R.id.iv_back -> {
                // Back opens MainActivity and finishes the host activity instead of popping this
                // fragment.
                activity!!.startActivity<MainActivity>()
                activity!!.finish()
            }
        }
    }

    /**
     * These SearchBindView callbacks are left empty here. Because they are overrides in an
     * abstract class, subclasses can still override them.
     */
    override fun onGetCheckStockGoodsListResult(result: BaseListInfo<CheckStockGoodsDetailInfo>) {

    }

    override fun onGetGoodNameListResult(result: SearchBindInfo) {
    }

    override fun onGetProductRiseInfo(t: BaseListInfo<ProductRiseInfo>) {
    }

    override fun getPageGoodsWarningForAppResult(t: BaseListInfo<EarlyWarmingInfo>) {
    }

    override fun getPageGoodsWarningForAppNotice(t: BaseListInfo<EarlyWarmingInfo>) {
    }

    override fun changeGoodsPriceSatusResult(t: String) {
    }

    override fun initObserve() {
        Bus.observe<ProductEvent>()
                .subscribe {
                    // accKind is taken from every event, whatever its activityType.
                    accKind = it.accKind
                    when (it.activityType) {
                        // A brand filter replaces both brand and category. A category filter
                        // replaces only the category and keeps any earlier brand.
                        Constants.toSearchBindFiltractActivity -> {
                            //经销商筛选根据品牌
                            brandName = it.brandName
                            mAssortId = it.assortId
                        }

                        Constants.toSearchBindFiltrateSecondActivity -> {
                            //经销商筛选根据品类
                            mAssortId = it.assortId
                        }
                    }
                    // Every event triggers a refresh, including one whose type matches no branch.
                    view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
                }
                .registerInBus(this@BaseProductFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This call pairs with registerInBus in initObserve so the subscription does not outlive
        // the fragment.
        Bus.unregister(this@BaseProductFragment)
    }
}
