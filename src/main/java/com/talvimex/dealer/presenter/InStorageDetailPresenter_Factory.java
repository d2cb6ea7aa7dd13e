/*
 * Creates InStorageDetailPresenter objects for injection. The factory keeps three providers and
 * constructs a new presenter on each get(). It gives the presenter a lifecycle provider and
 * Context through BasePresenter_MembersInjector, then an ApiService through
 * InStorageDetailPresenter_MembersInjector.injectService, and returns a new object per call.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InStorageDetailPresenter_Factory
    implements Factory<InStorageDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * Only stores references, so no provider is asked for a value until get() runs.
   */
  public InStorageDetailPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InStorageDetailPresenter get() {
    InStorageDetailPresenter instance = new InStorageDetailPresenter();
    // If any provider throws from here on, get() propagates the exception and the partly filled
    // presenter is discarded.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    InStorageDetailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static InStorageDetailPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new InStorageDetailPresenter_Factory(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * Constructor only, so none of the three members is set here.
   */
  public static InStorageDetailPresenter newInStorageDetailPresenter() {
    return new InStorageDetailPresenter();
  }
}
