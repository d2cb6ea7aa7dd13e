/*
 * Dagger component that injects DealerWarehouseFragment from AppModule and the bindings
 * ActivityComponent exposes. Scoped bindings are shared within one component instance.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.AppModule
import com.talvimex.dealer.ui.fragment.DealerWarehouseFragment
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [AppModule::class])
interface AppComponent {
    fun inject(fragment: DealerWarehouseFragment)
}
