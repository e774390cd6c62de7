/*
 * Supplies ForgetPresenter for dependency injection. get asks the ApiService provider for a
 * service and passes it to newInstance, so every get call builds a new presenter. create and
 * newInstance let callers build the factory or a presenter directly.
 */
package com.obvador.zg.ui.login.forget;

import com.obvador.zg.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPresenter_Factory implements Factory<ForgetPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public ForgetPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgetPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ForgetPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ForgetPresenter_Factory(apiServiceProvider);
  }

  public static ForgetPresenter newInstance(ApiService apiService) {
    return new ForgetPresenter(apiService);
  }
}
