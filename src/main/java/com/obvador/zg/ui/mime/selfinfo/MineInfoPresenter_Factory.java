/*
 * Supplies MineInfoPresenter instances to Dagger. get takes an ApiService from the provider and
 * builds a new presenter on every call. create wraps a provider into a factory, and newInstance
 * builds a presenter directly from a given service.
 */
package com.obvador.zg.ui.mime.selfinfo;

import com.obvador.zg.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineInfoPresenter_Factory implements Factory<MineInfoPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MineInfoPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MineInfoPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MineInfoPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MineInfoPresenter_Factory(apiServiceProvider);
  }

  public static MineInfoPresenter newInstance(ApiService apiService) {
    return new MineInfoPresenter(apiService);
  }
}
