/*
 * Dagger component that injects MainFragment from MainModule and ActivityComponent's exposed
 * bindings, with PerComponentScope bindings shared per component instance.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.MainModule
import com.talvimex.dealer.ui.fragment.MainFragment
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [MainModule::class])
interface MainComponent {
    fun inject(fragment: MainFragment)
}
