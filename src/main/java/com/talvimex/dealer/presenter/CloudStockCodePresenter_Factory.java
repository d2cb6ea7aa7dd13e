/*
 * Produces CloudStockCodePresenter instances. The static create wraps three providers in a
 * factory. get() constructs a presenter, hands it the lifecycle provider and Android Context
 * through BasePresenter_MembersInjector, then sets its ApiService through
 * CloudStockCodePresenter_MembersInjector.injectService. No instance is cached, so every get()
 * returns a new presenter.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudStockCodePresenter_Factory
    implements Factory<CloudStockCodePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public CloudStockCodePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CloudStockCodePresenter get() {
    // Construction comes first because the injectors write into an existing object; the base
    // members are set before the service, the same order injectMembers uses.
    CloudStockCodePresenter instance = new CloudStockCodePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CloudStockCodePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static CloudStockCodePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new CloudStockCodePresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Skips all injection, so only the constructor runs.
   */
  public static CloudStockCodePresenter newCloudStockCodePresenter() {
    return new CloudStockCodePresenter();
  }
}
