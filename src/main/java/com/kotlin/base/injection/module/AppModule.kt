/*
 * Supplies the Context given at construction to the application graph, scoped @Singleton to match
 * AppComponent.
 */
package com.kotlin.base.injection.module

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val context: Context) {
    @Singleton
    @Provides
    fun provideContext(): Context = context
}
