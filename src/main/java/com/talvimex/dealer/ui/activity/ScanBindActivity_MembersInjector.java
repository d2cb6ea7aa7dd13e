/*
 * Dagger member injector for ScanBindActivity; injectMembers takes a ScanBindPresenter from the
 * stored provider and passes it on through BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.ScanBindPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanBindActivity_MembersInjector implements MembersInjector<ScanBindActivity> {
  private final Provider<ScanBindPresenter> mPresenterProvider;

  public ScanBindActivity_MembersInjector(Provider<ScanBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory doing what the constructor does; no presenter is created until injectMembers.
   */
  public static MembersInjector<ScanBindActivity> create(
      Provider<ScanBindPresenter> mPresenterProvider) {
    return new ScanBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanBindActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
