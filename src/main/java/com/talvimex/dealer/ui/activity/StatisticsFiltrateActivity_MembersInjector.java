/*
 * Dagger member injector for StatisticsFiltrateActivity, with a Provider of
 * StaristicsFiltratePresenter; injectMembers fetches a presenter from it and hands it to the base
 * MVP activity's injectMPresenter.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.StaristicsFiltratePresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFiltrateActivity_MembersInjector implements MembersInjector<StatisticsFiltrateActivity> {
  private final Provider<StaristicsFiltratePresenter> mPresenterProvider;

  public StatisticsFiltrateActivity_MembersInjector(
      Provider<StaristicsFiltratePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatisticsFiltrateActivity> create(
      Provider<StaristicsFiltratePresenter> mPresenterProvider) {
    return new StatisticsFiltrateActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * get() runs once per injected activity, so presenter sharing depends only on how the provider
   * is scoped.
   */
  @Override
  public void injectMembers(StatisticsFiltrateActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
