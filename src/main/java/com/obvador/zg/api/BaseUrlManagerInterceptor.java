/*
 * OkHttp interceptor that points every request at the server in QWZWUrlConstant.baseUrl. If a
 * request's host differs from that URL's host, its scheme, host and port are replaced while path,
 * query, headers and body are kept, and the rebuilt request goes on down the chain.
 */
package com.obvador.zg.api;

import android.util.Log;

import com.obvador.zg.util.QWZWUrlConstant;

import java.io.IOException;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlManagerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        Request.Builder builder = request.newBuilder();

        // Only hosts are compared, so a request to the right host with another scheme or port
        // passes unchanged; a base URL that does not parse makes requireNonNull throw here.
        if (!(Objects.requireNonNull(HttpUrl.parse(QWZWUrlConstant.baseUrl)).host().equals(oldUrl.host()))) {
            HttpUrl baseUrl = HttpUrl.parse(QWZWUrlConstant.baseUrl);
            if (baseUrl != null) {
                HttpUrl newUrl = oldUrl.newBuilder()
                        .scheme(baseUrl.scheme())
                        .host(baseUrl.host())
                        .port(baseUrl.port())
                        .build();
                Request newReqest;
                newReqest = builder.url(newUrl).build();
                Log.e("aaa", "intercept:------------newUrl---------->" + newReqest.url());
                return chain.proceed(newReqest);
            }
            return chain.proceed(request);
        } else {
            return chain.proceed(request);
        }
    }
}
