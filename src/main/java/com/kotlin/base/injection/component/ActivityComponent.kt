/*
 * Dagger component that depends on AppComponent and uses ActivityModule and
 * LifecycleProviderModule. It exposes the activity, its lifecycle provider and a context to
 * components that depend on it.
 */
package com.kotlin.base.injection.component

import android.app.Activity
import android.content.Context
import com.kotlin.base.injection.ActivityScope
import com.kotlin.base.injection.module.ActivityModule
import com.kotlin.base.injection.module.LifecycleProviderModule
import com.trello.rxlifecycle2.LifecycleProvider
import dagger.Component

@ActivityScope
@Component(dependencies = [(AppComponent::class)],modules = [(ActivityModule::class), (LifecycleProviderModule::class)])
interface ActivityComponent{
    fun activity():Activity
    fun lifecycleProvider():LifecycleProvider<*>
    fun context():Context
}
