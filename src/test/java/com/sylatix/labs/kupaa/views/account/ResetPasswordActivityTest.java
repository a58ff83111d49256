/*
 * Starts the reset screen directly with a message extra and a username extra, then checks its
 * validation. The message must appear as a toast on start. Tapping reset with only a code set,
 * then with a seven-character new password, must each put a different error in the invalid-message
 * label.
 */
package com.sylatix.labs.kupaa.views.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The reset screen, which nothing in the app opens (jobs.md §5), started with the extras it reads:
 * it only checks the code and the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Before
    public void setUp() {
        AppHost.processLifecycle();
    }

    @Test
    public void theCodeAndANewPasswordOfEightCharactersAreRequired() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                .putExtra("message", "Enter the code we texted you").putExtra("username", "256700000004");
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        // The message extra is shown as a toast when the screen starts.
        assertEquals("Enter the code we texted you", ShadowToast.getTextOfLatestToast());
        TextView message = reset.findViewById(R.id.label_invalid_message);

        ((EditText) reset.findViewById(R.id.code)).setText("482913");
        reset.findViewById(R.id.reset_password).performClick();
        // With a code filled in but no new password, the label shows the combined
        // code-and-password error.
        assertEquals(reset.getString(R.string.code_password_error), message.getText().toString());

        ((EditText) reset.findViewById(R.id.new_password)).setText("abc1234");
        reset.findViewById(R.id.reset_password).performClick();
        assertEquals(reset.getString(R.string.password_length), message.getText().toString());
    }
}
