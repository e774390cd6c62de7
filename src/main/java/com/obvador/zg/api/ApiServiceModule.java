/*
 * Dagger module that builds the network stack as a chain: an OkHttpClient, a Retrofit using that
 * client, and the ApiService proxy made from that Retrofit, each marked @Singleton so a scoped
 * component keeps one instance of each.
 */
package com.obvador.zg.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obvador.zg.util.QWZWUrlConstant;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiServiceModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At NONE this interceptor logs nothing; application interceptors run in the order added,
        // so raising the level would log URLs before BaseUrlManagerInterceptor rewrites them.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // TLS uses the platform's default certificate and hostname checks
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new BaseUrlManagerInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Gson decodes replies and the RxJava2 adapter lets ApiService methods return Flowable.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(QWZWUrlConstant.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
