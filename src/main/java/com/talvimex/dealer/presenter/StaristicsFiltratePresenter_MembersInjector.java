/*
 * Fills the lifecycle provider, context and ApiService fields of an existing
 * StaristicsFiltratePresenter. injectMembers resolves the stored providers on every call, in the
 * order lifecycle, context, service. The factory for this presenter calls the static injectService
 * directly.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaristicsFiltratePresenter_MembersInjector implements MembersInjector<StaristicsFiltratePresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    public StaristicsFiltratePresenter_MembersInjector(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * This gives the same result as the constructor, but typed as MembersInjector.
     */
    public static MembersInjector<StaristicsFiltratePresenter> create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new StaristicsFiltratePresenter_MembersInjector(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * A provider that throws stops injection midway, leaving the later fields unset.
     */
    @Override
    public void injectMembers(StaristicsFiltratePresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectService(instance, serviceProvider.get());
    }

    /**
     * This relies on service being accessible from this package. A null instance throws
     * NullPointerException, and a null service is stored unchanged.
     */
    public static void injectService(StaristicsFiltratePresenter instance, ApiService service) {
        instance.service = service;
    }
}
