/*
 * Dagger component that injects BaseStatisticsFragment from StatisticsModule. Dagger fills only
 * the members declared on BaseStatisticsFragment itself, not members added by subclasses.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.StatisticsModule
import com.talvimex.dealer.ui.fragment.BaseStatisticsFragment
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [StatisticsModule::class])
interface StatisticsComponent {
    fun inject(fragment: BaseStatisticsFragment)
}
