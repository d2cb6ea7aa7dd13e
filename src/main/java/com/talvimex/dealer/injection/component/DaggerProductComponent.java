/*
 * Supplies presenters to five fragments and four activities through their inherited mPresenter
 * field. Each public inject overload hands off to a private helper, which builds a new presenter
 * from its factory. The helper then gives the presenter a lifecycle provider and context from the
 * stored ActivityComponent, and an ApiService. That service is made by ProductModule from a fresh
 * ApiServiceImpl holding a new ApiRepository. Nothing is cached, so every inject call builds a
 * whole new chain. The Builder must be given an ActivityComponent before build(); the
 * ProductModule defaults to a new instance.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.ProductModule;
import com.talvimex.dealer.injection.module.ProductModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.CloudStockCodePresenter;
import com.talvimex.dealer.presenter.CloudStockCodePresenter_Factory;
import com.talvimex.dealer.presenter.CloudStockCodePresenter_MembersInjector;
import com.talvimex.dealer.presenter.CloudStockCodeSearchPresenter;
import com.talvimex.dealer.presenter.CloudStockCodeSearchPresenter_Factory;
import com.talvimex.dealer.presenter.CloudStockCodeSearchPresenter_MembersInjector;
import com.talvimex.dealer.presenter.EarlyWarmingDetailPresenter;
import com.talvimex.dealer.presenter.EarlyWarmingDetailPresenter_Factory;
import com.talvimex.dealer.presenter.EarlyWarmingDetailPresenter_MembersInjector;
import com.talvimex.dealer.presenter.ProductRiseDetailPresenter;
import com.talvimex.dealer.presenter.ProductRiseDetailPresenter_Factory;
import com.talvimex.dealer.presenter.ProductRiseDetailPresenter_MembersInjector;
import com.talvimex.dealer.presenter.SearchBindPresenter;
import com.talvimex.dealer.presenter.SearchBindPresenter_Factory;
import com.talvimex.dealer.presenter.SearchBindPresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.activity.CloudStockCodeActivity;
import com.talvimex.dealer.ui.activity.EarlyWarmingActivity;
import com.talvimex.dealer.ui.activity.ProductRiseDetailActivity;
import com.talvimex.dealer.ui.activity.search.DealerCloudStockCodeSearchActivity;
import com.talvimex.dealer.ui.fragment.CloudWarehouseFragment;
import com.talvimex.dealer.ui.fragment.EarlyWarmingFragment;
import com.talvimex.dealer.ui.fragment.ProductFragment;
import com.talvimex.dealer.ui.fragment.ProductRiseFragment;
import com.talvimex.dealer.ui.fragment.SearchInStorageFragment;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerProductComponent implements ProductComponent {
    /**
     * Read only by getApiService, which passes it to the module's provider method. It is never
     * null after build() because the Builder fills in a default module.
     */
    private ProductModule productModule;

    /**
     * Parent component that the presenter helpers query for lifecycleProvider() and context().
     * build() refuses to run without it, so the helpers dereference it without a null check.
     */
    private ActivityComponent activityComponent;

    /**
     * Reachable only through Builder.build(), which has already supplied the default module and
     * checked for the ActivityComponent.
     */
    private DaggerProductComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new ApiServiceImpl and fills its repository on every call, so no two presenters
     * share a service or a repository.
     */
    private ApiServiceImpl getApiServiceImpl() {
        return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
    }

    /**
     * The module's provider method receives the module and the freshly built implementation, and
     * its return value becomes the presenter's service.
     */
    private ApiService getApiService() {
        return ProductModule_ProvideApiServiceFactory.proxyProvideApiService(productModule, getApiServiceImpl());
    }

    /**
     * Five fragments use this presenter type, but each injection gets its own instance.
     */
    private SearchBindPresenter getSearchBindPresenter() {
        return injectSearchBindPresenter(SearchBindPresenter_Factory.newSearchBindPresenter());
    }

    private CloudStockCodePresenter getCloudStockCodePresenter() {
        return injectCloudStockCodePresenter(CloudStockCodePresenter_Factory.newCloudStockCodePresenter());
    }

    private CloudStockCodeSearchPresenter getCloudStockCodeSearchPresenter() {
        return injectCloudStockCodeSearchPresenter(CloudStockCodeSearchPresenter_Factory.newCloudStockCodeSearchPresenter());
    }

    private ProductRiseDetailPresenter getProductRiseDetailPresenter() {
        return injectProductRiseDetailPresenter(ProductRiseDetailPresenter_Factory.newProductRiseDetailPresenter());
    }

    private EarlyWarmingDetailPresenter getEarlyWarmingDetailPresenter() {
        return injectEarlyWarmingDetailPresenter(EarlyWarmingDetailPresenter_Factory.newEarlyWarmingDetailPresenter());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.activityComponent = builder.activityComponent;
        this.productModule = builder.productModule;
    }

    /**
     * Each inject overload ignores the helper's return value and relies only on the helper's side
     * effect of setting the screen's presenter field.
     */
    @Override
    public void inject(SearchInStorageFragment fragment) {
        injectSearchInStorageFragment(fragment);
    }

    @Override
    public void inject(ProductFragment fragment) {
        injectProductFragment(fragment);
    }

    @Override
    public void inject(CloudWarehouseFragment fragment) {
        injectCloudWarehouseFragment(fragment);
    }

    @Override
    public void inject(CloudStockCodeActivity activity) {
        injectCloudStockCodeActivity(activity);
    }

    @Override
    public void inject(DealerCloudStockCodeSearchActivity activity) {
        injectDealerCloudStockCodeSearchActivity(activity);
    }

    @Override
    public void inject(ProductRiseFragment fragment) {
        injectProductRiseFragment(fragment);
    }

    @Override
    public void inject(ProductRiseDetailActivity activity) {
        injectProductRiseDetailActivity(activity);
    }

    @Override
    public void inject(EarlyWarmingFragment fragment) {
        injectEarlyWarmingFragment(fragment);
    }

    @Override
    public void inject(EarlyWarmingActivity activity) {
        injectEarlyWarmingActivity(activity);
    }

    /**
     * The generated member injector sets the repository field, and each service gets its own newly
     * constructed ApiRepository.
     */
    private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
        ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
        return instance;
    }

    /**
     * Base-class fields are set before the service. checkNotNull throws a NullPointerException
     * carrying the given message if the parent returns null, so a missing context fails here
     * during injection rather than later inside the presenter.
     */
    private SearchBindPresenter injectSearchBindPresenter(SearchBindPresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
        SearchBindPresenter_MembersInjector.injectService(instance, getApiService());
        return instance;
    }

    /**
     * All five fragments go through BaseMvpFragment_MembersInjector, while the activities use the
     * BaseMvpActivity counterpart.
     */
    private SearchInStorageFragment injectSearchInStorageFragment(SearchInStorageFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchBindPresenter());
        return instance;
    }

    private ProductFragment injectProductFragment(ProductFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchBindPresenter());
        return instance;
    }

    private CloudWarehouseFragment injectCloudWarehouseFragment(CloudWarehouseFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchBindPresenter());
        return instance;
    }

    /**
     * Wired in the same order as the other presenters in this component: lifecycle provider, then
     * context, then a new ApiService.
     */
    private CloudStockCodePresenter injectCloudStockCodePresenter(CloudStockCodePresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
        CloudStockCodePresenter_MembersInjector.injectService(instance, getApiService());
        return instance;
    }

    /**
     * Each injection of this activity gets a new CloudStockCodePresenter and a new service chain.
     */
    private CloudStockCodeActivity injectCloudStockCodeActivity(CloudStockCodeActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCloudStockCodePresenter());
        return instance;
    }

    private CloudStockCodeSearchPresenter injectCloudStockCodeSearchPresenter(CloudStockCodeSearchPresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
        CloudStockCodeSearchPresenter_MembersInjector.injectService(instance, getApiService());
        return instance;
    }

    /**
     * This search activity gets a CloudStockCodeSearchPresenter, a different type from the
     * SearchBindPresenter the fragments receive.
     */
    private DealerCloudStockCodeSearchActivity injectDealerCloudStockCodeSearchActivity(DealerCloudStockCodeSearchActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCloudStockCodeSearchPresenter());
        return instance;
    }

    private ProductRiseFragment injectProductRiseFragment(ProductRiseFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchBindPresenter());
        return instance;
    }

    private ProductRiseDetailPresenter injectProductRiseDetailPresenter(ProductRiseDetailPresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
        ProductRiseDetailPresenter_MembersInjector.injectService(instance, getApiService());
        return instance;
    }

    /**
     * Assigns a freshly injected ProductRiseDetailPresenter; the related ProductRiseFragment gets
     * a SearchBindPresenter instead.
     */
    private ProductRiseDetailActivity injectProductRiseDetailActivity(ProductRiseDetailActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getProductRiseDetailPresenter());
        return instance;
    }

    private EarlyWarmingFragment injectEarlyWarmingFragment(EarlyWarmingFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSearchBindPresenter());
        return instance;
    }

    private EarlyWarmingDetailPresenter injectEarlyWarmingDetailPresenter(EarlyWarmingDetailPresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
        EarlyWarmingDetailPresenter_MembersInjector.injectService(instance, getApiService());
        return instance;
    }

    /**
     * Assigns an EarlyWarmingDetailPresenter, unlike EarlyWarmingFragment, which receives a
     * SearchBindPresenter.
     */
    private EarlyWarmingActivity injectEarlyWarmingActivity(EarlyWarmingActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEarlyWarmingDetailPresenter());
        return instance;
    }

    /**
     * Collects the component's two dependencies. Its constructor is private, so instances come
     * only from DaggerProductComponent.builder().
     */
    public static final class Builder {
        private ProductModule productModule;

        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * For example, builder().activityComponent(ac).build() returns a component with a new
         * ProductModule. builder().build() throws an IllegalStateException whose message starts
         * with the ActivityComponent class's canonical name.
         */
        public ProductComponent build() {
            if (productModule == null) {
                this.productModule = new ProductModule();
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProductComponent(this);
        }

        /**
         * A null argument throws a NullPointerException immediately, so this setter cannot be used
         * to fall back to the default module.
         */
        public Builder productModule(ProductModule productModule) {
            this.productModule = Preconditions.checkNotNull(productModule);
            return this;
        }

        /**
         * Rejects null at once. An unset value is caught only later, in build().
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }
}
