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
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassTermFeeStructureResponse;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStudentRequest;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountTransactionRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentAmendFeeRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentRequest;
import com.sylatix.labs.kupaa.sdk.model.StudentResponse;
import com.sylatix.labs.kupaa.sdk.model.StudentsResponse;
import com.sylatix.labs.kupaa.utils.SessionManager;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.Collections;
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
    private Retrofit retrofit;

    @Before
    public void startBackend() throws Exception {
        backend = AppHost.backend();
        CertificateStore.getInstance().setCertificates(null);
        session = new SessionManager(RuntimeEnvironment.getApplication(), new MemoryStorage());
        NetworkModule network = new NetworkModule();
        retrofit = network.provideRetrofit(network.provideOkHttpClient(session, null, null));
    }


    @Test
    public void signsInAndReadsTheUser() throws Exception {
        AuthApi auth = retrofit.create(AuthApi.class);
        Response<LoginResponse> login = auth.authenticate(new LoginRequest("256700000002", "Bursar#2024")).execute();
        assertEquals(200, login.code());
        session.setJwt(login.body().getToken());

        AuthUserResponse me = auth.me().execute().body();
        assertEquals("ROLE_BURSAR", me.getRoleName());
        assertEquals("1", me.getSchoolId());
        assertEquals("UGX", me.getCountry().getCurrencyCode());
        assertEquals("app", me.getAcceptances().get(0).getType());
        assertTrue(me.getAcceptances().get(0).getAcceptedTerms());
    }

    @Test
    public void createdStudentsAreListedPageByPage() throws Exception {
        signIn("256700000001", "Head#2024");
        String stream = classStream("P1 Paging", "4");
        for (String name : new String[]{"Akello", "Babirye", "Kato"}) student(stream, name);

        StudentApi students = retrofit.create(StudentApi.class);
        HashMap<String, String> school = new HashMap<>(Collections.singletonMap("schoolId", "1"));
        school.put("classStreamId", stream);
        StudentsResponse first = students.getStudents(0L, 2L, school).execute().body();
        StudentsResponse second = students.getStudents(2L, 2L, school).execute().body();
        assertEquals(Long.valueOf(3), first.getTotal());
        assertEquals(2, first.getList().size());
        assertEquals(Long.valueOf(3), second.getTotal());
        assertEquals(1, second.getList().size());
        assertEquals("Kato", second.getList().get(0).getOtherNames());
        assertEquals("P1 Paging", second.getList().get(0).getClassStreamName());
    }

    @Test
    public void errorBodiesCarryTheAppsErrorCodes() throws Exception {
        AuthApi auth = retrofit.create(AuthApi.class);
        assertEquals("INVALID_USERNAME_PASSWORD", errorCode(auth.authenticate(new LoginRequest("256700000001", "Wrong#123")).execute()));
        Response<AuthUserResponse> anonymous = auth.me().execute();
        assertEquals(401, anonymous.code());
        assertEquals("401", errorCode(anonymous));

        // a wallet holding 20,000 cannot pay out 50,000
        signIn("256700000001", "Head#2024");
        StudentResponse pupil = student(classStream("P3 North", "6"), "Opio");
        SavingAccountApi wallets = retrofit.create(SavingAccountApi.class);
        SavingAccountStudentRequest account = new SavingAccountStudentRequest();
        account.setStudentId(pupil.getId());
        account.setDateOfBirth(pupil.getDateOfBirth());
        assertEquals(200, wallets.createStudentAccount(account).execute().code());
        assertEquals(200, wallets.cashIn(transaction("20000"), pupil.getId()).execute().code());
        assertEquals("balance.insufficient", errorCode(wallets.cashOut(transaction("50000"), pupil.getId()).execute()));
        assertEquals(0, new BigDecimal("20000").compareTo(wallets.getBalance(pupil.getId()).execute().body().getAmount()));
    }

    @Test
    public void publishedFeesArePaidIntoTheSummary() throws Exception {
        signIn("256700000001", "Head#2024");
        String stream = classStream("P2 West", "5");
        StudentResponse pupil = student(stream, "Nakato");
        ClassFeeStructureApi fees = retrofit.create(ClassFeeStructureApi.class);
        ClassFeeStructureRequest tuition = new ClassFeeStructureRequest();
        tuition.setName("Tuition");
        tuition.setAmount(new BigDecimal("300000"));
        tuition.setClassStreamId(stream);
        tuition.setTermId("3");
        tuition.setStudentTypes(Collections.singletonList(ClassFeeStructureRequest.StudentTypesEnum.DAY));
        tuition.setApplyTo(Collections.singletonList("1"));
        assertEquals(200, fees.addFeeItem(tuition).execute().code());
        HashMap<String, String> ofStream = new HashMap<>(Collections.singletonMap("classStreamId", stream));
        for (ClassTermFeeStructureResponse term : fees.getClassTermFeeStructures(0L, 50L, ofStream).execute().body().getList()) {
            if ("3".equals(term.getTermId())) assertEquals(200, fees.generateFees(term.getId()).execute().code());
        }

        StudentAmendFeeRequest payment = new StudentAmendFeeRequest();
        payment.setAmount(new BigDecimal("120000"));
        payment.setPaymentMode("Mobile money");
        payment.setPaymentDate(DateTime.now());
        payment.setDescription("First instalment");
        BigDecimal balance = retrofit.create(StudentApi.class).payFee(payment, pupil.getId()).execute().body().getCurrentBalance();
        assertEquals(0, new BigDecimal("180000").compareTo(balance));

        ReportsSummaryResponse summary = retrofit.create(ReportsApi.class).getReportsSummary().execute().body();
        assertEquals(0, new BigDecimal("120000").compareTo(summary.getPaidSchoolFees()));
        assertEquals(0, new BigDecimal("180000").compareTo(summary.getBalanceSchoolFees()));
        assertEquals(0, new BigDecimal("120000").compareTo(summary.getMobilePayments()));
    }

    private void signIn(String username, String password) throws IOException {
        session.setJwt(retrofit.create(AuthApi.class).authenticate(new LoginRequest(username, password)).execute().body().getToken());
    }

    private String classStream(String name, String classLevelId) throws IOException {
        ClassStreamRequest request = new ClassStreamRequest();
        request.setName(name);
        request.setClassLevelId(classLevelId);
        return retrofit.create(ClassStreamApi.class).addClassStream(request).execute().body().getId();
    }

    private StudentResponse student(String classStreamId, String otherNames) throws IOException {
        StudentRequest request = new StudentRequest();
        request.setOtherNames(otherNames);
        request.setLastName("Test");
        request.setGender(StudentRequest.GenderEnum.FEMALE);
        request.setDateOfBirth(new LocalDate(2016, 3, 14));
        request.setStudentType(StudentRequest.StudentTypeEnum.DAY);
        request.setClassStreamId(classStreamId);
        request.setFundingId("1");
        request.setActive(true);
        return retrofit.create(StudentApi.class).saveStudent(request).execute().body();
    }

    private static SavingAccountTransactionRequest transaction(String amount) {
        SavingAccountTransactionRequest request = new SavingAccountTransactionRequest();
        request.setAmount(new BigDecimal(amount));
        request.setTransactionInfo("Pocket money");
        return request;
    }

    /** The app's error body, read the way utils/ErrorUtils reads it: the Retrofit converter for ErrorResponse. */
    private String errorCode(Response<?> response) throws IOException {
        return retrofit.<ErrorResponse>responseBodyConverter(ErrorResponse.class, new Annotation[0])
                .convert(response.errorBody()).getError().getCode();
    }

    /** The session's storage, in memory. */
    private static final class MemoryStorage implements PreferenceStorage {
        private final Map<String, Object> values = new HashMap<>();

        @Override
        public void putLong(String key, Long value) {
            values.put(key, value);
        }

        @Override
        public Long getLong(String key, Long defValue) {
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
