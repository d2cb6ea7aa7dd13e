/*
 * Supplies a CameraScanActivity with a CameraScanPresenter. injectMembers takes one presenter from
 * the provider and passes it on to the base MVP activity's presenter injection, so the activity
 * itself adds no fields of its own to inject.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.CameraScanPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraScanActivity_MembersInjector implements MembersInjector<CameraScanActivity> {
  private final Provider<CameraScanPresenter> mPresenterProvider;

  public CameraScanActivity_MembersInjector(Provider<CameraScanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameraScanActivity> create(
      Provider<CameraScanPresenter> mPresenterProvider) {
    return new CameraScanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraScanActivity instance) {
    // The provider is asked for a presenter on each injection. Its binding decides whether that
    // presenter is new or shared.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
