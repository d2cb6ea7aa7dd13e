/*
 * Supplies ShopDetailsActivity with a ShopDetailPresenter through its inherited mPresenter field.
 * Each inject call builds a new presenter and fills it with a lifecycle provider and context from
 * the stored ActivityComponent. The presenter also gets an ApiService, which ShopDetailModule
 * produces from a freshly made ApiServiceImpl with a new ApiRepository. No instance is reused
 * between calls. The Builder must receive an ActivityComponent, and it falls back to a new
 * ShopDetailModule when none is set.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.ShopDetailModule;
import com.talvimex.dealer.injection.module.ShopDetailModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.ShopDetailPresenter;
import com.talvimex.dealer.presenter.ShopDetailPresenter_Factory;
import com.talvimex.dealer.presenter.ShopDetailPresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.activity.ShopDetailsActivity;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerShopDetailComponent implements ShopDetailComponent {
    /**
     * Set from the builder and never null, because build() creates a default. Used only to produce
     * the ApiService.
     */
    private ShopDetailModule shopDetailModule;

    /**
     * Queried for lifecycleProvider() and context() on each presenter injection; build() ensures
     * it is present.
     */
    private ActivityComponent activityComponent;

    private DaggerShopDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new implementation and injects its repository each time, so services are never
     * shared.
     */
    private ApiServiceImpl getApiServiceImpl() {
        return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
    }

    /**
     * Passes the module and the new implementation to the module's provider method, whose result
     * becomes the presenter's service.
     */
    private ApiService getApiService() {
        return ShopDetailModule_ProvideApiServiceFactory.proxyProvideApiService(shopDetailModule, getApiServiceImpl());
    }

    private ShopDetailPresenter getShopDetailPresenter() {
        return injectShopDetailPresenter(ShopDetailPresenter_Factory.newShopDetailPresenter());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.activityComponent = builder.activityComponent;
        this.shopDetailModule = builder.shopDetailModule;
    }

    /**
     * Each call delegates to the helper, which builds a fresh presenter and assigns it to the
     * activity.
     */
    @Override
    public void inject(ShopDetailsActivity activity) {
        injectShopDetailsActivity(activity);
    }

    /**
     * The generated member injector sets the repository field to a brand-new ApiRepository.
     */
    private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
        ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
        return instance;
    }

    /**
     * Order is lifecycle provider, then context, then service. A null from either parent method
     * makes checkNotNull throw a NullPointerException with the given message during injection.
     */
    private ShopDetailPresenter injectShopDetailPresenter(ShopDetailPresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
        ShopDetailPresenter_MembersInjector.injectService(instance, getApiService());
        return instance;
    }

    /**
     * The BaseMvpActivity member injector sets the presenter field that the activity inherits.
     */
    private ShopDetailsActivity injectShopDetailsActivity(ShopDetailsActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getShopDetailPresenter());
        return instance;
    }

    public static final class Builder {
        private ShopDetailModule shopDetailModule;

        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * builder().activityComponent(ac).build() yields a component with a default
         * ShopDetailModule. Without an ActivityComponent, build() throws IllegalStateException
         * naming that class.
         */
        public ShopDetailComponent build() {
            if (shopDetailModule == null) {
                this.shopDetailModule = new ShopDetailModule();
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopDetailComponent(this);
        }

        /**
         * Passing null throws a NullPointerException right away, so this setter cannot restore the
         * default.
         */
        public Builder shopDetailModule(ShopDetailModule shopDetailModule) {
            this.shopDetailModule = Preconditions.checkNotNull(shopDetailModule);
            return this;
        }

        /**
         * Rejects null immediately; an unset value is caught only by build().
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }
}
