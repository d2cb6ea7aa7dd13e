/*
 * Gives a DealerSearchBindFiltrateActivity its SearchFiltratePresenter. The stored provider is
 * asked for one presenter per injectMembers call. The assignment is delegated to the base MVP
 * activity injector, so this class holds no field-setting logic of its own.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.SearchFiltratePresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSearchBindFiltrateActivity_MembersInjector implements MembersInjector<DealerSearchBindFiltrateActivity> {
  private final Provider<SearchFiltratePresenter> mPresenterProvider;

  public DealerSearchBindFiltrateActivity_MembersInjector(
      Provider<SearchFiltratePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerSearchBindFiltrateActivity> create(
      Provider<SearchFiltratePresenter> mPresenterProvider) {
    return new DealerSearchBindFiltrateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerSearchBindFiltrateActivity instance) {
    // Fetches a presenter from the provider each time and passes it to the base injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
