/*
 * Gives any BaseSearchActivity its presenter, for every presenter type P and item type T. The
 * injector keeps a Provider of P, and each injectMembers call passes one presenter from it to the
 * base MVP activity injector, which sets the presenter field.
 */
package com.talvimex.dealer.ui.activity.search;

import com.kotlin.base.presenter.BasePresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSearchActivity_MembersInjector<P extends BasePresenter<?>, T> implements MembersInjector<BaseSearchActivity<P, T>> {
    private final Provider<P> mPresenterProvider;

    public BaseSearchActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter<?>, T> MembersInjector<BaseSearchActivity<P, T>> create(Provider<P> mPresenterProvider) {
        // The factory fixes P and T from the caller's types, so one class serves every subclass's
        // presenter.
        return new BaseSearchActivity_MembersInjector<P, T>(mPresenterProvider);
    }


    @Override
    public void injectMembers(BaseSearchActivity<P, T> instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
