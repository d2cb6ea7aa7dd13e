/*
 * Completes an existing StoragePresenter by setting its lifecycle provider, Context and ApiService
 * from three providers stored at construction. injectMembers delegates the first two to the base
 * presenter's injector and the last to injectService. injectService is static, and
 * StoragePresenter_Factory also calls it without an injector instance.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoragePresenter_MembersInjector implements MembersInjector<StoragePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public StoragePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<StoragePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new StoragePresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Runs the three setters in the order lifecycle, Context, service, calling get() on each
   * provider every time; injecting the same presenter twice replaces all three values.
   */
  @Override
  public void injectMembers(StoragePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(StoragePresenter instance, ApiService service) {
    instance.service = service;
  }
}
