/*
 * Dagger factory for BaseRefrshPresenter. get builds the presenter with its no-argument
 * constructor, then fills the lifecycle provider and context inherited from BasePresenter, and
 * finally the ApiService field. Each call to get creates a new presenter and asks each of the
 * three Providers once.
 */
package com.talvimex.dealer.base;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseRefrshPresenter_Factory implements Factory<BaseRefrshPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public BaseRefrshPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BaseRefrshPresenter get() {
    // Fields are injected after construction, so the presenter's constructor cannot use them. The
    // order matches the members injector.
    BaseRefrshPresenter instance = newBaseRefrshPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BaseRefrshPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static BaseRefrshPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<ApiService> serviceProvider) {
    return new BaseRefrshPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Returns a presenter from the plain constructor with none of its fields injected.
   */
  public static BaseRefrshPresenter newBaseRefrshPresenter() {
    return new BaseRefrshPresenter();
  }
}
