/*
 * Wires a StatisticsFiltrateActivity to a StaristicsFiltratePresenter for the
 * StatisticsFiltrateComponent interface. The Builder must receive an ActivityComponent, while the
 * StatisticsFiltrateModule defaults to a new instance. On each inject the flow runs activity, then
 * presenter, then ApiService, then ApiServiceImpl, then ApiRepository, and each object in that
 * chain is created new for that call. The presenter's lifecycle provider and context come from the
 * ActivityComponent, and its ApiService comes from the module's provider method.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.StatisticsFiltrateModule;
import com.talvimex.dealer.injection.module.StatisticsFiltrateModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.StaristicsFiltratePresenter;
import com.talvimex.dealer.presenter.StaristicsFiltratePresenter_Factory;
import com.talvimex.dealer.presenter.StaristicsFiltratePresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.activity.StatisticsFiltrateActivity;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerStatisticsFiltrateComponent implements StatisticsFiltrateComponent {
  /**
   * Queried for lifecycleProvider() and context() on every presenter injection; it is never null
   * after build() succeeds.
   */
  private ActivityComponent activityComponent;

  private StatisticsFiltrateModule statisticsFiltrateModule;

  private DaggerStatisticsFiltrateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityComponent = builder.activityComponent;
    this.statisticsFiltrateModule = builder.statisticsFiltrateModule;
  }

  @Override
  public void inject(StatisticsFiltrateActivity statisticsFiltrateActivity) {
    // Two inject calls, for example for two activity instances, give two unrelated presenters,
    // services and repositories, because no step keeps a previous instance.
    injectStatisticsFiltrateActivity(statisticsFiltrateActivity);
  }

  private ApiServiceImpl getApiServiceImpl() {
    return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
  }

  private ApiService getApiService() {
    // The module instance fixed at build time turns the fresh ApiServiceImpl into the ApiService
    // handed to the presenter.
    return StatisticsFiltrateModule_ProvideApiServiceFactory.proxyProvideApiService(statisticsFiltrateModule, getApiServiceImpl());
  }

  private StaristicsFiltratePresenter getStaristicsFiltratePresenter() {
    return injectStaristicsFiltratePresenter(StaristicsFiltratePresenter_Factory.newStaristicsFiltratePresenter());
  }

  private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
    // Each ApiServiceImpl gets its own new ApiRepository, so no repository is shared between
    // injections.
    ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
    return instance;
  }

  private StaristicsFiltratePresenter injectStaristicsFiltratePresenter(
      StaristicsFiltratePresenter instance) {
    // The lifecycle provider and context are set before the service. A null from either
    // ActivityComponent method throws at its check, which stops injection before the activity is
    // given a presenter.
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
    StaristicsFiltratePresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private StatisticsFiltrateActivity injectStatisticsFiltrateActivity(
      StatisticsFiltrateActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStaristicsFiltratePresenter());
    return instance;
  }

  public static final class Builder {
    private StatisticsFiltrateModule statisticsFiltrateModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public StatisticsFiltrateComponent build() {
      // An unset module is filled with a default here, while an unset ActivityComponent cannot be
      // defaulted and makes build throw IllegalStateException.
      if (statisticsFiltrateModule == null) {
        this.statisticsFiltrateModule = new StatisticsFiltrateModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatisticsFiltrateComponent(this);
    }

    public Builder statisticsFiltrateModule(StatisticsFiltrateModule statisticsFiltrateModule) {
      // Rejects null at once, so the null test in build catches only a setter that was never
      // called.
      this.statisticsFiltrateModule = Preconditions.checkNotNull(statisticsFiltrateModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
