package com.obvador.zg.util;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a request bean into the JSON body every POST of ApiService carries.
 */
public class ReqParamUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    /**
     * The bean's fields (its own and HeaderReqBean's time, random, token) as a JSON object;
     * null fields are left out.
     */
    public static RequestBody getParamsBody(Object bean) {
        return RequestBody.create(JSON, GSON.toJson(bean));
    }
}
