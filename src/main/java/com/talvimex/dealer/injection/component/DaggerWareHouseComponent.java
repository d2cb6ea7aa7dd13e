/*
 * Builds the warehouse list and detail screens' presenters by hand on each inject call. A Builder
 * collects a required ActivityComponent and an optional WareHouseModule, and the component keeps
 * both. Each inject call creates a fresh presenter and fills its lifecycle provider and context
 * from the ActivityComponent. It gives the presenter an ApiService that the module derives from a
 * new ApiServiceImpl holding a new ApiRepository, then stores the presenter on the activity.
 * Nothing is cached, so each injected activity gets its own presenter, service and repository.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.WareHouseModule;
import com.talvimex.dealer.injection.module.WareHouseModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.WareHouseDetailsPresenter;
import com.talvimex.dealer.presenter.WareHouseDetailsPresenter_Factory;
import com.talvimex.dealer.presenter.WareHouseDetailsPresenter_MembersInjector;
import com.talvimex.dealer.presenter.WareHouseListPresenter;
import com.talvimex.dealer.presenter.WareHouseListPresenter_Factory;
import com.talvimex.dealer.presenter.WareHouseListPresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.activity.WareHouseDetailsActivity;
import com.talvimex.dealer.ui.activity.WarehouseListActivity;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWareHouseComponent implements WareHouseComponent {
  private WareHouseModule wareHouseModule;

  private ActivityComponent activityComponent;

  /**
   * Private, so instances come only from Builder.build, which has already ensured
   * activityComponent is non-null.
   */
  private DaggerWareHouseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call yields a new ApiServiceImpl with its own ApiRepository; two presenters never share
   * one.
   */
  private ApiServiceImpl getApiServiceImpl() {
    return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
  }

  /**
   * The module's provide method chooses what ApiService to return from the impl passed in, so
   * swapping the module changes the service every presenter gets.
   */
  private ApiService getApiService() {
    return WareHouseModule_ProvideApiServiceFactory.proxyProvideApiService(
        wareHouseModule, getApiServiceImpl());
  }

  private WareHouseListPresenter getWareHouseListPresenter() {
    return injectWareHouseListPresenter(WareHouseListPresenter_Factory.newWareHouseListPresenter());
  }

  private WareHouseDetailsPresenter getWareHouseDetailsPresenter() {
    return injectWareHouseDetailsPresenter(
        WareHouseDetailsPresenter_Factory.newWareHouseDetailsPresenter());
  }

  /**
   * Only copies references; the builder's later changes do not affect this component.
   */
  private void initialize(final Builder builder) {

    this.activityComponent = builder.activityComponent;
    this.wareHouseModule = builder.wareHouseModule;
  }

  @Override
  public void inject(WarehouseListActivity activity) {
    injectWarehouseListActivity(activity);
  }

  @Override
  public void inject(WareHouseDetailsActivity activity) {
    injectWareHouseDetailsActivity(activity);
  }

  private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
    ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
    return instance;
  }

  private WareHouseListPresenter injectWareHouseListPresenter(WareHouseListPresenter instance) {
    // checkNotNull throws NullPointerException with this message if the ActivityComponent returns
    // null, so a bad parent component fails at injection rather than on first presenter use.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // Set after the base fields, with a fresh service built for this presenter alone.
    WareHouseListPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private WarehouseListActivity injectWarehouseListActivity(WarehouseListActivity instance) {
    // The presenter is fully injected before the activity receives it, so mPresenter is never
    // half-built.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getWareHouseListPresenter());
    return instance;
  }

  private WareHouseDetailsPresenter injectWareHouseDetailsPresenter(
      WareHouseDetailsPresenter instance) {
    // Same lifecycle provider and context wiring as the list presenter, with the same null check.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    WareHouseDetailsPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private WareHouseDetailsActivity injectWareHouseDetailsActivity(WareHouseDetailsActivity instance) {
    // Injecting the details activity twice replaces its presenter with a new one.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getWareHouseDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private WareHouseModule wareHouseModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    public WareHouseComponent build() {
      // The module has a no-argument default, so leaving it unset is allowed.
      if (wareHouseModule == null) {
        this.wareHouseModule = new WareHouseModule();
      }
      // The ActivityComponent has no default, so build throws IllegalStateException naming the
      // type when it was never supplied.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWareHouseComponent(this);
    }

    public Builder wareHouseModule(WareHouseModule wareHouseModule) {
      // A null module is rejected at once instead of falling back to the default in build.
      this.wareHouseModule = Preconditions.checkNotNull(wareHouseModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null here, so the only way to reach the error in build is to never call this
      // method.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
