/*
 * Gives a CloudWarehouseFragment its SearchBindPresenter. The injector keeps only the Provider,
 * and on each injectMembers call it passes a value from that Provider to the base MVP fragment's
 * static presenter setter.
 */
package com.talvimex.dealer.ui.fragment;

import com.talvimex.dealer.presenter.SearchBindPresenter;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudWarehouseFragment_MembersInjector implements MembersInjector<CloudWarehouseFragment> {
  private final Provider<SearchBindPresenter> mPresenterProvider;

  public CloudWarehouseFragment_MembersInjector(Provider<SearchBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, offered so callers can build the
   * injector without naming its class.
   */
  public static MembersInjector<CloudWarehouseFragment> create(
      Provider<SearchBindPresenter> mPresenterProvider) {
    return new CloudWarehouseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CloudWarehouseFragment instance) {
    // Any failure inside get() propagates out, and the fragment's presenter is then left unset.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
