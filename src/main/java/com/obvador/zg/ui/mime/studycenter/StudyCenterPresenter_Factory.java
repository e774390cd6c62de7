/*
 * Builds StudyCenterPresenter instances: get creates a new presenter on each call with an
 * ApiService taken from the provider, and newInstance builds one directly from a given service.
 */
package com.obvador.zg.ui.mime.studycenter;

import com.obvador.zg.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCenterPresenter_Factory implements Factory<StudyCenterPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public StudyCenterPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StudyCenterPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static StudyCenterPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new StudyCenterPresenter_Factory(apiServiceProvider);
  }

  public static StudyCenterPresenter newInstance(ApiService apiService) {
    return new StudyCenterPresenter(apiService);
  }
}
