/*
 * Interceptor that attaches a bearer token to outgoing OkHttp requests that lack an Authorization
 * header, and fetches a token lazily the first time one is needed. The constructor sets up the
 * token request builder once, with scopes and grant type. Callers can add credentials through
 * getTokenRequestBuilder before the first fetch, or skip the fetch entirely by calling
 * setAccessToken. After a fetch, the token string is stored and any registered listener receives
 * the full OAuthToken.
 */
package com.sylatix.labs.kupaa.sdk.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.oltu.oauth2.client.OAuthClient;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest.AuthenticationRequestBuilder;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest.TokenRequestBuilder;
import org.apache.oltu.oauth2.client.response.OAuthJSONAccessTokenResponse;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;
import org.apache.oltu.oauth2.common.message.types.GrantType;
import org.apache.oltu.oauth2.common.token.OAuthToken;

/**
 * Adds "Authorization: Bearer" with the access token to requests that carry no Authorization
 * header. With no token yet, it first fetches one from the token endpoint through Oltu and
 * OAuthOkHttpClient, and tells the registered listener.
 */
public class OAuth implements Interceptor {

    public interface AccessTokenListener {
        void notify(OAuthToken token);
    }

    /**
     * volatile, so a token written on one thread by updateAccessToken or setAccessToken is seen by
     * requests running on other threads.
     */
    private volatile String accessToken;
    private final OAuthClient oauthClient;
    private final TokenRequestBuilder tokenRequestBuilder;
    private final AuthenticationRequestBuilder authenticationRequestBuilder;
    private AccessTokenListener accessTokenListener;

    /**
     * accessCode and implicit use the authorization-code grant, password the password grant and
     * application the client-credentials grant.
     */
    public OAuth(OAuthFlow flow, String authorizationUrl, String tokenUrl, String scopes) {
        // Token requests go through a separate, plain OkHttpClient, so fetching a token does not
        // pass back through this interceptor.
        this.oauthClient = new OAuthClient(new OAuthOkHttpClient(new OkHttpClient()));
        this.tokenRequestBuilder = OAuthClientRequest.tokenLocation(tokenUrl).setScope(scopes);
        this.authenticationRequestBuilder = OAuthClientRequest.authorizationLocation(authorizationUrl).setScope(scopes);
        switch (flow) {
            case password:
                tokenRequestBuilder.setGrantType(GrantType.PASSWORD);
                break;
            case application:
                tokenRequestBuilder.setGrantType(GrantType.CLIENT_CREDENTIALS);
                break;
            default:
                tokenRequestBuilder.setGrantType(GrantType.AUTHORIZATION_CODE);
        }
    }

    public AuthenticationRequestBuilder getAuthenticationRequestBuilder() {
        return authenticationRequestBuilder;
    }

    public TokenRequestBuilder getTokenRequestBuilder() {
        return tokenRequestBuilder;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // A caller-supplied Authorization header wins and is passed on untouched.
        if (request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        // Only a null token triggers a fetch. Once set, the stored value is reused for every later
        // request and is not refreshed here.
        if (accessToken == null) {
            updateAccessToken();
        }
        // The request is known to lack Authorization, so addHeader leaves exactly one such header
        // on it.
        return chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer " + accessToken).build());
    }

    public void registerAccessTokenListener(AccessTokenListener accessTokenListener) {
        this.accessTokenListener = accessTokenListener;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * synchronized, so concurrent fetches run one at a time and each stored token stays paired
     * with its listener call.
     */
    private synchronized void updateAccessToken() throws IOException {
        try {
            // The body message is built from the shared builder at call time, so parameters added
            // after construction are included.
            OAuthJSONAccessTokenResponse response = oauthClient.accessToken(tokenRequestBuilder.buildBodyMessage());
            setAccessToken(response.getAccessToken());
            if (accessTokenListener != null) {
                accessTokenListener.notify(response.getOAuthToken());
            }
        } catch (OAuthSystemException | OAuthProblemException e) {
            // Oltu errors are wrapped in IOException, the only checked exception intercept
            // declares. OkHttp therefore reports a failed token fetch like an I/O failure, and
            // accessToken stays null.
            throw new IOException(e);
        }
    }
}
