/*
 * Creates KotlinTestPresenter objects with only the two base dependencies: a lifecycle provider
 * and a Context. Unlike the other presenter factories in this package, it takes no ApiService.
 * Each get call constructs a new instance and passes one value from each provider to the
 * BasePresenter_MembersInjector setters, lifecycle first.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KotlinTestPresenter_Factory implements Factory<KotlinTestPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  public KotlinTestPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KotlinTestPresenter get() {
    // A new presenter is made on every call; the factory keeps no reference to it.
    KotlinTestPresenter instance = new KotlinTestPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static KotlinTestPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider) {
    return new KotlinTestPresenter_Factory(lifecycleProvider, contextProvider);
  }

  /**
   * This is bare construction: neither base dependency is filled in here.
   */
  public static KotlinTestPresenter newKotlinTestPresenter() {
    return new KotlinTestPresenter();
  }
}
