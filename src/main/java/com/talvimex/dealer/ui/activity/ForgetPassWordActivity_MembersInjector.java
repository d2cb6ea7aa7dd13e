/*
 * Dagger member injector for ForgetPassWordActivity: the provider given to the constructor or to
 * create is kept unread until injectMembers, which draws a ForgetPassWordPresenter from it and
 * passes it to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.ForgetPassWordPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassWordActivity_MembersInjector
    implements MembersInjector<ForgetPassWordActivity> {
  private final Provider<ForgetPassWordPresenter> mPresenterProvider;

  public ForgetPassWordActivity_MembersInjector(
      Provider<ForgetPassWordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPassWordActivity> create(
      Provider<ForgetPassWordPresenter> mPresenterProvider) {
    return new ForgetPassWordActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call asks the provider again rather than reusing an earlier presenter.
   */
  @Override
  public void injectMembers(ForgetPassWordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
