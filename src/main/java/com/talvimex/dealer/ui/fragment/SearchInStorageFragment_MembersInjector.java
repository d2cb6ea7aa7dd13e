/*
 * Gives a SearchInStorageFragment its SearchBindPresenter. The injector keeps only a Provider, and
 * on each injectMembers call it passes the value that Provider returns to the base MVP fragment's
 * static presenter setter.
 */
package com.talvimex.dealer.ui.fragment;

import com.talvimex.dealer.presenter.SearchBindPresenter;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInStorageFragment_MembersInjector implements MembersInjector<SearchInStorageFragment> {
  private final Provider<SearchBindPresenter> mPresenterProvider;

  public SearchInStorageFragment_MembersInjector(
      Provider<SearchBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor. The provider is stored unchanged and is not called
   * until injection.
   */
  public static MembersInjector<SearchInStorageFragment> create(
      Provider<SearchBindPresenter> mPresenterProvider) {
    return new SearchInStorageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchInStorageFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice can replace its
    // presenter.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
