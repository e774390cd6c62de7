/*
 * Dagger factory for the module's OkHttpClient: each get() calls provideOkHttpClient on the held
 * module and throws NullPointerException with the given message if that returns null.
 */
package com.obvador.zg.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideOkHttpClientFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // No caching happens here; every get() builds a new client through the module.
    return provideOkHttpClient(module);
  }

  public static ApiServiceModule_ProvideOkHttpClientFactory create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ApiServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
