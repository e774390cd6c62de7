/*
 * Supplies RegisterPresenter for dependency injection. get asks the ApiService provider for a
 * service and passes it to newInstance, so every get call builds a new presenter. create and
 * newInstance let callers build the factory or a presenter directly.
 */
package com.obvador.zg.ui.login.regster;

import com.obvador.zg.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public RegisterPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RegisterPresenter_Factory(apiServiceProvider);
  }

  public static RegisterPresenter newInstance(ApiService apiService) {
    return new RegisterPresenter(apiService);
  }
}
