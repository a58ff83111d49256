/*
 * Runs the forgot-password screen: an input form bound to a LoginViewModel whose action button
 * calls login() on that view model. Three LiveData observers react to the view model. A loading
 * flag disables the button and shows a progress dialog. Any non-null navigation event shows a
 * failure dialog. A SAVED_TO_NETWORK result from the error event shows a success dialog that
 * returns RESULT_OK and closes the screen.
 */
package com.sylatix.labs.kupaa.views.account;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.InputDialogBinding;
import com.sylatix.labs.kupaa.login.LoginViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class SendOTPActivity extends BaseActivity {

    private static final String TAG = SendOTPActivity.class.getSimpleName();

    LoginViewModel viewModel;
    InputDialogBinding binding;


    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the ViewModelProviders call, because viewModelFactory is only
        // set by it.
        AndroidInjection.inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.send_otp_activity);
        // The toolbar sits inside the view bound as divider, so it is looked up there and not on
        // the activity's root.
        Toolbar toolbar = (Toolbar) binding.divider.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        // Binds the form to the view model so login() reads whatever the user typed.
        binding.setItem(viewModel);

        binding.actionButton.setOnClickListener(view -> viewModel.login());
        observeSignInError();
        observeProgressDialog();
        observeOtpSent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The Up arrow simply finishes the screen instead of navigating to a parent activity.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the title is restored whenever the screen returns to the front.
        setTitle("Forgot Password");
    }

    public void observeSignInError() {
        viewModel.getNavigationEvent().observe(this, o -> {
            // The button is re-enabled on every emission, null included, so a failed attempt can
            // be retried.
            binding.actionButton.setEnabled(true);
            if (o != null) {
                showDialog(this, getString(R.string.sign_in_unsuccessful), null);
            }
        });
    }


    public void observeProgressDialog() {
        viewModel.getLoadingEvent().observe(this, (Boolean isLoading) -> {
            // Null values are ignored. True disables the button and shows a cancellable progress
            // dialog. False re-enables the button and hides the dialog.
            if (isLoading != null) {
                if (isLoading) {
                    binding.actionButton.setEnabled(false);
                    showProgressDialog(getString(R.string.sending_request), true);
                } else {
                    Log.d(TAG, "Hide dialog from observeProgressDialog");
                    binding.actionButton.setEnabled(true);
                    hideProgressDialog();
                }
            }

        });
    }

    public void observeOtpSent() {
        viewModel.getErrorEvent().observe(this, s -> {
            // Only SAVED_TO_NETWORK acts here. Any other value from this stream is ignored by this
            // observer.
            if (AppConstants.SaveResult.SAVED_TO_NETWORK.equals(s)) {
                showDialog(SendOTPActivity.this,
                        getString(R.string.forgot_password_success_title), getString(R.string.forgot_password_success_message),
                        false, dialog -> {
                            // Runs from the dialog's callback, so the caller gets RESULT_OK only
                            // after the user has seen the success message.
                            setResult(RESULT_OK);
                            finish();
                        });
            }
        });
    }
}
