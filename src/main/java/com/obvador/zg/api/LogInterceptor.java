package com.obvador.zg.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request (method, URL, body) and its response (code, time, body) under the tag "ZG"
 * and passes both on unchanged.
 */
public class LogInterceptor implements Interceptor {

    private static final String TAG = "ZG";
    /** At most this many bytes of a response body are logged. */
    private static final long MAX_LOGGED_BODY = 4096;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            body = buffer.readUtf8();
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url() + " " + body);

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000;
        // peekBody copies the bytes, so the response body can still be read by the caller.
        Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms) "
                + response.peekBody(MAX_LOGGED_BODY).string());
        return response;
    }
}
