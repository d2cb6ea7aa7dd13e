/*
 * Factory that shares one instance and builds a new, dependency-free ApiRepository on every get()
 * call.
 */
package com.talvimex.dealer.data.respository;

import dagger.internal.Factory;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private static final ApiRepository_Factory INSTANCE = new ApiRepository_Factory();

  @Override
  public ApiRepository get() {
    return new ApiRepository();
  }

  public static ApiRepository_Factory create() {
    return INSTANCE;
  }
}
