/*
 * Supplies ModefyPassWordPresenter objects ready for use. Each get call constructs a new
 * presenter, then fills in the lifecycle provider and the Context through
 * BasePresenter_MembersInjector. It sets the ApiService last, through
 * ModefyPassWordPresenter_MembersInjector.injectService. The three providers are held as given and
 * are each asked for one value per presenter built. create is a static shorthand for the
 * constructor.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.talvimex.dealer.service.ApiService;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModefyPassWordPresenter_Factory implements Factory<ModefyPassWordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * Nothing is resolved or null-checked at construction; a missing provider surfaces only in get.
   */
  public ModefyPassWordPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ModefyPassWordPresenter get() {
    // A distinct object is returned on every call, because nothing is cached in this factory.
    ModefyPassWordPresenter instance = new ModefyPassWordPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ModefyPassWordPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static ModefyPassWordPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ApiService> serviceProvider) {
    return new ModefyPassWordPresenter_Factory(
        lifecycleProvider, contextProvider, serviceProvider);
  }

  /**
   * This constructs a ModefyPassWordPresenter and sets none of its dependencies.
   */
  public static ModefyPassWordPresenter newModefyPassWordPresenter() {
    return new ModefyPassWordPresenter();
  }
}
