/*
 * Dagger component that injects ScanBindActivity using ScanBindModule and ActivityComponent's
 * exposed bindings. Scoped objects live once per component instance.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.ScanBindModule
import com.talvimex.dealer.ui.activity.ScanBindActivity
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

/**
 * 扫码绑定
 */
@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [ScanBindModule::class])
interface ScanBindComponent {
    fun inject(activity: ScanBindActivity)
}
