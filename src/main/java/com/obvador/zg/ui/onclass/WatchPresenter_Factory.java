/*
 * Dagger Factory for WatchPresenter. get() asks the ApiService Provider for an instance on each
 * call and passes it to newInstance, so every get() builds a new presenter.
 */
package com.obvador.zg.ui.onclass;

import com.obvador.zg.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchPresenter_Factory implements Factory<WatchPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public WatchPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WatchPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static WatchPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WatchPresenter_Factory(apiServiceProvider);
  }

  /**
   * Calls the injected constructor directly, without going through a Provider.
   */
  public static WatchPresenter newInstance(ApiService apiService) {
    return new WatchPresenter(apiService);
  }
}
