/*
 * Supplies a BaseProductFragment with its presenter by asking a Provider for a SearchBindPresenter
 * and passing it to the base MVP fragment's static setter. The class is generic, so one injector
 * serves every item type T and view holder type V that the fragment is built with.
 */
package com.talvimex.dealer.ui.fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talvimex.dealer.presenter.SearchBindPresenter;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseProductFragment_MembersInjector<T, V extends BaseViewHolder> implements MembersInjector<BaseProductFragment<T, V>> {
  /**
   * Held rather than a presenter itself, so that each injection can ask for its own instance.
   */
  private final Provider<SearchBindPresenter> mPresenterProvider;

  public BaseProductFragment_MembersInjector(Provider<SearchBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T, V extends BaseViewHolder> MembersInjector<BaseProductFragment<T, V>> create(
      Provider<SearchBindPresenter> mPresenterProvider) {
    return new BaseProductFragment_MembersInjector<T, V>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseProductFragment<T, V> instance) {
    // Calls get() once for each fragment injected, so whether fragments share one presenter
    // depends on what the provider returns.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
