/*
 * Dagger factory for BuyRecordPresenter: get pulls an ApiService from the provider and builds a
 * new presenter through newInstance, so each get call returns a fresh instance.
 */
package com.obvador.zg.ui.mime.record;

import com.obvador.zg.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyRecordPresenter_Factory implements Factory<BuyRecordPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public BuyRecordPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BuyRecordPresenter get() {
    // The provider is asked again on each get, so the ApiService instance follows that provider's
    // scope.
    return newInstance(apiServiceProvider.get());
  }

  public static BuyRecordPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BuyRecordPresenter_Factory(apiServiceProvider);
  }

  public static BuyRecordPresenter newInstance(ApiService apiService) {
    return new BuyRecordPresenter(apiService);
  }
}
