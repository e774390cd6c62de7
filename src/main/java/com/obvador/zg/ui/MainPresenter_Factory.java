package com.obvador.zg.ui;

import com.obvador.zg.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() takes an ApiService from the provider and builds a new MainPresenter. No instance
 * is kept here.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MainPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MainPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MainPresenter_Factory(apiServiceProvider);
  }

  public static MainPresenter newInstance(ApiService apiService) {
    return new MainPresenter(apiService);
  }
}
