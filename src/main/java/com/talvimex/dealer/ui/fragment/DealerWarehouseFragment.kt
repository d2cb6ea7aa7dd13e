/*
 * Warehouse hub that badges the stock-warning entry with a count from the server and routes taps
 * to search-bind or storage screens. init builds a Dagger graph to fill lifecycleProvider and
 * service. Every onResume requests the first page of goods warnings, and onReuslt shows the
 * response's total on a badge. onStop hides the badge and drops it, so the next result binds a new
 * one. Each click passes a Constants value to AppRoute naming the destination.
 */
package com.talvimex.dealer.ui.fragment

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.talvimex.dealer.R
import com.talvimex.dealer.base.AppRoute
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.EarlyWarmingInfo
import com.talvimex.dealer.injection.component.DaggerAppComponent
import com.talvimex.dealer.injection.module.AppModule
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.ext.execute
import com.kotlin.base.ext.onClick
import com.kotlin.base.injection.component.DaggerActivityComponent
import com.kotlin.base.injection.module.ActivityModule
import com.kotlin.base.injection.module.LifecycleProviderModule
import com.kotlin.base.rx.SimpleSubscriber
import com.kotlin.base.ui.fragment.BaseFragment
import com.trello.rxlifecycle2.LifecycleProvider

import javax.inject.Inject

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class DealerWarehouseFragment : BaseFragment(), View.OnClickListener {


    /**
     * Built from LifecycleProviderModule(this) and handed to execute with each request's
     * subscriber.
     */
    @Inject
    lateinit var lifecycleProvider: LifecycleProvider<*>
    @Inject
    lateinit var service: ApiService

    /**
     * Null until the first result after a start, and again after onStop.
     */
    private var badge: Badge? = null

    override fun init() {
        // Must run before onResume reads service, or the lateinit access throws. activity!!
        // requires the fragment to be attached.
        DaggerAppComponent
                .builder()
                .appModule(AppModule())
                .activityComponent(DaggerActivityComponent.builder()
                        .appComponent((activity!!.application as BaseApplication).appComponent)
                        .activityModule(ActivityModule(activity!!))
                        .lifecycleProviderModule(LifecycleProviderModule(this))
                        .build())
                .build()
                .inject(this)
        // The onClick extension and setOnClickListener are mixed here, and both register this
        // fragment as the handler.
        view!!.findViewById<LinearLayout>(R.id.mLinCloud).onClick(this)
        view!!.findViewById<LinearLayout>(R.id.mLinProduct).onClick(this)
        view!!.findViewById<LinearLayout>(R.id.mLinProductRise).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.mLinEpertoryEarlywarning).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.mLinInStorageSelect).onClick(this)
        view!!.findViewById<LinearLayout>(R.id.mLinSalesReturnSelect).onClick(this)
        view!!.findViewById<LinearLayout>(R.id.mLinWriteOffOutSelect).onClick(this)
        view!!.findViewById<LinearLayout>(R.id.mLinDestroyOutSelect).onClick(this)
    }

    override fun onResume() {
        super.onResume()
        // Only total is read from the reply, so the badge shows that field rather than the up to
        // ten items of page 1.
        service.getPageGoodsWarningForApp(hashMapOf("pageSize" to "10", "pageNum" to "1"))
                .execute(object : SimpleSubscriber<BaseListInfo<EarlyWarmingInfo>>() {
                    override fun onNext(t: BaseListInfo<EarlyWarmingInfo>) {
                        onReuslt(t.total)
                    }
                }, lifecycleProvider)
    }

    /**
     * The badge is bound on the first result after a start and reused by later ones; onStop hides
     * and clears it before the next resume fetches again.
     */
    private fun onReuslt(t: Int) {
        // The badge is bound to the FrameLayout mIvEpertoryEarlywarning, so that view must exist
        // in the layout.
        if (badge == null) badge = QBadgeView(context).bindTarget(view!!.findViewById<FrameLayout>(R.id.mIvEpertoryEarlywarning))
        badge?.setBadgeGravity(Gravity.END or Gravity.TOP)
        // A total of 3 sets the badge to 3, while 0 hides it. After a restart, a first result of 0
        // creates a badge and hides it at once.
        if (t == 0) {
            badge?.hide(true)
        } else {
            badge?.setBadgeNumber(t)
        }
    }

    /**
     * The first four branches go through dealerGoSearchBind and the four order lists through
     * goStorage, each with its own Constants target.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLinCloud -> {
                AppRoute.dealerGoSearchBind(activity, Constants.toCLoudWareHouseFragment)
            }
            R.id.mLinProduct -> {
                AppRoute.dealerGoSearchBind(activity, Constants.toProductFragment)
            }

        //产品上下架
            R.id.mLinProductRise -> {
                AppRoute.dealerGoSearchBind(activity, Constants.toProductRiseFragment)
            }
        //库存预警
            R.id.mLinEpertoryEarlywarning -> {
                AppRoute.dealerGoSearchBind(activity, Constants.toEarlyWarmingFragment)
            }
        //入库补货单
            R.id.mLinInStorageSelect -> {
                AppRoute.goStorage(activity, Constants.toInStorageSelectFragment)
            }
        //售后单
            R.id.mLinSalesReturnSelect -> {
                AppRoute.goStorage(activity, Constants.toSalesReturnSelectFragment)
            }
        //验货出库单
            R.id.mLinWriteOffOutSelect -> {
                AppRoute.goStorage(activity, Constants.toWriteOffOutSelectFragment)
            }
        //报废出库单
            R.id.mLinDestroyOutSelect -> {
                AppRoute.goStorage(activity, Constants.toDestroyOutSelectFragment)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e("zzz", "zzz");
        badge?.hide(true)
        // Dropping the reference forces onReuslt to bind a fresh QBadgeView on the next result.
        badge = null
    }

    override fun setLayout(): Int {
        return R.layout.dealer_fragment_warehouse
    }
}
