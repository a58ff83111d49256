/*
 * Builds the networking stack in three layers. provideOkHttpClient assembles an OkHttp client with
 * certificate pinning, TLS 1.2 only, auth headers and fixed timeouts. provideRetrofit and
 * buildRetrofit wrap such a client in Retrofit with RxJava2 call adapters and a Gson converter
 * that understands Joda dates, and the provideApiService methods turn that Retrofit into typed API
 * proxies. Data therefore flows from client to Retrofit to API interface, so the client has to
 * exist first. SessionManager is consulted on every request to choose the auth token.
 */
package com.sylatix.labs.kupaa.di;

import com.google.gson.Gson;
import com.sylatix.labs.kupaa.CertificatePins;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.network.BaseApi;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;
import com.sylatix.labs.kupaa.network.ClassLevelsApi;
import com.sylatix.labs.kupaa.network.ClassStreamApi;
import com.sylatix.labs.kupaa.network.CountriesApi;
import com.sylatix.labs.kupaa.network.FundingApi;
import com.sylatix.labs.kupaa.network.GuardiansApi;
import com.sylatix.labs.kupaa.network.PaymentApi;
import com.sylatix.labs.kupaa.network.PaymentCategoryApi;
import com.sylatix.labs.kupaa.network.PaymentStatementApi;
import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.network.SavingAccountApi;
import com.sylatix.labs.kupaa.network.SchoolApi;
import com.sylatix.labs.kupaa.network.SchoolsReportApi;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.network.TeacherApi;
import com.sylatix.labs.kupaa.network.TeacherAttendanceApi;
import com.sylatix.labs.kupaa.network.YoApi;
import com.sylatix.labs.kupaa.jwe.JweInterceptor;
import com.sylatix.labs.kupaa.base.PreferenceStorage;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.GsonHelper;
import com.sylatix.labs.kupaa.utils.SessionManager;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.joda.time.format.ISODateTimeFormat;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.TlsVersion;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

  /**
   * Creates the Gson used for request and response bodies. Both Joda formatters share one parser
   * list, so either one accepts any listed pattern. For example, "2021-03-04T10:15:30.123+03:00"
   * matches the SSS ZZ pattern and "2021-03-04" matches the last one. The date-time formatter
   * prints full ISO timestamps, and the date formatter prints year-month-day.
   */
  private Gson createGson() {
    DateTimeParser[] parsers = new DateTimeParser[]{
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").getParser(),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSZZ").getParser(),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ").getParser(),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSZZ").getParser(),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZ").getParser(),
            DateTimeFormat.forPattern("yyyy-MM-dd").getParser()
    };
    DateTimeFormatterBuilder dateTimeBuilder = new DateTimeFormatterBuilder();
    dateTimeBuilder.append(ISODateTimeFormat.dateTime().getPrinter(), parsers);
    DateTimeFormatter dateTimeFormatter = dateTimeBuilder.toFormatter();

    DateTimeFormatterBuilder dateBuilder = new DateTimeFormatterBuilder();
    dateBuilder.append(ISODateTimeFormat.date().getPrinter(), parsers);
    DateTimeFormatter dateFormatter = dateBuilder.toFormatter();

    GsonHelper gsonHelper = new GsonHelper();
    // Plain java.util.Date values get a day-only pattern, unlike the Joda date-times set below.
    gsonHelper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
    gsonHelper.setLocalDateFormat(dateFormatter);
    gsonHelper.setDateTimeFormat(dateTimeFormatter);
    return gsonHelper.getGson();
  }

  // Adds the device header to login calls and the bearer token to every call outside the anonymous endpoints.
  private Interceptor createAuthInterceptor(SessionManager sessionManager) {
    return chain -> {
      Request request = chain.request();
      // encodedPath holds neither host nor query, so a call to .../authenticate?x=1 still counts
      // as a login call in the suffix checks.
      String path = request.url().encodedPath();
      Request.Builder builder = request.newBuilder();

      // These three login-style calls get the device header but no token.
      if (path.endsWith("/authenticate") || path.endsWith("/change-password")
              || path.endsWith("/auth-anon/users/smsResetPassword")) {
        builder.header("x-device-value", "Y");
      }

      // Every path outside this list gets both headers. getCertificateChain and paths that match
      // the FileDownloadToken regex get neither; String.matches requires the whole path to match,
      // not just part of it.
      if (!path.endsWith("/authenticate") &&
              !path.endsWith("/auth-anon/users/smsResetPassword") &&
              !path.endsWith("/getCertificateChain") &&
              !path.endsWith("/change-password") &&
              !path.matches(AppConstants.FileDownloadToken)) {
        // The stored JWT is the fallback, and a non-empty authToken on the user detail wins over
        // it. If both are null, string concatenation produces the header value "Bearer null".
        String token = sessionManager.getJwt();
        SessionManager.UserDetail userDetail = sessionManager.getUserDetail();
        if (userDetail != null) {
          if (userDetail.authToken != null && !userDetail.authToken.isEmpty()) {
            token = userDetail.authToken;
          }
        }
        // header() replaces any value the caller already set under these names rather than adding
        // a second one.
        builder.header("x-device-value", "Y");
        builder.header("X-Auth-Token", "Bearer " + token);
      }

      return chain.proceed(builder.build());
    };
  }

  /**
   * Restricts the API host to the certificate hashes in CertificatePins. A handshake whose chain
   * matches none of them fails the call.
   */
  private void applyCertificatePinner(OkHttpClient.Builder builder) {
    CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder();
    certificatePinnerBuilder.add("api.service.example", CertificatePins.SHA256_PINS);
    builder.certificatePinner(certificatePinnerBuilder.build());
  }

  /**
   * Builds a new client on each call. Interceptors run in the order added, so JweInterceptor sees
   * each request after the auth headers are in place. Only the TLS 1.2 MODERN_TLS spec is allowed,
   * so cleartext and other TLS versions are refused. Connects wait up to 60 s and reads up to 180
   * s. Failed connections and 3xx responses go straight back to the caller without retry or
   * redirect, and 401 challenges are left unanswered.
   */
  public OkHttpClient provideOkHttpClient(SessionManager sessionManager, PreferenceStorage preferenceStorage, Kupaa kupaa) {
    ConnectionSpec spec;
    ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
    specBuilder.tlsVersions(TlsVersion.TLS_1_2);
    spec = specBuilder.build();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    applyCertificatePinner(builder);
    builder.addInterceptor(createAuthInterceptor(sessionManager));
    builder.addInterceptor(new JweInterceptor(sessionManager));
    builder.connectionSpecs(Collections.singletonList(spec));
    builder.authenticator(new NullAuthenticator(preferenceStorage));
    builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
    builder.readTimeout(180000L, TimeUnit.MILLISECONDS);
    builder.retryOnConnectionFailure(false);
    builder.followRedirects(false);
    return builder.build();
  }

  public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Retrofit.Builder builder = new Retrofit.Builder();
    // The kupaa.api.url system property overrides the default base. A slash is appended because
    // Retrofit requires base URLs to end in one, so relative endpoint paths resolve beneath the
    // api segment.
    builder.baseUrl(System.getProperty("kupaa.api.url", "https://api.service.example/mobile/device/api") + "/");
    builder.client(okHttpClient);
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    // Each Retrofit built here gets its own freshly created Gson.
    builder.addConverterFactory(GsonConverterFactory.create(createGson()));
    return builder.build();
  }

  /**
   * Each provideApiService method asks Retrofit for a proxy implementing one interface. All
   * proxies from the same Retrofit share its client, interceptors and converters.
   */
  public BaseApi provideApiService14(Retrofit retrofit) {
    return retrofit.create(BaseApi.class);
  }

  public AuthApi provideApiService2(Retrofit retrofit) {
    return retrofit.create(AuthApi.class);
  }

  /**
   * Configured exactly like provideRetrofit, and each call yields a separate Retrofit with its own
   * Gson.
   */
  public Retrofit buildRetrofit(OkHttpClient okHttpClient) {
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(System.getProperty("kupaa.api.url", "https://api.service.example/mobile/device/api") + "/");
    builder.client(okHttpClient);
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    builder.addConverterFactory(GsonConverterFactory.create(createGson()));
    return builder.build();
  }

  public StudentApi provideApiService16(Retrofit retrofit) {
    return retrofit.create(StudentApi.class);
  }

  public TeacherApi provideApiService17(Retrofit retrofit) {
    return retrofit.create(TeacherApi.class);
  }

  public TeacherAttendanceApi provideApiService18(Retrofit retrofit) {
    return retrofit.create(TeacherAttendanceApi.class);
  }

  public ClassFeeStructureApi provideApiService3(Retrofit retrofit) {
    return retrofit.create(ClassFeeStructureApi.class);
  }

  public ClassLevelsApi provideApiService4(Retrofit retrofit) {
    return retrofit.create(ClassLevelsApi.class);
  }

  public ClassStreamApi provideApiService5(Retrofit retrofit) {
    return retrofit.create(ClassStreamApi.class);
  }

  public CountriesApi provideApiService6(Retrofit retrofit) {
    return retrofit.create(CountriesApi.class);
  }

  public FundingApi provideApiService7(Retrofit retrofit) {
    return retrofit.create(FundingApi.class);
  }

  public GuardiansApi provideApiService8(Retrofit retrofit) {
    return retrofit.create(GuardiansApi.class);
  }

  public PaymentCategoryApi provideApiService9(Retrofit retrofit) {
    return retrofit.create(PaymentCategoryApi.class);
  }

  public PaymentStatementApi provideApiService10(Retrofit retrofit) {
    return retrofit.create(PaymentStatementApi.class);
  }

  public PaymentApi provideApiService11(Retrofit retrofit) {
    return retrofit.create(PaymentApi.class);
  }

  public ReportsApi provideApiService12(Retrofit retrofit) {
    return retrofit.create(ReportsApi.class);
  }

  public SchoolsReportApi provideApiService13(Retrofit retrofit) {
    return retrofit.create(SchoolsReportApi.class);
  }

  public SchoolApi provideApiService15(Retrofit retrofit) {
    return retrofit.create(SchoolApi.class);
  }

  public YoApi provideApiService19(Retrofit retrofit) {
    return retrofit.create(YoApi.class);
  }

  public SavingAccountApi provideApiService1(Retrofit retrofit) {
    return retrofit.create(SavingAccountApi.class);
  }

  // Never answers an authentication challenge, so such responses are passed through unchanged.
  public class NullAuthenticator implements Authenticator {
    public NullAuthenticator(PreferenceStorage preferenceStorage){

    }
    @Override
    public Request authenticate(Route route, Response response) {
      return null;
    }
  }

}
