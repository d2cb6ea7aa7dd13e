/*
 * Injects dependencies into an existing InStorageListPresenter. injectMembers draws one value from
 * each of the three providers, lifecycle first, then Context, then ApiService. The first two go
 * through the BasePresenter_MembersInjector setters, and the service is assigned to the
 * presenter's field directly. The static injectService is the piece InStorageListPresenter_Factory
 * reuses after it constructs a presenter.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStorageListPresenter_MembersInjector implements MembersInjector<InStorageListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public InStorageListPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<InStorageListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new InStorageListPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * This repeats the same three-step order the factory uses, so a presenter injected either way
   * ends up with the same fields set.
   */
  @Override
  public void injectMembers(InStorageListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The direct field write requires service to be accessible from this package; a private field
    // would break compilation.
    instance.service = serviceProvider.get();
  }

  /**
   * Called by InStorageListPresenter_Factory.get; it replaces whatever service value the instance
   * held before.
   */
  public static void injectService(
      InStorageListPresenter instance, ApiService service) {
    instance.service = service;
  }
}
