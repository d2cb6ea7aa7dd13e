/*
 * Passes the LifecycleProvider given at construction into a screen's component, where presenters
 * inject it.
 */
package com.kotlin.base.injection.module

import com.trello.rxlifecycle2.LifecycleProvider
import dagger.Module
import dagger.Provides

@Module
class LifecycleProviderModule(private val lifecycleProvider: LifecycleProvider<*>) {
    @Provides
    fun provideLifecycleProvider(): LifecycleProvider<*> = lifecycleProvider
}
