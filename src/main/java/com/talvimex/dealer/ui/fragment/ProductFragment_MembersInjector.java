/*
 * Gives a ProductFragment a SearchBindPresenter. When injectMembers runs, it takes a value from
 * the stored Provider and delegates the field write to the base MVP fragment's static presenter
 * setter.
 */
package com.talvimex.dealer.ui.fragment;

import com.talvimex.dealer.presenter.SearchBindPresenter;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<SearchBindPresenter> mPresenterProvider;

  public ProductFragment_MembersInjector(Provider<SearchBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Builds the injector through its interface type, so callers never depend on this concrete
   * class.
   */
  public static MembersInjector<ProductFragment> create(
      Provider<SearchBindPresenter> mPresenterProvider) {
    return new ProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // No presenter is created until this call, and one get() is made for each injection.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
