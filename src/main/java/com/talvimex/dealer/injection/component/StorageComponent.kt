/*
 * Dagger component that supplies StorageModule's bindings to six storage screens: StorageActivity,
 * StorageDetailActivity, DealerSimpleSearchActivity, InStorageListActivity,
 * InStorageDetailActivity and StorageGtinDetailActivity. Each screen builds its own component
 * instance, so PerComponentScope objects are not shared across screens. Anything else they need
 * must come from ActivityComponent's provision methods.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.StorageModule
import com.talvimex.dealer.ui.activity.InStorageDetailActivity
import com.talvimex.dealer.ui.activity.InStorageListActivity
import com.talvimex.dealer.ui.activity.StorageActivity
import com.talvimex.dealer.ui.activity.StorageDetailActivity
import com.talvimex.dealer.ui.activity.StorageGtinDetailActivity
import com.talvimex.dealer.ui.activity.search.DealerSimpleSearchActivity
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [StorageModule::class])
interface StorageComponent {
    fun inject(activity: StorageActivity)
    fun inject(activity: StorageDetailActivity)
    fun inject(activity: DealerSimpleSearchActivity)
    fun inject(activity: InStorageListActivity)
    fun inject(activity: InStorageDetailActivity)
    fun inject(activity: StorageGtinDetailActivity)
}
