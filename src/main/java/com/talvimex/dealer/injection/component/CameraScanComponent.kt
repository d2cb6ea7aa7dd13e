/*
 * Dagger component that injects CameraScanActivity and ScanGtinListActivity from CameraScanModule
 * plus ActivityComponent's exposed bindings. Scoped objects are shared by both targets within one
 * component instance.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.CameraScanModule
import com.talvimex.dealer.ui.activity.CameraScanActivity
import com.talvimex.dealer.ui.activity.ScanGtinListActivity
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [CameraScanModule::class])
interface CameraScanComponent {
    fun inject(activity: CameraScanActivity)
    fun inject(activityScan: ScanGtinListActivity)
}
