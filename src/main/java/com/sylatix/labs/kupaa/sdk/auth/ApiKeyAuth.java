/*
 * An OkHttp interceptor that adds an API key to every outgoing request. The key is appended to the
 * query string or sent as a header, depending on the location fixed at construction. The key
 * itself is set later through setApiKey and is read on each intercept.
 */
package com.sylatix.labs.kupaa.sdk.auth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class ApiKeyAuth implements Interceptor {
    private final String location;
    private final String paramName;

    /**
     * Stays null until setApiKey is called. In query mode a null key is written as the text null.
     */
    private String apiKey;

    public ApiKeyAuth(String location, String paramName) {
        this.location = location;
        this.paramName = paramName;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getLocation() {
        return location;
    }

    public String getParamName() {
        return paramName;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();

            // A location other than query or header sends the request on unchanged.
            if ("query".equals(location)) {
                String query = request.url().uri().getQuery();
                // Example: existing query a=1, paramName key and apiKey abc give a=1&key=abc. With
                // no existing query the result is just key=abc.
                String newQuery = paramName + "=" + apiKey;
                if (query != null) {
                    newQuery = query + "&" + newQuery;
                }

                URI updatedQueryUrl;
                try {
                    // Rebuilds the URI with the same scheme, authority, path and fragment, so only
                    // the query changes.
                    updatedQueryUrl = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(), request.url().uri().getPath(), newQuery, request.url().uri().getFragment());
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }

                Request.Builder builder = request.newBuilder();
                builder.url(updatedQueryUrl.toURL());

                request = builder.build();
            } else if ("header".equals(location)) {
                Request.Builder builder = request.newBuilder();
                builder.addHeader(paramName, apiKey);

                request = builder.build();
            }

            return chain.proceed(request);
        } catch (Throwable thrown) {
            // Failures, including the IOException wrapped around a bad URI, are rethrown
            // unwrapped, because intercept declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    // Rethrows any exception, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
