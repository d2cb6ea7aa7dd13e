/*
 * Fills the three injected members of a CameraScanPresenter that was built elsewhere.
 * injectMembers takes one value from each stored provider and sets the base lifecycle provider and
 * context before the presenter's own service. The static injectService is also what
 * CameraScanPresenter_Factory calls, so both paths write the service field the same way.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraScanPresenter_MembersInjector
    implements MembersInjector<CameraScanPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  public CameraScanPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CameraScanPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new CameraScanPresenter_MembersInjector(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(CameraScanPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writes the field directly, so the service field must stay visible to this package; a null
   * service is stored as is.
   */
  public static void injectService(CameraScanPresenter instance, ApiService service) {
    instance.service = service;
  }
}
