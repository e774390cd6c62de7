// Stand-in for the Aliyun log SDK's Result (com.aliyun.sls.android.sdk.core), which no registry
// serves: a reply carrying a status code. The app only tests a handler message for this type and
// shows its status code as toast text, so the code is kept as a String.
package com.aliyun.sls.android.sdk.core;

/**
 * The outcome of a request: its status code.
 */
public class Result {

    private final String statusCode;

    public Result(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
