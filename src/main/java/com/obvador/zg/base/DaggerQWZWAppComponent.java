/*
 * Dagger component implementation that turns the app module and the API module into cached
 * providers. initialize wraps each factory in DoubleCheck, so the app, OkHttpClient, Retrofit and
 * ApiService are each created once per component, lazily and thread-safely, and then shared.
 * Retrofit's factory takes the OkHttpClient provider and ApiService's factory takes Retrofit's, so
 * the first getApiService call builds the whole chain.
 */
package com.obvador.zg.base;

import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ApiServiceModule;
import com.obvador.zg.api.ApiServiceModule_ProvideApiServiceFactory;
import com.obvador.zg.api.ApiServiceModule_ProvideOkHttpClientFactory;
import com.obvador.zg.api.ApiServiceModule_ProvideRetrofitFactory;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.app.prefs.ImplPreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerQWZWAppComponent implements QWZWAppComponent {
    private Provider<QWZWAPP> getQWZWAppProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<ApiService> provideApiServiceProvider;
    private DaggerQWZWAppComponent(QWZWAppModule qWZWAppModuleParam, ApiServiceModule apiServiceModuleParam) {
        initialize(qWZWAppModuleParam, apiServiceModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }
    /**
     * Order matters here: each provider is assigned before the provider that receives it, because
     * create captures the field's current value.
     */
    private void initialize(final QWZWAppModule qWZWAppModuleParam, final ApiServiceModule apiServiceModuleParam) {
        this.getQWZWAppProvider = DoubleCheck.provider(QWZWAppModule_GetQWZWAppFactory.create(qWZWAppModuleParam));
        this.provideOkHttpClientProvider = DoubleCheck.provider(ApiServiceModule_ProvideOkHttpClientFactory.create(apiServiceModuleParam));
        this.provideRetrofitProvider = DoubleCheck.provider(ApiServiceModule_ProvideRetrofitFactory.create(apiServiceModuleParam, provideOkHttpClientProvider));
        this.provideApiServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideApiServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
    }

    @Override
    public QWZWAPP getApp() {
      return getQWZWAppProvider.get();
    }
    @Override
    public Retrofit getRetrofit() {
        return provideRetrofitProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return provideOkHttpClientProvider.get();
    }


    @Override
    public ApiService getApiService() {
        return provideApiServiceProvider.get();
    }

    /**
     * Not cached: each call constructs a new helper, which opens the preferences file through
     * QWZWAPP.getInstance().
     */
    @Override
    public ImplPreferencesHelper getPreferHelper() {
      return new ImplPreferencesHelper();
    }

    public static final class Builder {
        private QWZWAppModule qWZWAppModule;
        private ApiServiceModule apiServiceModule;
        private Builder() {
        }

        /**
         * Throws IllegalStateException when qWZWAppModule was never set. A missing
         * ApiServiceModule is replaced by a new default one.
         */
        public QWZWAppComponent build() {
            Preconditions.checkBuilderRequirement(qWZWAppModule, QWZWAppModule.class);
            if (apiServiceModule == null) {
                this.apiServiceModule = new ApiServiceModule();
            }
            return new DaggerQWZWAppComponent(qWZWAppModule, apiServiceModule);
        }

        /**
         * A null module is rejected here with a NullPointerException, and apiServiceModule below
         * does the same.
         */
        public Builder qWZWAppModule(QWZWAppModule qWZWAppModule) {
            this.qWZWAppModule = Preconditions.checkNotNull(qWZWAppModule);
            return this;
        }

        public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
            this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
            return this;
        }
    }
}
