/*
 * Injects CameraScanActivity and ScanGtinListActivity, each with its own presenter. For either
 * target it creates a presenter and fills in the lifecycle provider and context from the parent
 * ActivityComponent. It then adds an ApiService built through CameraScanModule and stores the
 * presenter in the activity's mPresenter field. Nothing is cached: each inject call creates a new
 * presenter, ApiServiceImpl and ApiRepository. The Builder must receive an ActivityComponent; the
 * module defaults to a new instance.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.CameraScanModule;
import com.talvimex.dealer.injection.module.CameraScanModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.CameraScanPresenter;
import com.talvimex.dealer.presenter.CameraScanPresenter_Factory;
import com.talvimex.dealer.presenter.CameraScanPresenter_MembersInjector;
import com.talvimex.dealer.presenter.GtinListPresenter;
import com.talvimex.dealer.presenter.GtinListPresenter_Factory;
import com.talvimex.dealer.presenter.GtinListPresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.activity.CameraScanActivity;
import com.talvimex.dealer.ui.activity.ScanGtinListActivity;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCameraScanComponent implements CameraScanComponent {
  /**
   * Set from the Builder; build() ensures it is non-null.
   */
  private CameraScanModule cameraScanModule;

  private ActivityComponent activityComponent;

  private DaggerCameraScanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.cameraScanModule = builder.cameraScanModule;

    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(CameraScanActivity activity) {
    // Builds the whole presenter chain anew for this activity.
    injectCameraScanActivity(activity);
  }

  @Override
  public void inject(ScanGtinListActivity activity) {
    injectScanGtinListActivity(activity);
  }

  private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
    // Each call creates a separate ApiRepository, so the two presenters never share one.
    ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
    return instance;
  }

  private ApiServiceImpl getApiServiceImpl() {
    return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
  }

  private ApiService getApiService() {
    // The module receives the finished implementation and returns the ApiService handed to
    // presenters.
    return CameraScanModule_ProvideApiServiceFactory.proxyProvideApiService(cameraScanModule, getApiServiceImpl());
  }

  private CameraScanPresenter injectCameraScanPresenter(CameraScanPresenter instance) {
    // Base presenter fields come first: the lifecycle provider, then the context. Each is checked,
    // so a null from the parent component throws NullPointerException with the given message.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // The service is injected last, after the base fields are in place.
    CameraScanPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private CameraScanPresenter getCameraScanPresenter() {
    return injectCameraScanPresenter(CameraScanPresenter_Factory.newCameraScanPresenter());
  }

  private CameraScanActivity injectCameraScanActivity(CameraScanActivity instance) {
    // The presenter is fully injected before it is handed to the activity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCameraScanPresenter());
    return instance;
  }

  /**
   * Same order as the CameraScanPresenter path: lifecycle provider, context, then a fresh
   * ApiService.
   */
  private GtinListPresenter injectGtinListPresenter(GtinListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    GtinListPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private GtinListPresenter getGtinListPresenter() {
    return injectGtinListPresenter(GtinListPresenter_Factory.newGtinListPresenter());
  }

  private ScanGtinListActivity injectScanGtinListActivity(ScanGtinListActivity instance) {
    // ScanGtinListActivity receives a GtinListPresenter through the same base mPresenter field.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getGtinListPresenter());
    return instance;
  }

  public static final class Builder {
    private CameraScanModule cameraScanModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Example: builder().activityComponent(c).build() works with a default module, while
     * builder().build() throws IllegalStateException naming ActivityComponent.
     */
    public CameraScanComponent build() {
      if (cameraScanModule == null) {
        this.cameraScanModule = new CameraScanModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCameraScanComponent(this);
    }

    public Builder cameraScanModule(CameraScanModule cameraScanModule) {
      // Passing null here throws at once instead of falling back to the default module.
      this.cameraScanModule = Preconditions.checkNotNull(cameraScanModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
