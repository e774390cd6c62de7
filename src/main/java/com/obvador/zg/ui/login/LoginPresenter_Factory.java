/*
 * Builds LoginPresenter instances for Dagger. get asks the provider for an ApiService on every
 * call and passes it to newInstance, which constructs a new presenter, so each request gets its
 * own instance. create only wraps the provider.
 */
package com.obvador.zg.ui.login;

import com.obvador.zg.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LoginPresenter_Factory(apiServiceProvider);
  }

  public static LoginPresenter newInstance(ApiService apiService) {
    return new LoginPresenter(apiService);
  }
}
