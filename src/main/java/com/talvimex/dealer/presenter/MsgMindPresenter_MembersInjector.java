/*
 * Sets the three injectable fields of a MsgMindPresenter that already exists. The constructor and
 * create() only keep the providers. Each injectMembers call reads them in a fixed order: lifecycle
 * provider, then context, both through BasePresenter_MembersInjector, and finally service.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgMindPresenter_MembersInjector implements MembersInjector<MsgMindPresenter> {
    private final Provider<LifecycleProvider<?>> lifecycleProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> serviceProvider;

    public MsgMindPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
                                            Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<MsgMindPresenter> create(
            Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
            Provider<ApiService> serviceProvider) {
        return new MsgMindPresenter_MembersInjector(lifecycleProvider, contextProvider, serviceProvider);
    }

    /**
     * Values are taken from the providers at this point, not when the injector is built. Whether
     * two injections share one object therefore depends on how each Provider is scoped.
     */
    @Override
    public void injectMembers(MsgMindPresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        injectService(instance, serviceProvider.get());
    }

    /**
     * This writes the field directly, so it compiles only while MsgMindPresenter.service is not
     * private. A null instance throws NullPointerException. A null service is stored as it is.
     */
    public static void injectService(MsgMindPresenter instance, ApiService service) {
        instance.service = service;
    }
}
