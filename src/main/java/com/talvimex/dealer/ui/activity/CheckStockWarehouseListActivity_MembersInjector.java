/*
 * Gives a CheckStockWarehouseListActivity its StockWareHouseListPresenter. The provider is kept
 * from construction. Each injectMembers call draws one presenter from it and hands it to the base
 * MVP activity's injector, which owns the presenter assignment for every activity built on that
 * base.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.StockWareHouseListPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckStockWarehouseListActivity_MembersInjector implements MembersInjector<CheckStockWarehouseListActivity> {
  private final Provider<StockWareHouseListPresenter> mPresenterProvider;

  public CheckStockWarehouseListActivity_MembersInjector(Provider<StockWareHouseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckStockWarehouseListActivity> create(
      Provider<StockWareHouseListPresenter> mPresenterProvider) {
    return new CheckStockWarehouseListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckStockWarehouseListActivity instance) {
    // One provider lookup for each activity instance that is injected.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
