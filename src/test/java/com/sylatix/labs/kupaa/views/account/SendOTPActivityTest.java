/*
 * Follows the forgot-password path from the login screen. The user's stored password is set to
 * something other than the typed one, and the send-OTP screen is opened for a result. On that
 * screen an unknown number is refused, and the right number gets a new password texted. The test
 * then checks the store's outbox and the user's record. Finally it gives the login screen the
 * result, resumes it, and expects the retried sign-in with the old typed password to fail.
 */
package com.sylatix.labs.kupaa.views.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;
import com.sylatix.labs.kupaa.views.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

/**
 * "Forgot password?" on the login screen: the user asks for a password by SMS; back on the login
 * screen, sign-in is tried again.
 */
@RunWith(RobolectricTestRunner.class)
public class SendOTPActivityTest {

    private static final String USER = "256700000004";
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
    public void aPasswordIsTextedAndSignInIsTriedAgain() {
        synchronized (store) {
            // The stored password differs from the typed "Remembered#1", so the later automatic
            // retry must end in the wrong-details dialog; passwordExpired starts false so the
            // texted password's flag can be seen to change.
            store.byName(USER).addProperty("password", "Forgotten#864");
            store.byName(USER).addProperty("passwordExpired", false);
        }
        // The controller is kept so the login screen can be paused and resumed after the result
        // comes back.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        List<EditText> credentials = AppHost.fields(login.getWindow().getDecorView(), new ArrayList<>());
        credentials.get(0).setText(USER);
        credentials.get(1).setText("Remembered#1");
        login.findViewById(R.id.send_otp_button).performClick();
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(login).getNextStartedActivityForResult();
        // Forgot password starts the send-OTP screen for a result with request code 1.
        assertEquals(1, opened.requestCode);

        SendOTPActivity send = Robolectric.buildActivity(SendOTPActivity.class, opened.intent).setup().get();
        EditText username = AppHost.fields(send.getWindow().getDecorView(), new ArrayList<>()).get(0);
        // A number with no account in the store must give the unsuccessful dialog and leave the
        // screen open for another try.
        username.setText("256799999999");
        send.findViewById(R.id.reset_password).performClick();
        AppHost.press(AppHost.dialog(send.getString(R.string.sign_in_unsuccessful), 10), DialogInterface.BUTTON_POSITIVE);

        username.setText(USER);
        send.findViewById(R.id.reset_password).performClick();
        AppHost.press(AppHost.dialog(send.getString(R.string.forgot_password_success_message), 10), DialogInterface.BUTTON_POSITIVE);
        assertTrue(send.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(send).getResultCode());
        synchronized (store) {
            // The last outbox entry is the SMS just sent: it must go to the user, its body must
            // end with the password now stored, and that password must be marked expired.
            JsonObject sms = store.outbox.get(store.outbox.size() - 1);
            assertEquals(USER, sms.get("to").getAsString());
            assertTrue(sms.get("body").getAsString().endsWith(store.byName(USER).get("password").getAsString()));
            assertTrue(store.byName(USER).get("passwordExpired").getAsBoolean());
        }

        // back on the login screen, sign-in is tried again with what the fields hold
        Shadows.shadowOf(login).receiveResult(opened.intent, Activity.RESULT_OK, null);
        // The retry is expected on resume after the result; because the fields still hold
        // "Remembered#1", it must end in the wrong-details dialog.
        controller.pause().resume();
        assertNotNull(AppHost.dialog(login.getString(R.string.wrong_log_in_details), 20));
    }
}
