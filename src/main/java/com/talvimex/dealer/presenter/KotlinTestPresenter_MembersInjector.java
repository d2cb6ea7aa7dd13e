/*
 * Injects the lifecycle provider and the Context into an existing KotlinTestPresenter. These are
 * the only two dependencies this presenter receives. The providers are held unresolved until
 * injectMembers runs.
 */
package com.talvimex.dealer.presenter;

import android.content.Context;

import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KotlinTestPresenter_MembersInjector implements MembersInjector<KotlinTestPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  public KotlinTestPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<KotlinTestPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider) {
    return new KotlinTestPresenter_MembersInjector(lifecycleProvider, contextProvider);
  }

  /**
   * This fetches one value from each provider per call and hands both to the base-presenter
   * setters. Nothing is assigned to KotlinTestPresenter's own fields.
   */
  @Override
  public void injectMembers(KotlinTestPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
