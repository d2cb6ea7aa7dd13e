/*
 * Dagger component that injects the two warehouse check activities,
 * CheckStockWarehouseListActivity and DealerCheckStockWareHouseSearchActivity. It reuses
 * ProductModule, as ProductComponent does, together with ActivityComponent's exposed bindings,
 * under PerComponentScope.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.ProductModule
import com.talvimex.dealer.ui.activity.CheckStockWarehouseListActivity
import com.talvimex.dealer.ui.activity.search.DealerCheckStockWareHouseSearchActivity
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

/**
 *说明：仓库盘点
 */
@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [ProductModule::class])
interface CheckStockWareHouseComponent {
    fun inject(activity: CheckStockWarehouseListActivity)
    fun inject(activity: DealerCheckStockWareHouseSearchActivity)
}
