/*
 * Drives a sign-in through the expired-password path against the shared backend store. The test
 * marks the user's stored password as temporary and expired, then signs in so the login screen
 * offers the update screen. On that screen it tries a wrong current password, then reuse of the
 * temporary one, then a fresh one. Once the store holds the new password with the expiry flag
 * cleared, the update screen's result is handed back to the login screen, which must empty its
 * password field and let the new password reach the main screen.
 */
package com.sylatix.labs.kupaa.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/**
 * A sign-in with an expired temporary password leads to the update screen, which replaces it; the
 * login screen then takes the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTempPasswordActivityTest {

    /**
     * The user whose store record the test rewrites: TEMPORARY is written as the current password,
     * and CHOSEN is the value the update must leave stored.
     */
    private static final String USER = "256700000004", TEMPORARY = "Temp#1357", CHOSEN = "Fresh#2468";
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
    public void anExpiredPasswordIsReplacedAndTheNewOneSignsIn() {
        JsonObject user;
        // The record is edited while holding the store's monitor, the same lock the later checks
        // take, so these edits and reads do not interleave with other code that locks the store.
        synchronized (store) {
            user = store.byName(USER);
            user.addProperty("password", TEMPORARY);
            user.addProperty("passwordExpired", true);
            // An accepted-terms list holding 1 is set together with the expired flag, because the
            // test expects the expiry dialog to be the first thing the sign-in shows.
            JsonArray accepted = new JsonArray();
            accepted.add(1);
            user.add("acceptedTerms", accepted);
        }
        LoginActivity login = AppHost.clickSignIn(USER, TEMPORARY);
        // Confirming the password-expired dialog is the step that makes the login screen start the
        // update screen; the second argument bounds how long the dialog is waited for.
        AppHost.press(AppHost.dialog(login.getString(R.string.error_password_expired), 20), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(login).getNextStartedActivityForResult();
        // The update screen is started for a result with request code 2, and the same intent is
        // handed back later through receiveResult.
        assertEquals(2, opened.requestCode);

        UpdateTempPasswordActivity update = Robolectric.buildActivity(UpdateTempPasswordActivity.class, opened.intent).setup().get();
        // The test treats the first three text fields, in view-tree order, as username, current
        // password and new password.
        List<EditText> fields = AppHost.fields(update.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText(USER);
        // A current password other than TEMPORARY must bring up the mismatch dialog, and the
        // screen stays open for another try.
        fields.get(1).setText("Wrong#9753");
        fields.get(2).setText(CHOSEN);
        update.findViewById(R.id.reset_password).performClick();
        AppHost.press(AppHost.dialog(update.getString(R.string.error_password_mismatch), 10), DialogInterface.BUTTON_POSITIVE);

        fields.get(1).setText(TEMPORARY);
        // The current password is now right, but the new one equals it, so the update must be
        // refused as already used.
        fields.get(2).setText(TEMPORARY);
        update.findViewById(R.id.reset_password).performClick();
        AppHost.press(AppHost.dialog(update.getString(R.string.error_password_has_been_used_before), 10), DialogInterface.BUTTON_POSITIVE);

        fields.get(2).setText(CHOSEN);
        update.findViewById(R.id.reset_password).performClick();
        AppHost.press(AppHost.dialog(update.getString(R.string.password_changed_successful), 10), DialogInterface.BUTTON_POSITIVE);
        // On success the screen finishes with RESULT_OK, and the store record must then hold
        // CHOSEN with passwordExpired false.
        assertTrue(update.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(update).getResultCode());
        synchronized (store) {
            assertEquals(CHOSEN, user.get("password").getAsString());
            assertFalse(user.get("passwordExpired").getAsBoolean());
        }

        // back on the login screen the fields are cleared, and the new password signs in
        Shadows.shadowOf(login).receiveResult(opened.intent, Activity.RESULT_OK, null);
        EditText password = AppHost.fields(login.getWindow().getDecorView(), new ArrayList<>()).get(1);
        // The login screen's second field is its password field, and it must be emptied in
        // response to the result.
        assertTrue(AppHost.waitFor(() -> password.getText().length() == 0, 5));
        while (Shadows.shadowOf(login).getNextStartedActivity() != null) continue; // the screens already opened
        // signIn returns the intent the sign-in starts; with the new password that intent must
        // name MainActivity.
        assertEquals(MainActivity.class.getName(), AppHost.signIn(USER, CHOSEN).getComponent().getClassName());
    }
}
