/*
 * Dagger member injector for MineDetailsActivity: for each instance, a MineDatailPresenter is
 * obtained from the stored provider and passed to BaseMvpActivity_MembersInjector.injectMPresenter
 * together with the activity.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.MineDatailPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineDetailsActivity_MembersInjector
    implements MembersInjector<MineDetailsActivity> {
  private final Provider<MineDatailPresenter> mPresenterProvider;

  public MineDetailsActivity_MembersInjector(Provider<MineDatailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineDetailsActivity> create(
      Provider<MineDatailPresenter> mPresenterProvider) {
    return new MineDetailsActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is first read here, not at construction, so building this injector never creates
   * a presenter.
   */
  @Override
  public void injectMembers(MineDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
