/*
 * Dagger component pairing RefreshModule with ActivityComponent under PerComponentScope. It
 * declares no inject or provision methods.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.RefreshModule
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [RefreshModule::class])
interface RefreshComponent {
}
