/*
 * Wires the login, account-detail, forgot-password and password-change screens. A Builder takes a
 * required ActivityComponent and an optional LoginModule. Each of the four inject overloads then
 * builds its screen's presenter and stores it in the activity through
 * BaseMvpActivity_MembersInjector. Every presenter is filled the same way: lifecycle provider and
 * context from the ActivityComponent, then an ApiService that LoginModule builds from a new
 * ApiServiceImpl holding a new ApiRepository. No object is cached, so each inject call creates its
 * own presenter and service chain.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.LoginModule;
import com.talvimex.dealer.injection.module.LoginModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.ForgetPassWordPresenter;
import com.talvimex.dealer.presenter.ForgetPassWordPresenter_Factory;
import com.talvimex.dealer.presenter.ForgetPassWordPresenter_MembersInjector;
import com.talvimex.dealer.presenter.LoginPresenter;
import com.talvimex.dealer.presenter.LoginPresenter_Factory;
import com.talvimex.dealer.presenter.LoginPresenter_MembersInjector;
import com.talvimex.dealer.presenter.MineDatailPresenter;
import com.talvimex.dealer.presenter.MineDatailPresenter_Factory;
import com.talvimex.dealer.presenter.MineDatailPresenter_MembersInjector;
import com.talvimex.dealer.presenter.ModefyPassWordPresenter;
import com.talvimex.dealer.presenter.ModefyPassWordPresenter_Factory;
import com.talvimex.dealer.presenter.ModefyPassWordPresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.activity.ForgetPassWordActivity;
import com.talvimex.dealer.ui.activity.LoginActivity;
import com.talvimex.dealer.ui.activity.MineDetailsActivity;
import com.talvimex.dealer.ui.activity.ModefyPassWordActivity;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Parent component read on every presenter injection. Its lifecycleProvider() and context() are
   * called again for each presenter rather than stored here.
   */
  private ActivityComponent activityComponent;

  private LoginModule loginModule;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each getter pairs a no-argument factory construction with the matching inject method, so a
   * presenter is fully populated before any activity receives it.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter());
  }

  private MineDatailPresenter getMineDatailPresenter() {
    return injectMineDatailPresenter(MineDatailPresenter_Factory.newMineDatailPresenter());
  }

  private ForgetPassWordPresenter getForgetPassWordPresenter() {
    return injectForgetPassWordPresenter(ForgetPassWordPresenter_Factory.newForgetPassWordPresenter());
  }

  private ModefyPassWordPresenter getModefyPassWordPresenter() {
    return injectModefyPassWordPresenter(ModefyPassWordPresenter_Factory.newModefyPassWordPresenter());
  }

  /**
   * Copies the builder's values once. Later setter calls on the same Builder don't reach this
   * component, though a second build() from that Builder shares the same LoginModule instance.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.loginModule = builder.loginModule;
  }

  /**
   * The overload is chosen by the argument's static type, so a caller must pass the concrete
   * activity class for the matching presenter to be built.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(MineDetailsActivity activity) {
    injectMineDetailsActivity(activity);
  }

  @Override
  public void inject(ForgetPassWordActivity activity) {
    injectForgetPassWordActivity(activity);
  }

  @Override
  public void inject(ModefyPassWordActivity activity) {
    injectModefyPassWordActivity(activity);
  }

  /**
   * Each ApiServiceImpl gets a new ApiRepository, so repository state is not shared between
   * presenters or between repeated injections.
   */
  private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
    ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
    return instance;
  }

  private ApiServiceImpl getApiServiceImpl() {
    return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
  }

  /**
   * Called once per presenter injection, so each presenter gets its own ApiServiceImpl; the
   * LoginModule instance is the only shared piece.
   */
  private ApiService getApiService() {
    return LoginModule_ProvideApiServiceFactory.proxyProvideApiService(loginModule, getApiServiceImpl());
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // The order matters on failure. If lifecycleProvider() or context() returns null, checkNotNull
    // throws NullPointerException before the service is built and before the activity receives a
    // presenter.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private MineDatailPresenter injectMineDatailPresenter(MineDatailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MineDatailPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private MineDetailsActivity injectMineDetailsActivity(MineDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMineDatailPresenter());
    return instance;
  }

  private ForgetPassWordPresenter injectForgetPassWordPresenter(
      ForgetPassWordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ForgetPassWordPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private ForgetPassWordActivity injectForgetPassWordActivity(ForgetPassWordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getForgetPassWordPresenter());
    return instance;
  }

  private ModefyPassWordPresenter injectModefyPassWordPresenter(
      ModefyPassWordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ModefyPassWordPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private ModefyPassWordActivity injectModefyPassWordActivity(
      ModefyPassWordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getModefyPassWordPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public LoginComponent build() {
      // LoginModule is optional and gets a default instance. The ActivityComponent has no default,
      // so omitting it makes build() throw IllegalStateException with a message of the component's
      // canonical class name followed by "must be set".
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // checkNotNull turns a null argument into NullPointerException right here, so passing null
      // can't fall through to the default module in build().
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null parent is refused at this point rather than surfacing later as the "must be set"
      // error in build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
