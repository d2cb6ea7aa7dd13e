/*
 * Dagger member injector for ScanGtinListActivity, whose presenter type is GtinListPresenter; each
 * injection fetches one from the stored provider and routes it through the base MVP activity's
 * injectMPresenter.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.GtinListPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanGtinListActivity_MembersInjector
    implements MembersInjector<ScanGtinListActivity> {
  private final Provider<GtinListPresenter> mPresenterProvider;

  public ScanGtinListActivity_MembersInjector(Provider<GtinListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanGtinListActivity> create(
      Provider<GtinListPresenter> mPresenterProvider) {
    return new ScanGtinListActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is asked on each call, so this class keeps no presenter of its own.
   */
  @Override
  public void injectMembers(ScanGtinListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
