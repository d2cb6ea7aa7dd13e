/*
 * Creates StaristicsFiltratePresenter objects with their dependencies filled in. get() builds the
 * presenter through newStaristicsFiltratePresenter() and injects the lifecycle provider and
 * context via BasePresenter_MembersInjector. It then injects service via
 * StaristicsFiltratePresenter_MembersInjector.injectService, so renaming that method or its field
 * breaks this factory too.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaristicsFiltratePresenter_Factory implements Factory<StaristicsFiltratePresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    /**
     * The providers are saved unresolved. Nothing is fetched until the first get().
     */
    public StaristicsFiltratePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
                                               Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Each call makes one new presenter and queries each of the three providers once. The
     * presenter is returned fully injected.
     */
    @Override
    public StaristicsFiltratePresenter get() {
        StaristicsFiltratePresenter instance = newStaristicsFiltratePresenter();
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        StaristicsFiltratePresenter_MembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    public static StaristicsFiltratePresenter_Factory create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new StaristicsFiltratePresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * Constructs the presenter without any dependencies. Code using it directly must inject the
     * lifecycle provider, context and service itself.
     */
    public static StaristicsFiltratePresenter newStaristicsFiltratePresenter() {
        return new StaristicsFiltratePresenter();
    }
}
