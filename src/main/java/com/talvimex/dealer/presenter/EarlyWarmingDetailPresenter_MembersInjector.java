/*
 * Fills in the dependencies of an EarlyWarmingDetailPresenter built elsewhere. It is set up with
 * three providers, and injectMembers reads each of them once per call. It hands the lifecycle
 * provider and context to BasePresenter_MembersInjector and writes the ApiService itself through
 * injectService.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarlyWarmingDetailPresenter_MembersInjector
    implements MembersInjector<EarlyWarmingDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public EarlyWarmingDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EarlyWarmingDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new EarlyWarmingDetailPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Passing a null instance fails with a NullPointerException, at the latest when injectService
   * writes the field.
   */
  @Override
  public void injectMembers(EarlyWarmingDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The service is written after the base members, the same order the factory follows.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(EarlyWarmingDetailPresenter instance, ApiService service) {
    // Overwrites any service already set on the instance.
    instance.service = service;
  }
}
