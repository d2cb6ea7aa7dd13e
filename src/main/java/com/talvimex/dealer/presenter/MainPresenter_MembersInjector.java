/*
 * Injects dependencies into an existing MainPresenter. injectMembers draws a lifecycle provider, a
 * Context and an ApiService from the stored providers, in that order. The first two go through the
 * base-presenter setters and the last straight into the service field. The static injectService
 * sets just the service and is what MainPresenter_Factory calls.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public MainPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new MainPresenter_MembersInjector(lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Each call resolves all three providers afresh, so re-injecting replaces the earlier values.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Direct access means MainPresenter.service has to stay visible to this package.
    instance.service = serviceProvider.get();
  }

  public static void injectService(MainPresenter instance, ApiService service) {
    instance.service = service;
  }
}
