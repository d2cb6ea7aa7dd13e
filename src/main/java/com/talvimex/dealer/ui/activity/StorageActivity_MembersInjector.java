/*
 * Dagger member injector for StorageActivity, whose presenter is a StatisticsPresenter drawn from
 * the stored provider on each injection and passed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.StatisticsPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageActivity_MembersInjector implements MembersInjector<StorageActivity> {
  private final Provider<StatisticsPresenter> mPresenterProvider;

  public StorageActivity_MembersInjector(Provider<StatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor; the provider is not read until injectMembers.
   */
  public static MembersInjector<StorageActivity> create(
      Provider<StatisticsPresenter> mPresenterProvider) {
    return new StorageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StorageActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
