/*
 * Fills the lifecycleProvider and context fields of an already-built BasePresenter from two
 * javax.inject Providers. create wraps the providers; every injectMembers call asks each provider
 * for a value and hands it to the matching static setter. Callers that already hold the values can
 * call those setters directly.
 */
package com.kotlin.base.presenter;

import android.content.Context;

import com.kotlin.base.presenter.view.BaseView;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为 BasePresenter 注入 lifecycleProvider 和 context
 */
@SuppressWarnings("all")
public final class BasePresenter_MembersInjector<T extends BaseView>
    implements MembersInjector<BasePresenter<T>> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;
  private final Provider<Context> contextProvider;

  public BasePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
  }

  public static <T extends BaseView> MembersInjector<BasePresenter<T>> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider) {
    return new BasePresenter_MembersInjector<T>(lifecycleProvider, contextProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // The lifecycle provider is set before the context, so if contextProvider.get() throws, the
    // presenter keeps only its lifecycle provider.
    injectLifecycleProvider(instance, lifecycleProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static <T extends BaseView> void injectLifecycleProvider(
      BasePresenter<T> instance, LifecycleProvider<?> lifecycleProvider) {
    // This assigns the field directly, so the field must stay visible to this package.
    instance.lifecycleProvider = lifecycleProvider;
  }

  public static <T extends BaseView> void injectContext(
      BasePresenter<T> instance, Context context) {
    instance.context = context;
  }
}
