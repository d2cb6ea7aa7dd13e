/*
 * Gives an EarlyWarmingFragment its SearchBindPresenter. The stored Provider is asked for a value
 * when injectMembers runs, and that value goes through the base MVP fragment's static setter,
 * which assigns the presenter field.
 */
package com.talvimex.dealer.ui.fragment;

import com.talvimex.dealer.presenter.SearchBindPresenter;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarlyWarmingFragment_MembersInjector implements MembersInjector<EarlyWarmingFragment> {
  private final Provider<SearchBindPresenter> mPresenterProvider;

  public EarlyWarmingFragment_MembersInjector(Provider<SearchBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same result as calling the constructor directly; the provider is stored unchanged.
   */
  public static MembersInjector<EarlyWarmingFragment> create(
      Provider<SearchBindPresenter> mPresenterProvider) {
    return new EarlyWarmingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EarlyWarmingFragment instance) {
    // One get() per injected fragment, so sharing between fragments depends on the provider.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
