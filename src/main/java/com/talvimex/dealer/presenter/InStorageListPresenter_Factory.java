/*
 * Builds ready-to-use InStorageListPresenter objects. Each get call constructs a new presenter
 * with its no-argument constructor. It then fills in the lifecycle provider, the Context and the
 * ApiService from the three stored providers, in that order. The actual field writes are handed to
 * BasePresenter_MembersInjector and InStorageListPresenter_MembersInjector.injectService, so this
 * class holds no field logic of its own. create is a static shorthand for the constructor.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InStorageListPresenter_Factory implements Factory<InStorageListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * Storing the providers resolves nothing yet; the values are fetched inside get, once per
   * presenter built.
   */
  public InStorageListPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InStorageListPresenter get() {
    // A fresh object is built on every call and nothing is cached, so two get calls return two
    // distinct presenters.
    InStorageListPresenter instance = new InStorageListPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The service is set through the injector's static helper rather than a new injector, which
    // avoids allocating one per presenter.
    InStorageListPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static InStorageListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new InStorageListPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * This returns a presenter with none of the three dependencies set by this method.
   */
  public static InStorageListPresenter newInStorageListPresenter() {
    return new InStorageListPresenter();
  }
}
