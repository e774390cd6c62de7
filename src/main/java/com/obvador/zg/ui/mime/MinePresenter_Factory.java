/*
 * Creates MinePresenter instances for Dagger. Each get call takes an ApiService from the provider
 * and passes it to the constructor, so each call returns a new presenter.
 */
package com.obvador.zg.ui.mime;

import com.obvador.zg.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public MinePresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MinePresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MinePresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MinePresenter_Factory(apiServiceProvider);
  }

  public static MinePresenter newInstance(ApiService apiService) {
    return new MinePresenter(apiService);
  }
}
