/*
 * Gives DealerSimpleSearchActivity its presenter: each injectMembers call takes an
 * InStorageListPresenter from the provider given at construction and hands it, with the activity,
 * to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.talvimex.dealer.ui.activity.search;

import com.talvimex.dealer.presenter.InStorageListPresenter;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSimpleSearchActivity_MembersInjector implements MembersInjector<DealerSimpleSearchActivity> {

    /**
     * Read on every injection, not once, so the provider's own binding decides whether instances
     * are shared.
     */
    private final Provider<InStorageListPresenter> mPresenterProvider;

    public DealerSimpleSearchActivity_MembersInjector(Provider<InStorageListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DealerSimpleSearchActivity> create(Provider<InStorageListPresenter> mPresenterProvider) {
        return new DealerSimpleSearchActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DealerSimpleSearchActivity instance) {
        // The presenter is supplied only through this call; before it runs, the activity has none
        // from this injector.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
