package com.sylatix.labs.kupaa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.sylatix.labs.kupaa.model.AuthUserResponse;
import com.sylatix.labs.kupaa.sdk.model.CountryResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The session as the app keeps it: each SessionManager opens the app's encrypted preferences anew,
 * so a second instance sees only what the first one stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsSignedInUserAcrossInstancesAndClearsTheSession() {
        assertNull(new SessionManager(context).getUserDetail());

        AuthUserResponse me = new AuthUserResponse();
        me.setId("7");
        me.setUsername("0772000001");
        me.setEmail("head@school.example");
        me.setRoleName("ROLE_HEAD_TEACHER");
        me.setSchoolId("12");
        me.setCountry(new CountryResponse().id("1").iso3166Alpha2("UG").currencyCode("UGX"));

        SessionManager session = new SessionManager(context);
        session.setJwt("jwt-1");
        SessionManager.UserDetail detail = new SessionManager.UserDetail();
        detail.updateDetails(me);
        session.saveUserDetail(detail);
        session.setSchoolId(detail.schoolId);
        session.setSigninComplete();
        session.setHasValidSession(true);
        session.setLastActivityTime(1000L);
        session.updateLastSyncTime();

        SessionManager reopened = new SessionManager(context);
        assertTrue(reopened.isSigninComplete());
        assertTrue(reopened.hasValidSession());
        assertEquals("jwt-1", reopened.getJwt());
        assertEquals("12", reopened.getSchoolId());
        assertEquals(1000L, reopened.getLastActivityTime());
        assertTrue(reopened.getLastSyncTime() > 0);
        SessionManager.UserDetail stored = reopened.getUserDetail();
        assertEquals("7", stored.userId);
        assertEquals("ROLE_HEAD_TEACHER", stored.userRole);
        assertEquals("UG", stored.country.getIso2());
        assertEquals("UGX", stored.currencyCode);

        reopened.clearSession();

        SessionManager afterLogout = new SessionManager(context);
        assertFalse(afterLogout.isSigninComplete());
        assertFalse(afterLogout.hasValidSession());
        assertEquals("", afterLogout.getJwt());
        assertEquals(0L, afterLogout.getLastActivityTime());
        // The user and school stay, so the next sign-in can tell whether the school changed.
        assertEquals("12", afterLogout.getSchoolId());
        assertEquals("7", afterLogout.getUserDetail().userId);
    }

    @Test
    public void keepsReportSummaryForOfflineUseAndResetsSyncTime() {
        ReportsSummaryResponse summary = new ReportsSummaryResponse();
        summary.setPaidSchoolFees(new BigDecimal("1500.50"));
        SessionManager session = new SessionManager(context);
        session.saveOfflineSchoolData(summary);
        session.updateLastSyncTime();
        session.resetLastSyncTime();

        SessionManager reopened = new SessionManager(context);
        ReportsSummaryResponse cached = new Gson().fromJson(reopened.getOfflineSchoolData(), ReportsSummaryResponse.class);
        assertEquals(new BigDecimal("1500.50"), cached.getPaidSchoolFees());
        assertEquals(0L, reopened.getLastSyncTime());
    }
}
