package com.sylatix.labs.kupaa.sdk;

import static org.junit.Assert.assertEquals;

import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.di.NetworkModule;
import com.sylatix.labs.kupaa.jwe.CertificateStore;
import com.sylatix.labs.kupaa.model.LoginRequest;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.sdk.api.SchoolsApi;
import com.sylatix.labs.kupaa.sdk.model.SchoolResponse;
import com.sylatix.labs.kupaa.utils.SessionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;

/**
 * The sdk's ApiClient on the app's own OkHttp client (auth header, JWE both ways, TLS 1.2, pins) and
 * the app's base URL, against the backend replacement: the example in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @BeforeClass
    public static void backend() throws Exception {
        // the app pointed at the shared backend replacement, no certificate cached from another server
        AppHost.backend().setSystemProperties();
        CertificateStore.getInstance().setCertificates(null);
    }

    @Before
    public void lifecycle() {
        AppHost.processLifecycle();
    }

    @Test
    public void readsTheSchoolThroughTheAppsOwnClient() throws Exception {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        NetworkModule network = new NetworkModule();
        OkHttpClient okClient = network.provideOkHttpClient(session, null, null);
        session.setJwt(network.provideRetrofit(okClient).create(AuthApi.class)
                .authenticate(new LoginRequest("256700000001", "Head#2024")).execute().body().getToken());

        ApiClient client = new ApiClient();
        client.configureFromOkclient(okClient);
        client.getAdapterBuilder().baseUrl(System.getProperty("kupaa.api.url") + "/");
        SchoolResponse school = client.createService(SchoolsApi.class).getSchool("1").execute().body();

        assertEquals("Kupaa Demo Primary School", school.getName());
        assertEquals("880100", school.getPaybill());
    }
}
