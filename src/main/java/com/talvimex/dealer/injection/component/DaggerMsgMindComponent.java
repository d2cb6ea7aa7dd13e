/*
 * Supplies MsgMindActivity with its presenter. A Builder gathers a required ActivityComponent and
 * an optional AppModule. inject then creates a new MsgMindPresenter, gives it the lifecycle
 * provider and context from the ActivityComponent, and sets an ApiService that AppModule builds
 * from a new ApiServiceImpl holding a new ApiRepository. Each inject call repeats the whole chain,
 * so injecting the same activity again assigns it a new presenter rather than the earlier
 * instance.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.AppModule;
import com.talvimex.dealer.injection.module.AppModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.MsgMindPresenter;
import com.talvimex.dealer.presenter.MsgMindPresenter_Factory;
import com.talvimex.dealer.presenter.MsgMindPresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.activity.MsgMindActivity;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMsgMindComponent implements MsgMindComponent {
  private AppModule appModule;

  private ActivityComponent activityComponent;

  private DaggerMsgMindComponent(Builder builder) {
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
  public void inject(MsgMindActivity activity) {
    injectMsgMindActivity(activity);
  }

  /**
   * The repository is a new object on each call, so no repository state carries over between
   * injections.
   */
  private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
    ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
    return instance;
  }

  private ApiServiceImpl getApiServiceImpl() {
    return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
  }

  private ApiService getApiService() {
    return AppModule_ProvideApiServiceFactory.proxyProvideApiService(appModule, getApiServiceImpl());
  }

  private MsgMindPresenter getMsgMindPresenter() {
    return injectMsgMindPresenter(MsgMindPresenter_Factory.newMsgMindPresenter());
  }

  private MsgMindPresenter injectMsgMindPresenter(MsgMindPresenter instance) {
    // The lifecycle provider is set before the context, and both are set before the service. A
    // null from the parent component throws NullPointerException at this point, and the activity
    // gets no presenter.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MsgMindPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private MsgMindActivity injectMsgMindActivity(MsgMindActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMsgMindPresenter());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public MsgMindComponent build() {
      // AppModule defaults to a new instance when it isn't supplied. ActivityComponent has no
      // default, and build() throws IllegalStateException without it.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgMindComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is refused here with NullPointerException, so the default AppModule in build() is
      // used only when this setter is never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
