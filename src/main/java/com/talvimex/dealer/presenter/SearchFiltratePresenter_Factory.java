/*
 * Produces SearchFiltratePresenter objects with all dependencies in place. get() builds one with
 * the no-argument constructor and sets the lifecycle provider and context through
 * BasePresenter_MembersInjector. It finishes with
 * SearchFiltratePresenter_MembersInjector.injectService. The providers given to the constructor
 * are consulted only when get() runs.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFiltratePresenter_Factory implements Factory<SearchFiltratePresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    /**
     * The providers are stored as given. An unusable provider shows up only later, inside get().
     */
    public SearchFiltratePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
                                           Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Every call yields a new presenter. The three fields are filled in the order lifecycle,
     * context, service before the object is returned.
     */
    @Override
    public SearchFiltratePresenter get() {
        SearchFiltratePresenter instance = newSearchFiltratePresenter();
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        SearchFiltratePresenter_MembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    public static SearchFiltratePresenter_Factory create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new SearchFiltratePresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * This builds the presenter without injection. Its lifecycle provider, context and service
     * fields remain unset.
     */
    public static SearchFiltratePresenter newSearchFiltratePresenter() {
        return new SearchFiltratePresenter();
    }
}
