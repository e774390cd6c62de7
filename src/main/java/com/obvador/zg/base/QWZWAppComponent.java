/*
 * Singleton-scoped Dagger component over the app and API modules. It exposes the application, a
 * preferences helper, Retrofit, OkHttpClient and the ApiService.
 */
package com.obvador.zg.base;

import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ApiServiceModule;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.app.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {QWZWAppModule.class, ApiServiceModule.class})
public interface QWZWAppComponent {
    QWZWAPP getApp();
    ImplPreferencesHelper getPreferHelper();
    Retrofit getRetrofit();
    OkHttpClient getOkHttpClient();
    ApiService getApiService();
}
