/*
 * Gives a WarehouseListActivity its presenter. The injector keeps a Provider of
 * WareHouseListPresenter. Each injectMembers call takes one presenter from it and hands it, with
 * the activity, to the base MVP activity injector, which sets the presenter field.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.WareHouseListPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehouseListActivity_MembersInjector implements MembersInjector<WarehouseListActivity> {
    private final Provider<WareHouseListPresenter> mPresenterProvider;

    public WarehouseListActivity_MembersInjector(Provider<WareHouseListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WarehouseListActivity> create(Provider<WareHouseListPresenter> mPresenterProvider) {
        return new WarehouseListActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(WarehouseListActivity instance) {
        // get() is called once per injection; whether the presenter is shared or new depends on
        // how the provider was built.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
