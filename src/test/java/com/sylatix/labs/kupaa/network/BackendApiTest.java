/*
 * Calls the app's Retrofit interfaces over the OkHttp client that NetworkModule builds, against
 * the local backend that AppHost provides. Setup clears any cached certificate, so the JWE
 * interceptor has to fetch the backend's own. It also gives the session an in-memory storage, so
 * the JWT saved after login is the token the auth-header interceptor sends. The test signs in,
 * stores the token on the session, then reads the current user with it.
 */
package com.sylatix.labs.kupaa.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.sylatix.labs.kupaa.AppHost;

import com.sylatix.labs.kupaa.base.PreferenceStorage;
import com.sylatix.labs.kupaa.di.NetworkModule;
import com.sylatix.labs.kupaa.jwe.CertificateStore;
import com.sylatix.labs.kupaa.model.AuthUserResponse;
import com.sylatix.labs.kupaa.model.LoginRequest;
import com.sylatix.labs.kupaa.model.LoginResponse;
import com.sylatix.labs.kupaa.utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The app's network stack as di/NetworkModule builds it (auth-header and JWE interceptors, TLS 1.2,
 * certificate pinner, the app's Gson) and its network/* interfaces, against the backend stand-in in
 * stubs/backend: the interceptor fetches the stand-in's certificate and every call is encrypted both ways.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendApiTest {

    private BackendServer backend;
    private SessionManager session;
    /**
     * Built from the session below, so a token set on that session reaches every later call.
     */
    private Retrofit retrofit;

    @Before
    public void startBackend() throws Exception {
        backend = AppHost.backend();
        // Clearing the store makes the first call fetch this backend's certificate instead of
        // using one left by another test.
        CertificateStore.getInstance().setCertificates(null);
        // Memory storage keeps the session off the device preferences, so the test starts with no
        // stored token.
        session = new SessionManager(RuntimeEnvironment.getApplication(), new MemoryStorage());
        NetworkModule network = new NetworkModule();
        retrofit = network.provideRetrofit(network.provideOkHttpClient(session, null, null));
    }


    @Test
    public void signsInAndReadsTheUser() throws Exception {
        AuthApi auth = retrofit.create(AuthApi.class);
        Response<LoginResponse> login = auth.authenticate(new LoginRequest("256700000002", "Bursar#2024")).execute();
        assertEquals(200, login.code());
        // From here on the auth-header interceptor sends this token, which the me() call needs.
        session.setJwt(login.body().getToken());

        AuthUserResponse me = auth.me().execute().body();
        // These checks cover the app's Gson mapping of the role, school id, nested country and
        // acceptance list.
        assertEquals("ROLE_BURSAR", me.getRoleName());
        assertEquals("1", me.getSchoolId());
        assertEquals("UGX", me.getCountry().getCurrencyCode());
        assertEquals("app", me.getAcceptances().get(0).getType());
        assertTrue(me.getAcceptances().get(0).getAcceptedTerms());
    }

    /** The session's storage, in memory. */
    private static final class MemoryStorage implements PreferenceStorage {
        /**
         * One map serves every type: values are stored boxed and cast back when read, so reading a
         * key through another type's getter throws ClassCastException.
         */
        private final Map<String, Object> values = new HashMap<>();

        @Override
        public void putLong(String key, Long value) {
            values.put(key, value);
        }

        @Override
        public Long getLong(String key, Long defValue) {
            // getOrDefault returns the default only when the key is absent; a key that was stored
            // with null returns null.
            return (Long) values.getOrDefault(key, defValue);
        }

        @Override
        public boolean getBoolean(String key, boolean defValue) {
            return (Boolean) values.getOrDefault(key, defValue);
        }

        @Override
        public String getString(String key, String defValue) {
            return (String) values.getOrDefault(key, defValue);
        }

        @Override
        public void putBoolean(String key, boolean value) {
            values.put(key, value);
        }

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }
    }
}
