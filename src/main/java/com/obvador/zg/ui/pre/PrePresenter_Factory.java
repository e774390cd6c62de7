/*
 * Dagger factory for PrePresenter: get pulls an ApiService from the provider on each call and
 * passes it to the PrePresenter constructor through newInstance, so every get builds a new
 * presenter.
 */
package com.obvador.zg.ui.pre;

import com.obvador.zg.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrePresenter_Factory implements Factory<PrePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public PrePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PrePresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PrePresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PrePresenter_Factory(apiServiceProvider);
  }

  public static PrePresenter newInstance(ApiService apiService) {
    return new PrePresenter(apiService);
  }
}
