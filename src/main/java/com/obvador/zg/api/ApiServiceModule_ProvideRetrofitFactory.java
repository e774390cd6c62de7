/*
 * Dagger factory for the module's Retrofit: get() first asks the held provider for an
 * OkHttpClient, then passes it to provideRetrofit and rejects a null result with
 * NullPointerException.
 */
package com.obvador.zg.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okhttpClientProvider;

  public ApiServiceModule_ProvideRetrofitFactory(ApiServiceModule module,
      Provider<OkHttpClient> okhttpClientProvider) {
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on each get() rather than at construction, so the Retrofit uses
    // whatever instance the provider yields at that moment, shared or new.
    return provideRetrofit(module, okhttpClientProvider.get());
  }

  public static ApiServiceModule_ProvideRetrofitFactory create(ApiServiceModule module,
      Provider<OkHttpClient> okhttpClientProvider) {
    return new ApiServiceModule_ProvideRetrofitFactory(module, okhttpClientProvider);
  }

  public static Retrofit provideRetrofit(ApiServiceModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
