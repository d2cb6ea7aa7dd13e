/*
 * Puts a presenter of type T into the mPresenter field of an existing BaseMvpFragment. create
 * wraps a Provider of T. Each injectMembers call takes one presenter from that provider and passes
 * it to the static injectMPresenter, which callers can also use directly.
 */
package com.kotlin.base.ui.fragment;

import com.kotlin.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 为 BaseMvpFragment 注入 mPresenter
 */
@SuppressWarnings("all")
public final class BaseMvpFragment_MembersInjector<T extends BasePresenter<?>>
    implements MembersInjector<BaseMvpFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter<?>> MembersInjector<BaseMvpFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMvpFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter<?>> void injectMPresenter(
      BaseMvpFragment<T> instance, T mPresenter) {
    // The field is written directly, so it cannot be private.
    instance.mPresenter = mPresenter;
  }
}
