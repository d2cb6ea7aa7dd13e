/*
 * Implements ActivityComponent by delegating: each accessor calls straight into ActivityModule,
 * LifecycleProviderModule or the parent AppComponent and rejects a null result. The Builder must
 * receive all three before build(), which checks them in that order and throws
 * IllegalStateException naming the first one missing; initialize then copies them once into the
 * component.
 */
package com.kotlin.base.injection.component;

import android.app.Activity;
import android.content.Context;

import com.kotlin.base.injection.module.ActivityModule;
import com.kotlin.base.injection.module.LifecycleProviderModule;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Preconditions;

/**
 * Per-screen component: the activity, its lifecycle provider, and the context from AppComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private AppComponent appComponent;

  private ActivityModule activityModule;

  private LifecycleProviderModule lifecycleProviderModule;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.activityModule = builder.activityModule;
    this.lifecycleProviderModule = builder.lifecycleProviderModule;
  }

  @Override
  public Activity activity() {
    // Calls provideActivity on every access, since nothing here caches it; a null from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(activityModule.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LifecycleProvider<?> lifecycleProvider() {
    return Preconditions.checkNotNull(lifecycleProviderModule.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context context() {
    // Delegates to the parent, so the context is whatever the application's AppComponent holds;
    // the message differs because this is a component method, not a provider.
    return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LifecycleProviderModule lifecycleProviderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProviderModule == null) {
        throw new IllegalStateException(LifecycleProviderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole, but initialize copies its fields, so later changes to the
      // builder do not reach this component.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at set time, so build() only has to catch setters that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder lifecycleProviderModule(LifecycleProviderModule lifecycleProviderModule) {
      this.lifecycleProviderModule = Preconditions.checkNotNull(lifecycleProviderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
