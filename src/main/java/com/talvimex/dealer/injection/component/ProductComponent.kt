/*
 * Dagger component that serves nine targets from ProductModule: five fragments (ProductFragment,
 * CloudWarehouseFragment, SearchInStorageFragment, EarlyWarmingFragment, ProductRiseFragment) and
 * four activities (ProductRiseDetailActivity, EarlyWarmingActivity, CloudStockCodeActivity,
 * DealerCloudStockCodeSearchActivity). Bindings come from ProductModule and ActivityComponent's
 * provision methods. A PerComponentScope object is shared only among targets injected by the same
 * component instance, so a fragment and an activity built from separate instances get separate
 * copies.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.ProductModule
import com.talvimex.dealer.ui.activity.CloudStockCodeActivity
import com.talvimex.dealer.ui.activity.EarlyWarmingActivity
import com.talvimex.dealer.ui.activity.ProductRiseDetailActivity
import com.talvimex.dealer.ui.activity.search.DealerCloudStockCodeSearchActivity
import com.talvimex.dealer.ui.fragment.CloudWarehouseFragment
import com.talvimex.dealer.ui.fragment.EarlyWarmingFragment
import com.talvimex.dealer.ui.fragment.ProductFragment
import com.talvimex.dealer.ui.fragment.ProductRiseFragment
import com.talvimex.dealer.ui.fragment.SearchInStorageFragment
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [ProductModule::class])
interface ProductComponent {
    fun inject(fragment: ProductFragment)
    fun inject(fragment: CloudWarehouseFragment)
    fun inject(fragment: SearchInStorageFragment)
    fun inject(fragment: EarlyWarmingFragment)
    fun inject(fragment: ProductRiseFragment)
    fun inject(activity: ProductRiseDetailActivity)
    fun inject(activity: EarlyWarmingActivity)
    fun inject(activity: CloudStockCodeActivity)
    fun inject(activity: DealerCloudStockCodeSearchActivity)
}
