/*
 * Configures a Retrofit client on top of an OkHttp builder and keeps named authentication
 * interceptors in a map. The no-arg constructor creates the JSON helper, a fresh
 * OkHttpClient.Builder, and a Retrofit.Builder with a fixed base URL and scalar-then-Gson
 * converters. addAuthorization puts an interceptor both in the map and on the current OkHttp
 * builder. The credential setters walk the map and configure only the first interceptor of the
 * matching type. createService turns the current OkHttp builder into a client each time it builds
 * a service.
 */
package com.sylatix.labs.kupaa.sdk;

import com.sylatix.labs.kupaa.sdk.auth.ApiKeyAuth;
import com.sylatix.labs.kupaa.sdk.auth.HttpBasicAuth;
import com.sylatix.labs.kupaa.sdk.auth.OAuth;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.text.DateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.format.DateTimeFormatter;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;

public class ApiClient
{
    private Retrofit.Builder adapterBuilder;
    private OkHttpClient.Builder okBuilder;
    /**
     * The constructor uses a LinkedHashMap, so iteration, and with it the first match the setters
     * find, follows registration order.
     */
    private Map<String, Interceptor> apiAuthorizations;
    private JSON json;

    public ApiClient()
    {
        // Starts empty, so every OAuth, API-key and basic-auth setter changes nothing until
        // addAuthorization registers an interceptor.
        apiAuthorizations = new LinkedHashMap();
        createDefaultAdapter();
    }

    public ApiClient( String basePath )
    {
        this( new String[]{ basePath } );
    }

    public ApiClient( String basePath, String apiKey )
    {
        this( basePath );
        this.setApiKey( apiKey );
    }

    public ApiClient( String basePath, String login, String password )
    {
        this( basePath );
        this.setCredentials( login, password );
    }

    public ApiClient( String basePath, String clientId, String secret, String username, String password )
    {
        this( basePath );
        this.getTokenEndPoint()
            .setClientId( clientId )
            .setClientSecret( secret )
            .setUsername( username )
            .setPassword( password );
    }

    public ApiClient( String[] authNames )
    {
        this();
        // No authentication schemes are available, so any requested name is rejected.
        for ( String authName : authNames )
        {
            throw new RuntimeException( "auth name \"" + authName
                + "\" not found in available auth names" );
        }
    }

    /**
     * A duplicate name throws before anything changes. Otherwise the interceptor goes into the map
     * and onto the current okBuilder at once, so only services created afterwards use it.
     */
    public ApiClient addAuthorization( String authName, Interceptor authorization )
    {
        if ( this.apiAuthorizations.containsKey( authName ) )
        {
            throw new RuntimeException( "auth name \"" + authName
                + "\" already in api authorizations" );
        }
        this.apiAuthorizations.put( authName, authorization );
        this.okBuilder.addInterceptor( authorization );
        return this;
    }

    /**
     * Adds every registered interceptor to the given builder in map order. Calling it twice on one
     * builder adds each interceptor twice.
     */
    public void addAuthsToOkBuilder( OkHttpClient.Builder okBuilder )
    {
        for ( Interceptor apiAuthorization : this.apiAuthorizations.values() )
        {
            okBuilder.addInterceptor( apiAuthorization );
        }
    }

    /**
     * Only the first OAuth interceptor in map order is configured, and its authentication request
     * builder gets no client secret. With no OAuth entry, nothing changes and this is still
     * returned.
     */
    public ApiClient configureAuthorizationFlow( String clientId, String clientSecret, String redirectURI )
    {
        for ( Interceptor apiAuthorization : this.apiAuthorizations.values() )
        {
            if ( apiAuthorization instanceof OAuth )
            {
                OAuth oAuth = (OAuth) apiAuthorization;
                oAuth.getTokenRequestBuilder()
                    .setClientId( clientId )
                    .setClientSecret( clientSecret )
                    .setRedirectURI( redirectURI );
                oAuth.getAuthenticationRequestBuilder()
                    .setClientId( clientId )
                    .setRedirectURI( redirectURI );
                break;
            }
        }
        return this;
    }

    /**
     * The new builder carries okClient's own settings and interceptors, and the registered auth
     * interceptors are then appended. Anything added only to the old builder is dropped along with
     * it.
     */
    public void configureFromOkclient( OkHttpClient okClient )
    {
        this.okBuilder = okClient.newBuilder();
        this.addAuthsToOkBuilder( this.okBuilder );
    }

    public void createDefaultAdapter()
    {
        json = new JSON();
        okBuilder = new OkHttpClient.Builder();

        // Retrofit rejects a base URL whose path does not end in "/", so one is appended when it
        // is missing.
        String baseUrl = "https://api.example/payments";
        if ( !baseUrl.endsWith( "/" ) )
        {
            baseUrl = baseUrl + "/";
        }

        // Retrofit tries converter factories in the order they were added, so scalar types such as
        // String are handled before Gson sees them.
        adapterBuilder = new Retrofit.Builder()
            .baseUrl( baseUrl )
            .addConverterFactory( ScalarsConverterFactory.create() )
            .addConverterFactory( GsonCustomConverterFactory.create( json.getGson() ) );
    }

    /**
     * Each call builds a new OkHttpClient from the current okBuilder and sets it on the shared
     * adapterBuilder. Interceptors added later therefore affect only services created afterwards.
     */
    public <S> S createService( Class<S> serviceClass )
    {
        adapterBuilder.client( this.okBuilder.build() );
        Retrofit retrofit = adapterBuilder.build();
        return retrofit.create( serviceClass );
    }

    /**
     * @return Retrofit builder
     */
    public Retrofit.Builder getAdapterBuilder()
    {
        return adapterBuilder;
    }

    /**
     * @return Map of all API authentications (variable name as key and
     * authentication scheme as value).
     */
    public Map<String, Interceptor> getApiAuthorizations()
    {
        return this.apiAuthorizations;
    }

    /**
     * @return Configured OAuthClientRequest.AuthenticationRequestBuilder if
     * OAuth2 authentication type is set up, otherwise <code>null</code>.
     */
    public OAuthClientRequest.AuthenticationRequestBuilder getAuthorizationEndPoint()
    {
        for ( Interceptor apiAuthorization : this.apiAuthorizations.values() )
        {
            if ( apiAuthorization instanceof OAuth )
            {
                return ( (OAuth) apiAuthorization ).getAuthenticationRequestBuilder();
            }
        }
        return null;
    }

    public OkHttpClient.Builder getOkBuilder()
    {
        return okBuilder;
    }

    /**
     * @return Configured OAuthClientRequest.TokenRequestBuilder if
     * OAuth2 authentication type is set up, otherwise <code>null</code>.
     */
    public OAuthClientRequest.TokenRequestBuilder getTokenEndPoint()
    {
        for ( Interceptor apiAuthorization : this.apiAuthorizations.values() )
        {
            if ( apiAuthorization instanceof OAuth )
            {
                return ( (OAuth) apiAuthorization ).getTokenRequestBuilder();
            }
        }
        return null;
    }

    /**
     * Like the other OAuth setters, only the first OAuth interceptor in map order receives the
     * listener.
     */
    public ApiClient registerAccessTokenListener( OAuth.AccessTokenListener accessTokenListener )
    {
        for ( Interceptor apiAuthorization : this.apiAuthorizations.values() )
        {
            if ( apiAuthorization instanceof OAuth )
            {
                OAuth oAuth = (OAuth) apiAuthorization;
                oAuth.registerAccessTokenListener( accessTokenListener );
                break;
            }
        }
        return this;
    }

    /**
     * The token goes to the first OAuth interceptor only; with none registered, it is discarded.
     */
    public ApiClient setAccessToken( String accessToken )
    {
        for ( Interceptor apiAuthorization : this.apiAuthorizations.values() )
        {
            if ( apiAuthorization instanceof OAuth )
            {
                OAuth oAuth = (OAuth) apiAuthorization;
                oAuth.setAccessToken( accessToken );
                break;
            }
        }
        return this;
    }

    public ApiClient setAdapterBuilder( Retrofit.Builder adapterBuilder )
    {
        this.adapterBuilder = adapterBuilder;
        return this;
    }

    /**
     * Replacing the map does not touch okBuilder. Interceptors from the old map stay on the
     * builder, and the new map's entries are not added until addAuthsToOkBuilder or
     * configureFromOkclient runs.
     */
    public ApiClient setApiAuthorizations( Map<String, Interceptor> apiAuthorizations )
    {
        this.apiAuthorizations = apiAuthorizations;
        return this;
    }

    public ApiClient setApiKey( String apiKey )
    {
        for ( Interceptor apiAuthorization : this.apiAuthorizations.values() )
        {
            if ( apiAuthorization instanceof ApiKeyAuth )
            {
                ApiKeyAuth key = (ApiKeyAuth) apiAuthorization;
                key.setApiKey( apiKey );
                break;
            }
        }
        return this;
    }

    /**
     * Stops at whichever of HttpBasicAuth or OAuth comes first in map order. For example, with
     * OAuth registered before basic auth, only the OAuth token request gets the login as username
     * and password.
     */
    public ApiClient setCredentials( String login, String password )
    {
        for ( Interceptor apiAuthorization : this.apiAuthorizations.values() )
        {
            if ( apiAuthorization instanceof HttpBasicAuth )
            {
                HttpBasicAuth basic = (HttpBasicAuth) apiAuthorization;
                basic.setCredentials( login, password );
                break;
            }
            else if ( apiAuthorization instanceof OAuth )
            {
                OAuth oAuth = (OAuth) apiAuthorization;
                oAuth.getTokenRequestBuilder()
                    .setUsername( login )
                    .setPassword( password );
                break;
            }
        }
        return this;
    }

    /**
     * Each format setter changes the JSON instance created in createDefaultAdapter and returns
     * this for chaining.
     */
    public ApiClient setDateFormat( DateFormat dateFormat )
    {
        this.json.setDateFormat( dateFormat );
        return this;
    }

    public ApiClient setDateTimeFormat( DateTimeFormatter dateFormat )
    {
        this.json.setDateTimeFormat( dateFormat );
        return this;
    }

    public ApiClient setLocalDateFormat( DateTimeFormatter dateFormat )
    {
        this.json.setLocalDateFormat( dateFormat );
        return this;
    }

    public ApiClient setSqlDateFormat( DateFormat dateFormat )
    {
        this.json.setSqlDateFormat( dateFormat );
        return this;
    }
}
