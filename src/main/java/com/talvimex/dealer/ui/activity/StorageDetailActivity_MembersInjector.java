/*
 * Gives a StorageDetailActivity its presenter. The injector keeps a Provider of
 * StorageDetailPresenter. Each injectMembers call takes one presenter from it and hands it, with
 * the activity, to the base MVP activity injector, which sets the presenter field.
 */
package com.talvimex.dealer.ui.activity;

import com.talvimex.dealer.presenter.StorageDetailPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageDetailActivity_MembersInjector implements MembersInjector<StorageDetailActivity> {
    private final Provider<StorageDetailPresenter> mPresenterProvider;

    public StorageDetailActivity_MembersInjector(Provider<StorageDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StorageDetailActivity> create(Provider<StorageDetailPresenter> mPresenterProvider) {
        return new StorageDetailActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(StorageDetailActivity instance) {
        // get() is called once per injection; whether the presenter is shared or new depends on
        // how the provider was built.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
