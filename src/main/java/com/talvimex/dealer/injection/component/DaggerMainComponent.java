/*
 * Supplies MainFragment with its presenter. A Builder gathers a required ActivityComponent and an
 * optional MainModule, and inject builds a new MainPresenter on each call and sets it through
 * BaseMvpFragment_MembersInjector. The presenter receives the lifecycle provider and context from
 * the ActivityComponent, followed by an ApiService that MainModule builds from a new
 * ApiServiceImpl wrapping a new ApiRepository. The target here is a fragment rather than an
 * activity, but the presenter chain is built in the same order as for the activities.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.MainModule;
import com.talvimex.dealer.injection.module.MainModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.MainPresenter;
import com.talvimex.dealer.presenter.MainPresenter_Factory;
import com.talvimex.dealer.presenter.MainPresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.fragment.MainFragment;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Held for every ApiService construction and set once from the builder.
   */
  private MainModule mainModule;

  private ActivityComponent activityComponent;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainModule = builder.mainModule;
    this.activityComponent = builder.activityComponent;
  }

  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
    ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
    return instance;
  }

  private ApiServiceImpl getApiServiceImpl() {
    return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
  }

  /**
   * A fresh ApiServiceImpl is built on each call; only the MainModule instance is reused across
   * injections.
   */
  private ApiService getApiService() {
    return MainModule_ProvideApiServiceFactory.proxyProvideApiService(mainModule, getApiServiceImpl());
  }

  private MainPresenter getMainPresenter() {
    return injectMainPresenter(MainPresenter_Factory.newMainPresenter());
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    // A null lifecycle provider or context throws NullPointerException here, which aborts
    // injectMainFragment before the fragment's presenter is set.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private MainFragment injectMainFragment(MainFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public MainComponent build() {
      // A missing MainModule falls back to a default. A missing ActivityComponent throws
      // IllegalStateException instead, because presenter injection calls methods on it.
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Rejects null immediately with NullPointerException rather than letting build() substitute
      // a default module.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
