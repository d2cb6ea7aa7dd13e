/*
 * Wires a BaseStatisticsFragment to a StatisticsPresenter for the StatisticsComponent interface. A
 * caller gets a Builder, must supply an ActivityComponent (the StatisticsModule is optional), and
 * calls build(). After that, inject() builds a new presenter and gives it the lifecycle provider
 * and context read from the ActivityComponent, plus an ApiService obtained through the module. It
 * then stores the presenter in the fragment. Nothing is cached, so every inject call creates a
 * fresh presenter, ApiServiceImpl and ApiRepository.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.StatisticsModule;
import com.talvimex.dealer.injection.module.StatisticsModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.StatisticsPresenter;
import com.talvimex.dealer.presenter.StatisticsPresenter_Factory;
import com.talvimex.dealer.presenter.StatisticsPresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.fragment.BaseStatisticsFragment;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerStatisticsComponent implements StatisticsComponent {
  /**
   * Source of the lifecycle provider and context; its methods are queried on every injection, not
   * once at build time, so a null return shows up only when inject runs.
   */
  private ActivityComponent activityComponent;

  private StatisticsModule statisticsModule;

  /**
   * Reached only through Builder.build, which has already ensured that activityComponent is
   * non-null and that a module exists.
   */
  private DaggerStatisticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityComponent = builder.activityComponent;
    this.statisticsModule = builder.statisticsModule;
  }

  @Override
  public void inject(BaseStatisticsFragment baseStatisticsFragment) {
    injectBaseStatisticsFragment(baseStatisticsFragment);
  }

  private ApiServiceImpl getApiServiceImpl() {
    return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
  }

  private ApiService getApiService() {
    // The module's provider method receives a newly injected ApiServiceImpl and decides which
    // ApiService the presenter gets; the module instance is the one fixed at build time.
    return StatisticsModule_ProvideApiServiceFactory.proxyProvideApiService(statisticsModule, getApiServiceImpl());
  }

  private StatisticsPresenter getStatisticsPresenter() {
    return injectStatisticsPresenter(StatisticsPresenter_Factory.newStatisticsPresenter());
  }

  private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
    ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
    return instance;
  }

  private StatisticsPresenter injectStatisticsPresenter(StatisticsPresenter instance) {
    // If lifecycleProvider() or context() returns null, checkNotNull throws here, before the
    // service is set; the exception leaves inject and the fragment gets no presenter.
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
    StatisticsPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private BaseStatisticsFragment injectBaseStatisticsFragment(BaseStatisticsFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getStatisticsPresenter());
    return instance;
  }

  public static final class Builder {
    private StatisticsModule statisticsModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public StatisticsComponent build() {
      // A missing module is replaced by a default one, but a missing ActivityComponent is an
      // error: builder().build() with no activityComponent call throws IllegalStateException.
      if (statisticsModule == null) {
        this.statisticsModule = new StatisticsModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatisticsComponent(this);
    }

    public Builder statisticsModule(StatisticsModule statisticsModule) {
      this.statisticsModule = Preconditions.checkNotNull(statisticsModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
