/*
 * Injects dependencies into a CloudStockCodePresenter created elsewhere. The object keeps three
 * providers from create or its constructor, and injectMembers calls get() once on each per call.
 * It passes the lifecycle provider and context to BasePresenter_MembersInjector and the service to
 * the static injectService. Calling injectMembers twice replaces the service with whatever the
 * provider returns the second time.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudStockCodePresenter_MembersInjector
    implements MembersInjector<CloudStockCodePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public CloudStockCodePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CloudStockCodePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new CloudStockCodePresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(CloudStockCodePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Shared with CloudStockCodePresenter_Factory.get, so changing how the service is set here
   * changes both creation paths.
   */
  public static void injectService(CloudStockCodePresenter instance, ApiService service) {
    instance.service = service;
  }
}
