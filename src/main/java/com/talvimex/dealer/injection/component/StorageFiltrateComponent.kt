/*
 * Dagger component that injects DealerSearchBindFiltrateActivity and
 * DealerSearchBindFiltrateSecondActivity from StorageFiltrateModule plus ActivityComponent's
 * exposed bindings. Scoped bindings are shared only within one component instance.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.StorageFiltrateModule
import com.talvimex.dealer.ui.activity.DealerSearchBindFiltrateActivity
import com.talvimex.dealer.ui.activity.DealerSearchBindFiltrateSecondActivity
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [StorageFiltrateModule::class])
interface StorageFiltrateComponent {
    fun inject(activity: DealerSearchBindFiltrateActivity)
    fun inject(activity: DealerSearchBindFiltrateSecondActivity)
}
