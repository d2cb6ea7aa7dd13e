/*
 * Dagger member injector for InStorageListActivity; it holds a Provider of InStorageListPresenter,
 * and injection goes through the base MVP activity's injectMPresenter with a presenter fetched
 * from it.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.InStorageListPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InStorageListActivity_MembersInjector
    implements MembersInjector<InStorageListActivity> {
  private final Provider<InStorageListPresenter> mPresenterProvider;

  public InStorageListActivity_MembersInjector(Provider<InStorageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InStorageListActivity> create(
      Provider<InStorageListPresenter> mPresenterProvider) {
    return new InStorageListActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Fetches a presenter per call, so two activities share one only if the provider returns the
   * same object.
   */
  @Override
  public void injectMembers(InStorageListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
