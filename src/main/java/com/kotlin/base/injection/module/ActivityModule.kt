/*
 * Puts the activity passed to the constructor into the Dagger graph as one instance per
 * ActivityScope component.
 */
package com.kotlin.base.injection.module

import android.app.Activity
import com.kotlin.base.injection.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity:Activity){
    @ActivityScope
    @Provides
    fun provideActivity():Activity=activity
}
