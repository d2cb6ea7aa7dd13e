/*
 * Supplies InStorageDetailActivity with its presenter for Dagger: injectMembers reads one
 * InStorageDetailPresenter from the stored provider and hands it, with the activity, to the base
 * MVP activity's injectMPresenter.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.InStorageDetailPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStorageDetailActivity_MembersInjector
    implements MembersInjector<InStorageDetailActivity> {
  private final Provider<InStorageDetailPresenter> mPresenterProvider;

  public InStorageDetailActivity_MembersInjector(
      Provider<InStorageDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; nothing is read from the provider
   * here.
   */
  public static MembersInjector<InStorageDetailActivity> create(
      Provider<InStorageDetailPresenter> mPresenterProvider) {
    return new InStorageDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InStorageDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
