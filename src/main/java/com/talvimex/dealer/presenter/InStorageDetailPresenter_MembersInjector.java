/*
 * Fills in the dependencies of an InStorageDetailPresenter that someone else has already
 * constructed. The three providers are stored when the injector is built, but none is asked for a
 * value until injectMembers runs. injectMembers then passes a lifecycle provider and a Context to
 * the base-presenter setters and writes the ApiService straight into the presenter's service
 * field. The static injectService sets only that one field, without needing an injector instance.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStorageDetailPresenter_MembersInjector implements MembersInjector<InStorageDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * There is no null check here, so a null provider fails with a NullPointerException only later,
   * when injectMembers calls get on it.
   */
  public InStorageDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<InStorageDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new InStorageDetailPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(InStorageDetailPresenter instance) {
    // Each injectMembers call asks every provider again, so injecting two presenters makes two get
    // calls per provider.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // This writes the field directly, so service must stay non-private in
    // InStorageDetailPresenter, or this line stops compiling.
    instance.service = serviceProvider.get();
  }

  public static void injectService(InStorageDetailPresenter instance, ApiService service) {
    instance.service = service;
  }
}
