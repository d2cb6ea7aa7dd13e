/*
 * Gives a BaseStatisticsFragment its StatisticsPresenter by taking one from the stored Provider
 * and handing it to the base MVP fragment's static presenter setter, which does the actual field
 * assignment.
 */
package com.talvimex.dealer.ui.fragment;

import com.talvimex.dealer.presenter.StatisticsPresenter;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStatisticsFragment_MembersInjector implements MembersInjector<BaseStatisticsFragment> {
  private final Provider<StatisticsPresenter> mPresenterProvider;

  public BaseStatisticsFragment_MembersInjector(Provider<StatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The factory and the constructor do the same thing, and neither one checks the provider for
   * null.
   */
  public static MembersInjector<BaseStatisticsFragment> create(
      Provider<StatisticsPresenter> mPresenterProvider) {
    return new BaseStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseStatisticsFragment instance) {
    // The provider is queried here, at injection time, not when the injector is built.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
