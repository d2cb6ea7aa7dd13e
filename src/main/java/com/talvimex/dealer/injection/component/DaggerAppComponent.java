/*
 * Injects DealerWarehouseFragment with a lifecycle provider taken from a parent ActivityComponent
 * and with an ApiService. The Builder collects AppModule and ActivityComponent, build() passes
 * them to the private constructor, and inject() wires the fragment. No object is cached: every
 * inject call builds a new ApiServiceImpl with a new ApiRepository and passes it through the
 * module's provider method.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.AppModule;
import com.talvimex.dealer.injection.module.AppModule_ProvideApiServiceFactory;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.fragment.DealerWarehouseFragment;
import com.talvimex.dealer.ui.fragment.DealerWarehouseFragment_MembersInjector;
import com.kotlin.base.injection.component.ActivityComponent;

import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Copied from the Builder; never null after build(), since a default is created there.
   */
  private AppModule appModule;

  private ActivityComponent activityComponent;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appModule = builder.appModule;

    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(DealerWarehouseFragment fragment) {
    injectDealerWarehouseFragment(fragment);
  }

  private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
    // The repository is set by member injection after construction, so the ApiServiceImpl is
    // complete only once this returns.
    ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
    return instance;
  }

  private ApiServiceImpl getApiServiceImpl() {
    return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
  }

  private ApiService getApiService() {
    return AppModule_ProvideApiServiceFactory.proxyProvideApiService(appModule, getApiServiceImpl());
  }

  private DealerWarehouseFragment injectDealerWarehouseFragment(
      DealerWarehouseFragment instance) {
    // The lifecycle provider is injected before the service. A null from the parent component
    // throws NullPointerException with the given message rather than being stored.
    DealerWarehouseFragment_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    DealerWarehouseFragment_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * AppModule is optional and defaults to a new instance, while ActivityComponent is required;
     * leaving it unset fails with IllegalStateException.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
