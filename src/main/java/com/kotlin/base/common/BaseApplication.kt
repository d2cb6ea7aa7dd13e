/*
 * Application subclass that, when created, builds the Dagger AppComponent with an AppModule
 * wrapping itself and then publishes itself as a static context.
 */
package com.kotlin.base.common

import android.content.Context
import android.support.multidex.MultiDexApplication

import com.kotlin.base.injection.component.AppComponent
import com.kotlin.base.injection.component.DaggerAppComponent
import com.kotlin.base.injection.module.AppModule

/**
 *  Application 全局获取Context
 */
open class BaseApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        initAppInjection()
        context = this
    }

    companion object {
        /**
         * This is lateinit, so reading it before onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }

    //dagger
    lateinit var appComponent: AppComponent
    private fun initAppInjection(){
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }
}
