/*
 * Lets a user replace a temporary password. The submit button calls changePassword on the
 * ChangePasswordViewModel, and three observers react to its events: known errors show a message,
 * loading toggles the progress dialog, and success shows a confirmation whose dismissal returns
 * RESULT_OK. LoginActivity, which starts this screen with request code 2, then clears its
 * credential fields.
 */
package com.sylatix.labs.kupaa.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.FeeSummaryPanelBinding;
import com.sylatix.labs.kupaa.login.ChangePasswordViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;

import dagger.android.AndroidInjection;

public class UpdateTempPasswordActivity extends BaseActivity {


    private final String TAG = UpdateTempPasswordActivity.class.getSimpleName();
    public ViewModelFactory viewModelFactory;
    private FeeSummaryPanelBinding binding;
    private ChangePasswordViewModel viewModel;


    private void setupSubmitButton() {
        binding.actionButton.setOnClickListener( (v) -> {
            viewModel.changePassword();

        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before viewModelFactory is read in the ViewModel lookup below.
        AndroidInjection.inject(UpdateTempPasswordActivity.this);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_update_temp_password);
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel.class);
        binding.setViewModel(viewModel);
        setTitle(getString(R.string.update_password));
       setupSubmitButton();
         observePasswordErrors();
         observeProgress();
        observePasswordChanged();

    }

    public void observePasswordErrors(){
         viewModel.getNavigationEvent().observe(this, error -> {
             // Only the mismatch and reused-password errors show a dialog. Any other value returns
             // without one.
             int errorMessage;
             if (error == AppConstants.PasswordError.PASSWORD_MISMATCH_ERROR)
             {
                 errorMessage = R.string.error_password_mismatch;

             }
             else if (error == AppConstants.PasswordError.OLD_PASSWORD_ERROR)
             {
                 errorMessage = R.string.error_password_has_been_used_before;
             }
             else
             {
                 return;
             }
             showDialog(this, getString(errorMessage), DialogInterface::dismiss);
         });
    }



    public void observeProgress() {
        // True shows the loading dialog, false hides it, and null is ignored.
        viewModel.getLoadingEvent().observe(this, loading -> {
            if (loading != null) {
                if (Boolean.TRUE.equals(loading)) {
                    showLoadingDialog();
                } else {
                    Log.d(TAG, "Hide dialog from observeProgressDialog");
                    hideProgressDialog();
                }
            }
        });
    }

    public void observePasswordChanged(){
        viewModel.getErrorEvent().observe(this, result-> {
            // Only PASSWORD_CHANGE_SUCCESS is acted on. When its dialog closes, the result is set
            // before finish, so the caller receives RESULT_OK.
            if(result!=null && result.equals(AppConstants.PasswordChangeResult.PASSWORD_CHANGE_SUCCESS)) {
                showDialog(UpdateTempPasswordActivity.this, getString(R.string.title_update_successful), getString(R.string.password_changed_successful), false, (dialog) -> {
                    setResult(RESULT_OK);
                    finish();
                });
            }
        });

    }


}
