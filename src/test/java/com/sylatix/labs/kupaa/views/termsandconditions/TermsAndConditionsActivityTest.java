package com.sylatix.labs.kupaa.views.termsandconditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import backend.Store;

/**
 * Terms and conditions as sign-in reaches them for a user who has not accepted the current
 * document: the document is fetched for the viewer, Accept records the acceptance and opens the
 * login screen for a result; Decline signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsActivityTest {

    private static final String USER = "256700000004", PASSWORD = "Terms#2468";
    private static Store store;

    @BeforeClass
    public static void startBackend() throws Exception {
        store = AppHost.backend().store;
    }

    @Before
    public void setUp() {
        AppHost.processLifecycle();
    }

    @Test
    public void signInShowsTheTermsAcceptRecordsThemDeclineSignsOut() {
        JsonObject user;
        synchronized (store) {
            user = store.byName(USER);
            user.addProperty("password", PASSWORD);
            user.addProperty("passwordExpired", false);
            user.add("acceptedTerms", new JsonArray());
        }
        Intent opened = AppHost.signIn(USER, PASSWORD);
        assertEquals(TermsAndConditionsActivity.class.getName(), opened.getComponent().getClassName());

        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, opened).setup().get();
        // The document's bytes reach the viewer, whose renderer (native PDFium) cannot run on the JVM:
        // it fails there, not on reading the stream.
        assertTrue(AppHost.waitFor(() -> !ShadowLog.getLogsForTag("PDFView").isEmpty(), 10));
        assertTrue(ShadowLog.getLogsForTag("PDFView").get(0).throwable instanceof UnsatisfiedLinkError);

        terms.findViewById(com.sylatix.cp.edu.kupaa.R.id.accept_terms).performClick();
        ShadowActivity.IntentForResult[] started = {null};
        assertTrue(AppHost.waitFor(() -> {
            ShadowActivity.IntentForResult next = Shadows.shadowOf(terms).getNextStartedActivityForResult();
            if (next != null && next.requestCode == 100) started[0] = next;
            return started[0] != null;
        }, 10));
        assertEquals(LoginActivity.class.getName(), started[0].intent.getComponent().getClassName());
        synchronized (store) {
            assertTrue(user.getAsJsonArray("acceptedTerms").contains(new JsonPrimitive(1)));
        }

        // back on the login screen (started for a result by the terms screen) the sign-in syncs and goes on
        while (Shadows.shadowOf(terms).getNextStartedActivity() != null) continue;
        org.robolectric.android.controller.ActivityController<LoginActivity> back = Robolectric.buildActivity(LoginActivity.class, started[0].intent);
        Shadows.shadowOf(back.get()).setCallingActivity(terms.getComponentName());
        back.setup();
        assertTrue(AppHost.waitFor(() -> Shadows.shadowOf(back.get()).peekNextStartedActivity() != null, 20));
        assertEquals(com.sylatix.labs.kupaa.views.MainActivity.class.getName(), Shadows.shadowOf(back.get()).getNextStartedActivity().getComponent().getClassName());

        // Decline, on the screen as sign-in opened it, signs the user out
        TermsAndConditionsActivity again = Robolectric.buildActivity(TermsAndConditionsActivity.class, opened).setup().get();
        again.findViewById(com.sylatix.cp.edu.kupaa.R.id.reject_terms).performClick();
        SessionManager session = new SessionManager(Kupaa.getAppContext());
        assertEquals("", session.getJwt());
        assertFalse(session.hasValidSession());
    }
}
