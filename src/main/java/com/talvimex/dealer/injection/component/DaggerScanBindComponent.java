/*
 * Supplies ScanBindActivity with a ScanBindPresenter through its inherited mPresenter field. For
 * each inject call, a new presenter gets a lifecycle provider and context from the stored
 * ActivityComponent. It also gets an ApiService, which ScanBindModule produces from a new
 * ApiServiceImpl wrapping a new ApiRepository. Nothing is cached between calls. The Builder
 * requires an ActivityComponent and creates a default ScanBindModule if none is given.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.ScanBindModule;
import com.talvimex.dealer.injection.module.ScanBindModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.ScanBindPresenter;
import com.talvimex.dealer.presenter.ScanBindPresenter_Factory;
import com.talvimex.dealer.presenter.ScanBindPresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.activity.ScanBindActivity;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerScanBindComponent implements ScanBindComponent {
    /**
     * Never null after build(), because the Builder substitutes a new ScanBindModule. Read only
     * when building the ApiService.
     */
    private ScanBindModule scanBindModule;

    /**
     * Source of the presenter's lifecycle provider and context; build() guarantees it is set.
     */
    private ActivityComponent activityComponent;

    private DaggerScanBindComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new implementation per call, with its repository already injected.
     */
    private ApiServiceImpl getApiServiceImpl() {
        return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
    }

    /**
     * The module's provider method turns the new implementation into the ApiService handed to the
     * presenter.
     */
    private ApiService getApiService() {
        return ScanBindModule_ProvideApiServiceFactory.proxyProvideApiService(scanBindModule, getApiServiceImpl());
    }

    private ScanBindPresenter getScanBindPresenter() {
        return injectScanBindPresenter(ScanBindPresenter_Factory.newScanBindPresenter());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.activityComponent = builder.activityComponent;
        this.scanBindModule = builder.scanBindModule;
    }

    /**
     * Each call builds a fresh presenter chain and assigns it to the activity, discarding the
     * helper's return value.
     */
    @Override
    public void inject(ScanBindActivity activity) {
        injectScanBindActivity(activity);
    }

    /**
     * Sets the repository field with a newly constructed ApiRepository for each service.
     */
    private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
        ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
        return instance;
    }

    /**
     * Base-class fields are set first, then the service. If the parent returns a null lifecycle
     * provider or context, checkNotNull throws a NullPointerException with the given message at
     * this point.
     */
    private ScanBindPresenter injectScanBindPresenter(ScanBindPresenter instance) {
        BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
        ScanBindPresenter_MembersInjector.injectService(instance, getApiService());
        return instance;
    }

    /**
     * Uses the BaseMvpActivity member injector to set the presenter field declared in the base
     * activity.
     */
    private ScanBindActivity injectScanBindActivity(ScanBindActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getScanBindPresenter());
        return instance;
    }

    public static final class Builder {
        private ScanBindModule scanBindModule;

        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * builder().activityComponent(ac).build() succeeds with a default module. Omitting
         * activityComponent throws IllegalStateException before any component is built.
         */
        public ScanBindComponent build() {
            if (scanBindModule == null) {
                this.scanBindModule = new ScanBindModule();
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerScanBindComponent(this);
        }

        /**
         * A null argument throws a NullPointerException at once instead of restoring the default
         * module.
         */
        public Builder scanBindModule(ScanBindModule scanBindModule) {
            this.scanBindModule = Preconditions.checkNotNull(scanBindModule);
            return this;
        }

        /**
         * Null is rejected immediately; a missing value is caught only in build().
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }
}
