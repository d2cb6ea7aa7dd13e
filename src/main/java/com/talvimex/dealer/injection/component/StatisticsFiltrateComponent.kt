/*
 * Dagger component that injects StatisticsFiltrateActivity using StatisticsFiltrateModule and
 * ActivityComponent's provision methods. Scoped bindings are shared once per component instance.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.StatisticsFiltrateModule
import com.talvimex.dealer.ui.activity.StatisticsFiltrateActivity
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [StatisticsFiltrateModule::class])
interface StatisticsFiltrateComponent {
    fun inject(activity: StatisticsFiltrateActivity)
}
