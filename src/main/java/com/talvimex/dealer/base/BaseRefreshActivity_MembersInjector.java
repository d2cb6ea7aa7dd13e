/*
 * Dagger members injector for BaseRefreshActivity. injectMembers takes a presenter from its
 * Provider and stores it through BaseMvpActivity's injector, so the activity gets its presenter
 * field after construction.
 */
package com.talvimex.dealer.base;

import com.kotlin.base.presenter.BasePresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRefreshActivity_MembersInjector<P extends BasePresenter<?>, T> implements MembersInjector<BaseRefreshActivity<P, T>> {
  private final Provider<P> mPresenterProvider;

  public BaseRefreshActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter<?>, T> MembersInjector<BaseRefreshActivity<P, T>> create(
      Provider<P> mPresenterProvider) {
    return new BaseRefreshActivity_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRefreshActivity<P, T> instance) {
    // Provider.get is called on every injection, so whether activities share a presenter depends
    // on the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
