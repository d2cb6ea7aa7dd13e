/*
 * Dagger member injector for MsgMindActivity that draws a MsgMindPresenter from its stored
 * provider on each injection and passes it to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.MsgMindPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgMindActivity_MembersInjector implements MembersInjector<MsgMindActivity> {
  private final Provider<MsgMindPresenter> mPresenterProvider;

  public MsgMindActivity_MembersInjector(Provider<MsgMindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgMindActivity> create(
      Provider<MsgMindPresenter> mPresenterProvider) {
    return new MsgMindActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * No presenter is cached here; the provider's scoping decides whether instances share one.
   */
  @Override
  public void injectMembers(MsgMindActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
