/*
 * Completes an existing SearchFiltratePresenter by setting its lifecycle provider, context and
 * service. injectMembers resolves the three providers on each call and delegates the first two
 * fields to BasePresenter_MembersInjector. The static injectService is reused by
 * SearchFiltratePresenter_Factory.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFiltratePresenter_MembersInjector implements MembersInjector<SearchFiltratePresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    /**
     * Only the references are kept, and no provider is called during construction.
     */
    public SearchFiltratePresenter_MembersInjector(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<SearchFiltratePresenter> create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new SearchFiltratePresenter_MembersInjector(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * If a provider throws, the presenter is left with only the fields written before it.
     */
    @Override
    public void injectMembers(SearchFiltratePresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectService(instance, serviceProvider.get());
    }

    /**
     * This works only while service is reachable from this package. A null instance raises
     * NullPointerException.
     */
    public static void injectService(SearchFiltratePresenter instance, ApiService service) {
        instance.service = service;
    }
}
