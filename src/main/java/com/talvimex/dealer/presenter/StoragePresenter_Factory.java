/*
 * Supplies a newly constructed StoragePresenter on each get(). It calls the no-argument
 * constructor, then sets the lifecycle provider and Context via the base presenter's injector and
 * the ApiService via StoragePresenter_MembersInjector.injectService, reading each provider once
 * per call.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoragePresenter_Factory implements Factory<StoragePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public StoragePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Repeated calls give separate presenters; only the injected values can be shared, depending on
   * each provider's scope.
   */
  @Override
  public StoragePresenter get() {
    StoragePresenter instance = new StoragePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StoragePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static StoragePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new StoragePresenter_Factory(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Skips all injection, so the lifecycle provider, Context and service fields stay as the
   * constructor leaves them.
   */
  public static StoragePresenter newStoragePresenter() {
    return new StoragePresenter();
  }
}
