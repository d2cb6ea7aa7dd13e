/*
 * Dagger component that supplies LoginModule's bindings to LoginActivity, MineDetailsActivity,
 * ModefyPassWordActivity and ForgetPassWordActivity. Anything these need beyond LoginModule must
 * come from ActivityComponent's provision methods. Scoped bindings live once per component
 * instance.
 */
package com.talvimex.dealer.injection.component

import com.talvimex.dealer.injection.module.LoginModule
import com.talvimex.dealer.ui.activity.ForgetPassWordActivity
import com.talvimex.dealer.ui.activity.LoginActivity
import com.talvimex.dealer.ui.activity.MineDetailsActivity
import com.talvimex.dealer.ui.activity.ModefyPassWordActivity
import com.kotlin.base.injection.PerComponentScope
import com.kotlin.base.injection.component.ActivityComponent
import dagger.Component

@PerComponentScope
@Component(dependencies = [(ActivityComponent::class)], modules = [(LoginModule::class)])
interface LoginComponent {

    fun inject(activity: LoginActivity)
    fun inject(activity: MineDetailsActivity)
    fun inject(activity: ModefyPassWordActivity)
    fun inject(activity: ForgetPassWordActivity)
}
