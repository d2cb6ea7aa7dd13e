/*
 * Supplies the lifecycle provider, context and ApiService to a ShopDetailPresenter that was
 * constructed elsewhere. injectMembers reads each stored provider once per call and writes the
 * base-class fields before service. ShopDetailPresenter_Factory shares the static injectService.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailPresenter_MembersInjector implements MembersInjector<ShopDetailPresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    /**
     * The constructor just keeps the providers, and resolving them is left to injectMembers.
     */
    public ShopDetailPresenter_MembersInjector(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<ShopDetailPresenter> create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new ShopDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * Calling this again on the same presenter overwrites all three fields with fresh provider
     * results.
     */
    @Override
    public void injectMembers(ShopDetailPresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectService(instance, serviceProvider.get());
    }

    /**
     * The field is assigned directly, so it must stay non-private. Null values are accepted
     * without any check.
     */
    public static void injectService(ShopDetailPresenter instance, ApiService service) {
        instance.service = service;
    }
}
