/*
 * Dagger members injector for BaseRefreshFragment. injectMembers fetches a presenter from the
 * Provider and assigns it through BaseMvpFragment's injector. The view-holder type V only
 * constrains the fragment type and plays no part in injection.
 */
package com.talvimex.dealer.base;

import com.chad.library.adapter.base.BaseViewHolder;
import com.kotlin.base.presenter.BasePresenter;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRefreshFragment_MembersInjector<P extends BasePresenter<?>, T, V extends BaseViewHolder> implements MembersInjector<BaseRefreshFragment<P, T, V>> {
  private final Provider<P> mPresenterProvider;

  public BaseRefreshFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter<?>, T, V extends BaseViewHolder> MembersInjector<BaseRefreshFragment<P, T, V>> create(
      Provider<P> mPresenterProvider) {
    return new BaseRefreshFragment_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRefreshFragment<P, T, V> instance) {
    // A presenter is requested from the provider on each call; nothing is cached here.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
