/*
 * Injects dependencies into an existing ScanBindPresenter. injectMembers first delegates the
 * lifecycle provider and context to BasePresenter_MembersInjector, then sets service itself.
 * ScanBindPresenter_Factory calls injectService too, so its signature is shared between both
 * paths.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanBindPresenter_MembersInjector implements MembersInjector<ScanBindPresenter> {
    /**
     * The three providers are only held here. They are not called until injectMembers runs.
     */
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    public ScanBindPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
                                             Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<ScanBindPresenter> create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new ScanBindPresenter_MembersInjector(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * The base-class fields are written before service, so the instance is partly filled if a
     * later provider throws.
     */
    @Override
    public void injectMembers(ScanBindPresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectService(instance, serviceProvider.get());
    }

    /**
     * A plain field write: service must stay non-private for this to compile. A null instance
     * throws NullPointerException.
     */
    public static void injectService(ScanBindPresenter instance, ApiService service) {
        instance.service = service;
    }
}
