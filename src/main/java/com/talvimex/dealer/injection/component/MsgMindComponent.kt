/*
 * Dagger component that injects MsgMindActivity. It reuses AppModule, as AppComponent does, plus
 * ActivityComponent's exposed bindings, under PerComponentScope.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.AppModule
import com.talvimex.dealer.ui.activity.MsgMindActivity
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [AppModule::class])
interface MsgMindComponent {
    fun inject(activity: MsgMindActivity)
}
