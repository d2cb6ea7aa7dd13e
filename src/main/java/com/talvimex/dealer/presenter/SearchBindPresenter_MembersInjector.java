/*
 * Assigns the lifecycle provider, context and ApiService to an already built SearchBindPresenter.
 * The stored providers are read lazily, once per injectMembers call. The static injectService is
 * also called by SearchBindPresenter_Factory, which repeats the same three writes for the objects
 * it creates.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBindPresenter_MembersInjector implements MembersInjector<SearchBindPresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    public SearchBindPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
                                               Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * This returns the injector typed as the interface, so callers need only MembersInjector.
     */
    public static MembersInjector<SearchBindPresenter> create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new SearchBindPresenter_MembersInjector(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * Provider results are not kept between calls. Injecting the same presenter twice reads every
     * provider twice.
     */
    @Override
    public void injectMembers(SearchBindPresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectService(instance, serviceProvider.get());
    }

    /**
     * Direct assignment means the field cannot become private without breaking this method and the
     * factory. A null service is stored without checks.
     */
    public static void injectService(SearchBindPresenter instance, ApiService service) {
        instance.service = service;
    }
}
