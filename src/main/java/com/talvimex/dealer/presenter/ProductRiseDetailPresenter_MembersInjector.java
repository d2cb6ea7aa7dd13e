/*
 * Fills the lifecycle provider, context and ApiService fields of a ProductRiseDetailPresenter
 * built elsewhere. The stored providers are resolved only inside injectMembers, in the order
 * lifecycle, context, service. ProductRiseDetailPresenter_Factory reuses the static injectService
 * for the instances it creates.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRiseDetailPresenter_MembersInjector implements MembersInjector<ProductRiseDetailPresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    public ProductRiseDetailPresenter_MembersInjector(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * This returns the injector typed as the MembersInjector interface. It behaves the same as
     * calling the constructor with the same three providers.
     */
    public static MembersInjector<ProductRiseDetailPresenter> create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new ProductRiseDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * This repeats the field writes that ProductRiseDetailPresenter_Factory.get() performs. A
     * change to one sequence should be matched in the other.
     */
    @Override
    public void injectMembers(ProductRiseDetailPresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectService(instance, serviceProvider.get());
    }

    /**
     * The assignment needs service to be visible from this package. A null instance fails with
     * NullPointerException.
     */
    public static void injectService(ProductRiseDetailPresenter instance, ApiService service) {
        instance.service = service;
    }
}
