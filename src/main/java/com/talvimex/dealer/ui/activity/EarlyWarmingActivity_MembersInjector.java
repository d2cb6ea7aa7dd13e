/*
 * Dagger member injector for EarlyWarmingActivity: it stores a Provider of
 * EarlyWarmingDetailPresenter and, for each instance it injects, takes one presenter from that
 * provider and passes it to the base MVP activity's injector.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.EarlyWarmingDetailPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarlyWarmingActivity_MembersInjector
    implements MembersInjector<EarlyWarmingActivity> {
  private final Provider<EarlyWarmingDetailPresenter> mPresenterProvider;

  public EarlyWarmingActivity_MembersInjector(
      Provider<EarlyWarmingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarlyWarmingActivity> create(
      Provider<EarlyWarmingDetailPresenter> mPresenterProvider) {
    return new EarlyWarmingActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * get() runs on every call, so sharing of presenters depends only on how the provider is scoped.
   */
  @Override
  public void injectMembers(EarlyWarmingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
