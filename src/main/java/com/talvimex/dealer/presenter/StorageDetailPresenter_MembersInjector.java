/*
 * Injects dependencies into a StorageDetailPresenter created elsewhere. injectMembers asks each
 * stored provider for a value once per call, passing the lifecycle provider and Context to the
 * base presenter's setters before setting the ApiService through injectService.
 * StorageDetailPresenter_Factory uses the same static injectService, so both entry points write
 * the service the same way.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageDetailPresenter_MembersInjector implements MembersInjector<StorageDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public StorageDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Only wraps the three providers; none is queried until injectMembers runs.
   */
  public static MembersInjector<StorageDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new StorageDetailPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(StorageDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Overwrites any service already on the instance.
   */
  public static void injectService(StorageDetailPresenter instance, ApiService service) {
    instance.service = service;
  }
}
