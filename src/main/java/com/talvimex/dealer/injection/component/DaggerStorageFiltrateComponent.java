/*
 * Gives the two dealer search filter activities their presenter through the
 * StorageFiltrateComponent interface. The Builder needs an ActivityComponent and defaults the
 * StorageFiltrateModule. Both inject methods build a new SearchFiltratePresenter and fill it with
 * the ActivityComponent's lifecycle provider and context. The presenter's ApiService comes from
 * the module's provider method, which is given a new ApiServiceImpl backed by a new ApiRepository.
 * Because nothing is cached, each activity instance ends up with its own presenter and service
 * chain.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.StorageFiltrateModule;
import com.talvimex.dealer.injection.module.StorageFiltrateModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.SearchFiltratePresenter;
import com.talvimex.dealer.presenter.SearchFiltratePresenter_Factory;
import com.talvimex.dealer.presenter.SearchFiltratePresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.activity.DealerSearchBindFiltrateActivity;
import com.talvimex.dealer.ui.activity.DealerSearchBindFiltrateSecondActivity;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerStorageFiltrateComponent implements StorageFiltrateComponent {
  /**
   * Asked for its lifecycle provider and context each time a presenter is injected; build
   * guarantees it is non-null.
   */
  private ActivityComponent activityComponent;

  private StorageFiltrateModule storageFiltrateModule;

  private DaggerStorageFiltrateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityComponent = builder.activityComponent;
    this.storageFiltrateModule = builder.storageFiltrateModule;
  }

  @Override
  public void inject(DealerSearchBindFiltrateActivity dealerSearchBindFiltrateActivity) {
    injectDealerSearchBindFiltrateActivity(dealerSearchBindFiltrateActivity);
  }

  @Override
  public void inject(DealerSearchBindFiltrateSecondActivity dealerSearchBindFiltrateSecondActivity) {
    // Uses the same presenter type as DealerSearchBindFiltrateActivity, but through a separate
    // call, so the first and second activities never share a presenter instance.
    injectDealerSearchBindFiltrateSecondActivity(dealerSearchBindFiltrateSecondActivity);
  }

  private ApiServiceImpl getApiServiceImpl() {
    return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
  }

  private ApiService getApiService() {
    // The module chosen at build time decides which ApiService wraps or replaces the fresh
    // ApiServiceImpl.
    return StorageFiltrateModule_ProvideApiServiceFactory.proxyProvideApiService(storageFiltrateModule, getApiServiceImpl());
  }

  private SearchFiltratePresenter getSearchFiltratePresenter() {
    return injectSearchFiltratePresenter(SearchFiltratePresenter_Factory.newSearchFiltratePresenter());
  }

  private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
    ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
    return instance;
  }

  private SearchFiltratePresenter injectSearchFiltratePresenter(SearchFiltratePresenter instance) {
    // A null lifecycle provider or context throws at its check before the service is requested, so
    // the activity is left without a presenter.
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
    SearchFiltratePresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private DealerSearchBindFiltrateActivity injectDealerSearchBindFiltrateActivity(
      DealerSearchBindFiltrateActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSearchFiltratePresenter());
    return instance;
  }

  private DealerSearchBindFiltrateSecondActivity injectDealerSearchBindFiltrateSecondActivity(
      DealerSearchBindFiltrateSecondActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSearchFiltratePresenter());
    return instance;
  }

  public static final class Builder {
    private StorageFiltrateModule storageFiltrateModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public StorageFiltrateComponent build() {
      // With builder().activityComponent(ac).build(), the module becomes a new
      // StorageFiltrateModule. Without the activityComponent call, build throws
      // IllegalStateException.
      if (storageFiltrateModule == null) {
        this.storageFiltrateModule = new StorageFiltrateModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStorageFiltrateComponent(this);
    }

    public Builder storageFiltrateModule(StorageFiltrateModule storageFiltrateModule) {
      // Null is refused immediately; a non-null module replaces the default that build would
      // otherwise create.
      this.storageFiltrateModule = Preconditions.checkNotNull(storageFiltrateModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
