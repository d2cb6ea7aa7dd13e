/*
 * Dagger member injector for ModefyPassWordActivity, holding a Provider of
 * ModefyPassWordPresenter; injectMembers gets a presenter from it and leaves the assignment to the
 * base MVP activity's injectMPresenter.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.ModefyPassWordPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModefyPassWordActivity_MembersInjector
    implements MembersInjector<ModefyPassWordActivity> {
  private final Provider<ModefyPassWordPresenter> mPresenterProvider;

  public ModefyPassWordActivity_MembersInjector(
      Provider<ModefyPassWordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor; the provider is only stored until injectMembers reads it.
   */
  public static MembersInjector<ModefyPassWordActivity> create(
      Provider<ModefyPassWordPresenter> mPresenterProvider) {
    return new ModefyPassWordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModefyPassWordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
