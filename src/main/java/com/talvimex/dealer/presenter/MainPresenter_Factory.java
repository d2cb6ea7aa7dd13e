/*
 * Supplies fully injected MainPresenter objects. Each get call constructs a new MainPresenter. It
 * then fills the base lifecycle provider and Context through BasePresenter_MembersInjector, and
 * the ApiService through MainPresenter_MembersInjector.injectService. The three stored providers
 * are queried once per call, in that order.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * The constructor only stores the providers; get is where they are resolved.
   */
  public MainPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MainPresenter get() {
    // The presenter comes from its no-argument constructor, so MainPresenter must keep one for
    // this line to compile.
    MainPresenter instance = new MainPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MainPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new MainPresenter_Factory(lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * This constructs a MainPresenter without setting any of its three dependencies.
   */
  public static MainPresenter newMainPresenter() {
    return new MainPresenter();
  }
}
