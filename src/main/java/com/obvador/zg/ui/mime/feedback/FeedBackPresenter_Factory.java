/*
 * Dagger factory for FeedBackPresenter: get pulls an ApiService from the provider and builds a new
 * presenter through newInstance, so each get call returns a fresh instance.
 */
package com.obvador.zg.ui.mime.feedback;

import com.obvador.zg.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public FeedBackPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // The provider is asked again on each get, so the ApiService instance follows that provider's
    // scope.
    return newInstance(apiServiceProvider.get());
  }

  public static FeedBackPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FeedBackPresenter_Factory(apiServiceProvider);
  }

  public static FeedBackPresenter newInstance(ApiService apiService) {
    return new FeedBackPresenter(apiService);
  }
}
