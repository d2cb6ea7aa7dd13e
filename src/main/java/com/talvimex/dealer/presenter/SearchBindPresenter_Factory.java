/*
 * Supplies new SearchBindPresenter objects with their dependencies set. get() creates the
 * presenter through newSearchBindPresenter() and injects the lifecycle provider and context via
 * BasePresenter_MembersInjector. It then injects service via SearchBindPresenter_MembersInjector,
 * so changes to either injector affect what this factory produces.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBindPresenter_Factory implements Factory<SearchBindPresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    public SearchBindPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
                                       Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * The presenter is created fresh on every call. Values are pulled from the providers again
     * each time, and the object is returned only once every field has been assigned.
     */
    @Override
    public SearchBindPresenter get() {
        SearchBindPresenter instance = newSearchBindPresenter();
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        SearchBindPresenter_MembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    /**
     * This is equivalent to the constructor. It exists so callers can obtain the factory without
     * naming the constructor.
     */
    public static SearchBindPresenter_Factory create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new SearchBindPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * This calls only the constructor. The lifecycle provider, context and service stay unset
     * until something injects them.
     */
    public static SearchBindPresenter newSearchBindPresenter() {
        return new SearchBindPresenter();
    }
}
