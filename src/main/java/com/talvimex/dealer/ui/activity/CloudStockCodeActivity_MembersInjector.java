/*
 * Injects a CloudStockCodePresenter into a CloudStockCodeActivity. create and the constructor only
 * store the provider. injectMembers fetches a presenter and delegates the assignment to the shared
 * base MVP activity injector.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.CloudStockCodePresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudStockCodeActivity_MembersInjector implements MembersInjector<CloudStockCodeActivity> {
  private final Provider<CloudStockCodePresenter> mPresenterProvider;

  public CloudStockCodeActivity_MembersInjector(Provider<CloudStockCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CloudStockCodeActivity> create(
      Provider<CloudStockCodePresenter> mPresenterProvider) {
    return new CloudStockCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CloudStockCodeActivity instance) {
    // Takes a presenter from the provider each time an activity is injected.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
