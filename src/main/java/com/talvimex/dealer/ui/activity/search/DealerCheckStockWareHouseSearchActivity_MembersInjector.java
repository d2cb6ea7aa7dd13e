/*
 * Gives a DealerCheckStockWareHouseSearchActivity its presenter. The injector keeps a Provider of
 * StockWareHouseListPresenter. Each injectMembers call takes one presenter from it and hands it,
 * with the activity, to the base MVP activity injector, which sets the presenter field.
 */
package com.talvimex.dealer.ui.activity.search;

import com.talvimex.dealer.presenter.StockWareHouseListPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerCheckStockWareHouseSearchActivity_MembersInjector implements MembersInjector<DealerCheckStockWareHouseSearchActivity> {
    private final Provider<StockWareHouseListPresenter> mPresenterProvider;

    public DealerCheckStockWareHouseSearchActivity_MembersInjector(Provider<StockWareHouseListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DealerCheckStockWareHouseSearchActivity> create(Provider<StockWareHouseListPresenter> mPresenterProvider) {
        return new DealerCheckStockWareHouseSearchActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(DealerCheckStockWareHouseSearchActivity instance) {
        // get() is called once per injection; whether the presenter is shared or new depends on
        // how the provider was built.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
