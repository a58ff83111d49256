package com.sylatix.labs.kupaa.sdk.auth;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds an HTTP Basic Authorization header built from the credentials, unless the request already
 * carries an Authorization header.
 */
public class HttpBasicAuth implements Interceptor {
    private String username;
    private String password;

    public void setCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Authorization") == null) {
            request = request.newBuilder()
                    .addHeader("Authorization", Credentials.basic(username, password))
                    .build();
        }
        return chain.proceed(request);
    }
}
