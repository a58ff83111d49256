/*
 * Adapts OkHttp to the Oltu OAuth HttpClient interface. execute turns an OAuthClientRequest into
 * an OkHttp request and runs it synchronously. It then hands the body text, content type, status
 * code and headers to Oltu's response factory to build the requested response class. The OkHttp
 * client is either created per instance or supplied by the caller, and shutdown releases nothing.
 */
package com.sylatix.labs.kupaa.sdk.auth;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.apache.oltu.oauth2.client.HttpClient;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthClientResponse;
import org.apache.oltu.oauth2.client.response.OAuthClientResponseFactory;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

public class OAuthOkHttpClient implements HttpClient {

    private OkHttpClient client;
    
    public OAuthOkHttpClient() {
    	client = new OkHttpClient();
    }
    
    public OAuthOkHttpClient(OkHttpClient client) {
    	this.client = client;
    }
   
    @Override
    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass) throws OAuthSystemException, OAuthProblemException {
    	
    	// This is the default body type. A caller-supplied Content-Type header replaces it,
    	// matched without regard to case, and that header is never copied onto the request as an
    	// ordinary header.
    	MediaType mediaType = MediaType.parse("application/json");
    	Request.Builder requestBuilder = new Request.Builder().url(request.getLocationUri());

    	if (headers != null) {
    	    // We need to set the mediaType of the request body if it was passed as a header,
    	    // otherwise it will always be treated as the default "application/json" and not be interpreted
    	    // with the true mediaType of the body.
    	    Set<Map.Entry<String, String>> entrySet = headers.entrySet();
    	
	    	for (Map.Entry<String, String> entry : entrySet) {
	    		if (entry.getKey().equalsIgnoreCase("Content-Type") ) {
	    		    mediaType = MediaType.parse(entry.getValue());
	    		} else {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
	    	}
	    }

    	// A null body from the OAuth request gives no request body; otherwise the body string is
    	// sent with the chosen media type.
    	requestBuilder.method(requestMethod, request.getBody() != null ? RequestBody.create(mediaType, request.getBody()) : null);
    	
    	try {
    		Response response = client.newCall(requestBuilder.build()).execute();
            // The cast to T is unchecked and relies on the factory building an instance of
            // responseClass.
            return (T) OAuthClientResponseFactory.createCustomResponse(response.body().string(),
                    response.body().contentType().toString(), response.code(),
                    response.headers().toMultimap(), responseClass);
    	} catch (IOException e) {
    		// I/O failures during the call reach the caller as OAuthSystemException.
    		throw new OAuthSystemException(e);
    	}
        
    }

    @Override
    public void shutdown() {
        // Nothing to do here
    }
}
