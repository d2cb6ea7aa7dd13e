/*
 * Implements AppComponent over a single AppModule: the builder requires the module, and context()
 * asks it on each call, turning a null into a NullPointerException.
 */
package com.kotlin.base.injection.component;

import android.content.Context;

import com.kotlin.base.injection.module.AppModule;

import dagger.internal.Preconditions;

/**
 * Application-wide component: exposes the Context given to AppModule.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
  }

  @Override
  public Context context() {
    // Each call goes back to the module, which returns the Context it was constructed with, so
    // every caller gets that same object.
    return Preconditions.checkNotNull(appModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      if (appModule == null) {
        // Raised when appModule(...) was never called; a null passed to that setter fails earlier.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
