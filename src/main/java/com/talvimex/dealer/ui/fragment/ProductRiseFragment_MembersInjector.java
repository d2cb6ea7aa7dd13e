/*
 * Gives a ProductRiseFragment its SearchBindPresenter. On each injectMembers call it takes a value
 * from the stored Provider and passes it to the base MVP fragment's static setter, which assigns
 * the presenter.
 */
package com.talvimex.dealer.ui.fragment;

import com.talvimex.dealer.presenter.SearchBindPresenter;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRiseFragment_MembersInjector implements MembersInjector<ProductRiseFragment> {
  private final Provider<SearchBindPresenter> mPresenterProvider;

  public ProductRiseFragment_MembersInjector(Provider<SearchBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same effect as the constructor, with the result returned as the MembersInjector interface.
   */
  public static MembersInjector<ProductRiseFragment> create(
      Provider<SearchBindPresenter> mPresenterProvider) {
    return new ProductRiseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductRiseFragment instance) {
    // Repeated injection overwrites the presenter with whatever the provider returns next.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
