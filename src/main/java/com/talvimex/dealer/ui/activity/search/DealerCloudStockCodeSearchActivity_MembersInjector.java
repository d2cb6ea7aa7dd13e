/*
 * Supplies DealerCloudStockCodeSearchActivity with its presenter: on each injectMembers call it
 * asks the provider given to the constructor or create for a CloudStockCodeSearchPresenter and
 * passes it, with the activity, to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.talvimex.dealer.ui.activity.search;

import com.talvimex.dealer.presenter.CloudStockCodeSearchPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerCloudStockCodeSearchActivity_MembersInjector implements MembersInjector<DealerCloudStockCodeSearchActivity> {
  private final Provider<CloudStockCodeSearchPresenter> mPresenterProvider;

  public DealerCloudStockCodeSearchActivity_MembersInjector(Provider<CloudStockCodeSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerCloudStockCodeSearchActivity> create(Provider<CloudStockCodeSearchPresenter> mPresenterProvider) {
      return new DealerCloudStockCodeSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerCloudStockCodeSearchActivity instance) {
        // get runs once per injection; whether each activity gets a new or a shared presenter
        // depends on how the provider is bound.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
