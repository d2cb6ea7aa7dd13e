/*
 * Supplies EarlyWarmingDetailPresenter instances. create and the constructor keep three providers.
 * get() makes a new presenter with the no-arg constructor and injects the lifecycle provider and
 * context through BasePresenter_MembersInjector. It then injects the ApiService through
 * EarlyWarmingDetailPresenter_MembersInjector.injectService, matching the order that injector's
 * injectMembers uses.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no presenter between calls, so any reuse of one presenter has to come from whatever wraps
 * this factory.
 */
public final class EarlyWarmingDetailPresenter_Factory
    implements Factory<EarlyWarmingDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public EarlyWarmingDetailPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EarlyWarmingDetailPresenter get() {
    EarlyWarmingDetailPresenter instance = new EarlyWarmingDetailPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    EarlyWarmingDetailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static EarlyWarmingDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new EarlyWarmingDetailPresenter_Factory(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Bypasses every provider and injector, so the returned presenter has no members set by this
   * class.
   */
  public static EarlyWarmingDetailPresenter newEarlyWarmingDetailPresenter() {
    return new EarlyWarmingDetailPresenter();
  }
}
