/*
 * Supplies presenters to five storage-related activities through the StorageComponent interface.
 * The Builder needs an ActivityComponent; the StorageModule is optional. Each inject method picks
 * a presenter type and builds it fresh. Every presenter gets the same three dependencies: the
 * lifecycle provider and context from the ActivityComponent, and an ApiService made by passing a
 * new ApiServiceImpl (with a new ApiRepository) through the StorageModule. The presenter's service
 * setter is the only step that differs by type. No instance is reused across calls. One activity
 * type can receive a presenter type that is also used elsewhere, so the mapping must be read
 * method by method.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.StorageModule;
import com.talvimex.dealer.injection.module.StorageModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.InStorageDetailPresenter;
import com.talvimex.dealer.presenter.InStorageDetailPresenter_Factory;
import com.talvimex.dealer.presenter.InStorageDetailPresenter_MembersInjector;
import com.talvimex.dealer.presenter.InStorageListPresenter;
import com.talvimex.dealer.presenter.InStorageListPresenter_Factory;
import com.talvimex.dealer.presenter.InStorageListPresenter_MembersInjector;
import com.talvimex.dealer.presenter.StatisticsPresenter;
import com.talvimex.dealer.presenter.StatisticsPresenter_Factory;
import com.talvimex.dealer.presenter.StatisticsPresenter_MembersInjector;
import com.talvimex.dealer.presenter.StorageDetailPresenter;
import com.talvimex.dealer.presenter.StorageDetailPresenter_Factory;
import com.talvimex.dealer.presenter.StorageDetailPresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.activity.InStorageDetailActivity;
import com.talvimex.dealer.ui.activity.InStorageListActivity;
import com.talvimex.dealer.ui.activity.StorageActivity;
import com.talvimex.dealer.ui.activity.StorageDetailActivity;
import com.talvimex.dealer.ui.activity.StorageGtinDetailActivity;
import com.talvimex.dealer.ui.activity.search.DealerSimpleSearchActivity;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerStorageComponent implements StorageComponent {
  /**
   * Read on every presenter injection rather than copied at build time, so what its
   * lifecycleProvider() and context() return is decided at the moment inject runs.
   */
  private ActivityComponent activityComponent;

  /**
   * Fixed at build time, either the caller's module or a default new StorageModule(); every
   * getApiService call goes through this same instance.
   */
  private StorageModule storageModule;

  private DaggerStorageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityComponent = builder.activityComponent;
    this.storageModule = builder.storageModule;
  }

  @Override
  public void inject(InStorageListActivity inStorageListActivity) {
    // Results in a new InStorageListPresenter set on the activity.
    injectInStorageListActivity(inStorageListActivity);
  }

  @Override
  public void inject(DealerSimpleSearchActivity dealerSimpleSearchActivity) {
    // Uses the same presenter type as InStorageListActivity, an InStorageListPresenter, but each
    // call creates a separate instance, so the two activities never share one.
    injectDealerSimpleSearchActivity(dealerSimpleSearchActivity);
  }

  @Override
  public void inject(InStorageDetailActivity inStorageDetailActivity) {
    injectInStorageDetailActivity(inStorageDetailActivity);
  }

  @Override
  public void inject(StorageActivity storageActivity) {
    // StorageActivity is given a StatisticsPresenter, built with this component's StorageModule
    // rather than any statistics module.
    injectStorageActivity(storageActivity);
  }

  @Override
  public void inject(StorageDetailActivity storageDetailActivity) {
    injectStorageDetailActivity(storageDetailActivity);
  }

  @Override
  public void inject(StorageGtinDetailActivity storageGtinDetailActivity) {
  }

  private ApiServiceImpl getApiServiceImpl() {
    // A new ApiServiceImpl and ApiRepository are built per call, so each presenter below owns its
    // own service chain.
    return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
  }

  private ApiService getApiService() {
    // The provider method on storageModule receives the fresh ApiServiceImpl and returns the
    // ApiService that presenters store.
    return StorageModule_ProvideApiServiceFactory.proxyProvideApiService(storageModule, getApiServiceImpl());
  }

  private InStorageListPresenter getInStorageListPresenter() {
    return injectInStorageListPresenter(InStorageListPresenter_Factory.newInStorageListPresenter());
  }

  private InStorageDetailPresenter getInStorageDetailPresenter() {
    return injectInStorageDetailPresenter(InStorageDetailPresenter_Factory.newInStorageDetailPresenter());
  }

  private StatisticsPresenter getStatisticsPresenter() {
    return injectStatisticsPresenter(StatisticsPresenter_Factory.newStatisticsPresenter());
  }

  private StorageDetailPresenter getStorageDetailPresenter() {
    return injectStorageDetailPresenter(StorageDetailPresenter_Factory.newStorageDetailPresenter());
  }

  private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
    ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
    return instance;
  }

  private InStorageListPresenter injectInStorageListPresenter(InStorageListPresenter instance) {
    // The lifecycle provider and context are checked for null before the service is built, so a
    // null from the ActivityComponent throws before any ApiServiceImpl is created for this
    // presenter.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    InStorageListPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private InStorageListActivity injectInStorageListActivity(InStorageListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getInStorageListPresenter());
    return instance;
  }

  private DealerSimpleSearchActivity injectDealerSimpleSearchActivity(
      DealerSimpleSearchActivity instance) {
    // Calls getInStorageListPresenter anew, so this activity and InStorageListActivity end up with
    // distinct presenter objects.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getInStorageListPresenter());
    return instance;
  }

  private InStorageDetailPresenter injectInStorageDetailPresenter(
      InStorageDetailPresenter instance) {
    // Same three-step fill as the other presenters. Only the final service setter is specific to
    // InStorageDetailPresenter.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    InStorageDetailPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private InStorageDetailActivity injectInStorageDetailActivity(InStorageDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getInStorageDetailPresenter());
    return instance;
  }

  private StatisticsPresenter injectStatisticsPresenter(StatisticsPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    // Uses the StorageModule-backed ApiService, so a StatisticsPresenter built here may differ
    // from one built by a component with its own statistics module.
    StatisticsPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private StorageActivity injectStorageActivity(StorageActivity instance) {
    // The presenter is fully filled before it is handed to the activity, so the activity never
    // holds a half-injected presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStatisticsPresenter());
    return instance;
  }

  private StorageDetailPresenter injectStorageDetailPresenter(StorageDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    StorageDetailPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private StorageDetailActivity injectStorageDetailActivity(StorageDetailActivity instance) {
    // Builds a StorageDetailPresenter for StorageDetailActivity; InStorageDetailActivity uses a
    // different presenter type.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStorageDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private StorageModule storageModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public StorageComponent build() {
      // Only the StorageModule has a default; leaving out activityComponent makes build throw
      // IllegalStateException naming ActivityComponent.
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStorageComponent(this);
    }

    public Builder storageModule(StorageModule storageModule) {
      // Null is rejected here, so a module passed by the caller is always non-null and replaces
      // the default.
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
