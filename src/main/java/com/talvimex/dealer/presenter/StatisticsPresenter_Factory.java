/*
 * Builds StatisticsPresenter objects with dependencies set. get() creates the presenter with its
 * no-argument constructor and sets the lifecycle provider and context through
 * BasePresenter_MembersInjector. It then sets service through
 * StatisticsPresenter_MembersInjector.injectService. Providers are resolved at each get() call,
 * not when the factory is built.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    /**
     * This only stores the three providers, and none are called here.
     */
    public StatisticsPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
                                       Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * A new presenter is returned on every call, and its three fields are written in a fixed order
     * before it leaves this method.
     */
    @Override
    public StatisticsPresenter get() {
        StatisticsPresenter instance = newStatisticsPresenter();
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        StatisticsPresenter_MembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    /**
     * This is the same as the constructor. It is provided as a static entry point.
     */
    public static StatisticsPresenter_Factory create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new StatisticsPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * No injection happens here, so the returned presenter has no lifecycle provider, context or
     * service yet.
     */
    public static StatisticsPresenter newStatisticsPresenter() {
        return new StatisticsPresenter();
    }
}
