/*
 * Puts a presenter of type T into the mPresenter field of an existing BaseMvpActivity. create
 * wraps a Provider of T. Each injectMembers call takes one presenter from that provider and passes
 * it to the static injectMPresenter, which callers can also use directly.
 */
package com.kotlin.base.ui.activity;

import com.kotlin.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为 BaseMvpActivity 注入 mPresenter
 */
@SuppressWarnings("all")
public final class BaseMvpActivity_MembersInjector<T extends BasePresenter<?>>
    implements MembersInjector<BaseMvpActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter<?>> MembersInjector<BaseMvpActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter<?>> void injectMPresenter(
      BaseMvpActivity<T> instance, T mPresenter) {
    // The field is written directly, so it cannot be private.
    instance.mPresenter = mPresenter;
  }
}
