/*
 * Dagger member injector for ProductRiseDetailActivity: the constructor and create only store a
 * Provider of ProductRiseDetailPresenter, and injectMembers gets one presenter from it per
 * activity and hands it to the base MVP activity's injectMPresenter.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.ProductRiseDetailPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRiseDetailActivity_MembersInjector
    implements MembersInjector<ProductRiseDetailActivity> {
  private final Provider<ProductRiseDetailPresenter> mPresenterProvider;

  public ProductRiseDetailActivity_MembersInjector(
      Provider<ProductRiseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductRiseDetailActivity> create(
      Provider<ProductRiseDetailPresenter> mPresenterProvider) {
    return new ProductRiseDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Injecting the same activity twice calls get() twice.
   */
  @Override
  public void injectMembers(ProductRiseDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
