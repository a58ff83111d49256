/*
 * Shows a form where the user enters a confirmation code and a new password for the username
 * passed in the launching intent, after first toasting the intent's message. Pressing the action
 * button reads both fields, puts them with the username into a JSON object, and checks them,
 * making the message view visible with an error when a field is empty or the password is too
 * short.
 */
package com.sylatix.labs.kupaa.views.account;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.binding.ToolbarFormBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {

    private static final String TAG = ResetPasswordActivity.class.getSimpleName();

    ToolbarFormBinding binding;
    String username;

    JSONObject requestBody;
    String code;
    String password;


    /**
     * Reads the two inputs into fields, so code and password always hold the latest text when the
     * checks below run.
     */
    private void submitNewPassword() {
        code = binding.confirmationCode.getText().toString();
        password = binding.newPassword.getText().toString();
        requestBody = new JSONObject();
        try {
            requestBody.put("password", password);
            requestBody.put("username", username);
            requestBody.put("code", code);

        } catch (JSONException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        // Emptiness is checked before length. An empty password therefore shows the code/password
        // error, not the length one. A seven-character password such as "abc1234" passes this
        // check but gets the length message.
        if (code == null || code.isEmpty() || password == null || password.isEmpty()) {
            // display error
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(R.string.code_password_error);
        } else if (password.length() < 8) {
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(R.string.password_length);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.reset_password_activity);
        // Username is kept in a field because submitNewPassword needs it for the JSON body each
        // time the button is pressed.
        String msg = getIntent().getExtras().getString("message");
        username = getIntent().getExtras().getString("username");
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        binding.actionButton.setOnClickListener(view -> {
            submitNewPassword();
        });
    }
}
