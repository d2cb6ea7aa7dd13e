/*
 * Dagger component that injects ShopDetailsActivity from ShopDetailModule plus ActivityComponent's
 * exposed bindings, under PerComponentScope.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.ShopDetailModule
import com.talvimex.dealer.ui.activity.ShopDetailsActivity
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [ShopDetailModule::class])
interface ShopDetailComponent {
    fun inject(activity: ShopDetailsActivity)

}
