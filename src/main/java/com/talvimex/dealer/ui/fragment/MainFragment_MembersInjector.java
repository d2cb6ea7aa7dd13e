/*
 * Gives a MainFragment its MainPresenter. The stored Provider is asked for the presenter at
 * injection time, and the base MVP fragment's static setter assigns it.
 */
package com.talvimex.dealer.ui.fragment;

import com.talvimex.dealer.presenter.MainPresenter;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector under its interface type.
   */
  public static MembersInjector<MainFragment> create(Provider<MainPresenter> mPresenterProvider) {
    return new MainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Calling this again replaces the presenter with a new value from the provider.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
