/*
 * Dagger member injector for ShopDetailsActivity: each time injectMembers runs, a
 * ShopDetailPresenter from the stored provider is passed with the activity to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.ShopDetailPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailsActivity_MembersInjector implements MembersInjector<ShopDetailsActivity> {
  private final Provider<ShopDetailPresenter> mPresenterProvider;

  /**
   * Only stores the provider; reading it waits for injectMembers.
   */
  public ShopDetailsActivity_MembersInjector(Provider<ShopDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopDetailsActivity> create(
      Provider<ShopDetailPresenter> mPresenterProvider) {
    return new ShopDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
