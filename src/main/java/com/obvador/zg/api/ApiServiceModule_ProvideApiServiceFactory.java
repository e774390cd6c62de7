/*
 * Supplies ApiService instances to Dagger. get pulls a Retrofit from the provider and hands it,
 * with the stored module, to the static provideApiService. That method calls the module's own
 * provideApiService and throws a NullPointerException with the given message if the module returns
 * null.
 */
package com.obvador.zg.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This Dagger factory builds the ApiService from the module, using a Retrofit taken from the
 * given provider.
 */
public final class ApiServiceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The provider is asked again on each get, so whether repeated calls share one Retrofit
    // depends on how that provider is scoped.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideApiServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
