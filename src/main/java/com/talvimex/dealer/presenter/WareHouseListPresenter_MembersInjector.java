/*
 * Injects a WareHouseListPresenter that already exists. injectMembers fetches a lifecycle
 * provider, a Context and an ApiService from the providers held since construction and sets them
 * in that order. The first two setters come from the base presenter's injector. injectService is
 * static here and is also called by WareHouseListPresenter_Factory, so one place writes the
 * service field.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WareHouseListPresenter_MembersInjector implements MembersInjector<WareHouseListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public WareHouseListPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Only wraps the providers.
   */
  public static MembersInjector<WareHouseListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new WareHouseListPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(WareHouseListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Runs last, after the base presenter fields; each injectMembers call asks the provider again.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(WareHouseListPresenter instance, ApiService service) {
    instance.service = service;
  }
}
