/*
 * Injects a SearchFiltratePresenter into a DealerSearchBindFiltrateSecondActivity. It uses the
 * same presenter type as the first filtrate screen's injector. The provider's binding decides
 * whether the two screens share an instance. Each injectMembers call delegates the assignment to
 * the base MVP activity injector.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.SearchFiltratePresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSearchBindFiltrateSecondActivity_MembersInjector implements MembersInjector<DealerSearchBindFiltrateSecondActivity> {
  private final Provider<SearchFiltratePresenter> mPresenterProvider;

  public DealerSearchBindFiltrateSecondActivity_MembersInjector(
      Provider<SearchFiltratePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerSearchBindFiltrateSecondActivity> create(
      Provider<SearchFiltratePresenter> mPresenterProvider) {
    return new DealerSearchBindFiltrateSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerSearchBindFiltrateSecondActivity instance) {
    // The provider is queried on every injection rather than once in the constructor.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
