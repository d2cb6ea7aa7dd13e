/*
 * Gives a WareHouseDetailsActivity its presenter. The injector keeps a Provider of
 * WareHouseDetailsPresenter. Each injectMembers call takes one presenter from it and hands it,
 * with the activity, to the base MVP activity injector, which sets the presenter field.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.WareHouseDetailsPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WareHouseDetailsActivity_MembersInjector implements MembersInjector<WareHouseDetailsActivity> {
    private final Provider<WareHouseDetailsPresenter> mPresenterProvider;

    public WareHouseDetailsActivity_MembersInjector(Provider<WareHouseDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WareHouseDetailsActivity> create(Provider<WareHouseDetailsPresenter> mPresenterProvider) {
        return new WareHouseDetailsActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(WareHouseDetailsActivity instance) {
        // get() is called once per injection; whether the presenter is shared or new depends on
        // how the provider was built.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
