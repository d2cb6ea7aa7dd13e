/*
 * Produces a new StorageDetailPresenter on each get() call, wired with a lifecycle provider, a
 * Context and an ApiService taken from the providers given to create or the constructor. The
 * presenter is built first with the no-argument constructor. The two base presenter fields are set
 * next, then the service via StorageDetailPresenter_MembersInjector.injectService.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageDetailPresenter_Factory implements Factory<StorageDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public StorageDetailPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StorageDetailPresenter get() {
    // The presenter takes no constructor arguments, so every dependency arrives by field setting
    // after this line.
    StorageDetailPresenter instance = new StorageDetailPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    StorageDetailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static StorageDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new StorageDetailPresenter_Factory(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Plain construction with nothing injected.
   */
  public static StorageDetailPresenter newStorageDetailPresenter() {
    return new StorageDetailPresenter();
  }
}
