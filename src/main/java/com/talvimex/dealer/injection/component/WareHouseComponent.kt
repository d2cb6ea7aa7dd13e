/*
 * Dagger component that injects WarehouseListActivity and WareHouseDetailsActivity from
 * WareHouseModule and ActivityComponent's provision methods. Scoped objects exist once per
 * component instance.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.WareHouseModule
import com.talvimex.dealer.ui.activity.WareHouseDetailsActivity
import com.talvimex.dealer.ui.activity.WarehouseListActivity
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [WareHouseModule::class])
interface WareHouseComponent {
    fun inject(activity: WarehouseListActivity)
    fun inject(activity: WareHouseDetailsActivity)
}
