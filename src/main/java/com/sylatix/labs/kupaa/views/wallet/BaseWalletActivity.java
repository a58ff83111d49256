/*
 * Shared base for wallet screens that turns a BaseAccountViewModel's LiveData into dialogs and
 * navigation. On the first onStart it subscribes to the success flag, which shows or hides the
 * loading dialog. It also subscribes to the status, which sends the user to login on a session
 * error and otherwise shows an alert mapped from the error enum. Subclasses add a result observer
 * through observeResult or observeSuccess. The view model must be set through the generated setter
 * before onStart, since every observer reads it.
 */
package com.sylatix.labs.kupaa.views.wallet;

import android.content.Intent;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.savings.viewmodel.BaseAccountViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.views.LoginActivity;

import lombok.Setter;

public abstract class BaseWalletActivity extends BaseActivity {

    @Setter
    BaseAccountViewModel viewModel;

    /**
     * Stays true for the activity's life, so a later onStart after a stop does not add duplicate
     * status and error observers.
     */
    private boolean observersRegistered;


    /**
     * Maps an error enum to a string resource through equals checks. A null or any unlisted value,
     * such as a DataError other than NETWORK_ERROR, falls through to generic_error.
     */
    protected String getErrorMessage(Enum error) {

        int errorResId;
        if (AppConstants.AccountError.ACCOUNT_NOT_FOUND.equals(error)) {
            errorResId = R.string.student_account_not_found;
        }
        else if (AppConstants.AccountError.DFSP_NOT_REGISTERED.equals(error)) {
            errorResId = R.string.savings_program_not_created;
        }
        else if (AppConstants.AccountError.DATE_OF_BIRTH_REQUIRED.equals(error)) {
            errorResId = R.string.date_of_birth_required;
        }
        else if (AppConstants.AccountError.INVALID_DATE_OF_BIRTH.equals(error)) {
            errorResId = R.string.invalid_date_of_birth;
        }
        else if (AppConstants.AccountError.DUPLICATE_ACCOUNT.equals(error)) {
            errorResId = R.string.duplicate_account;
        }
        else if (AppConstants.AccountError.MISSING_ACCOUNT_NUMBER.equals(error)) {
            errorResId = R.string.missing_account_number;
        }
        else if (AppConstants.AccountError.INSUFFICIENT_BALANCE.equals(error)) {
            errorResId = R.string.insufficient_balance;
        }
        else if (AppConstants.DataError.NETWORK_ERROR.equals(error)) {
            errorResId = R.string.error_network;
        }
        else {
            errorResId = R.string.generic_error;
        }

        return getString(errorResId);
    }


    protected void observeResult(String successMsg, String errorMsg) {

        // Subclasses call this from onStart; the observer of an earlier start goes first.
        viewModel.getResultFlag().removeObservers(this);
        viewModel.getResultFlag().observe(this, result -> {

            if (result != null) {

                hideProgressDialog();

                // Any non-null result closes the progress dialog. A false result with a null
                // errorMsg, as observeSuccess passes, closes it without showing an alert.
                if (Boolean.TRUE.equals(result)) {

                    showAlert(successMsg);
                } else if (errorMsg != null) {

                    showAlert(errorMsg);
                }
            }
        });

    }

    protected void observeSuccess(String successMsg) {

        observeResult(successMsg, null);

    }


    @Override
    protected void onStart() {

        super.onStart();

        // Both observers are registered once, on the first onStart.
        if (!observersRegistered) {

            observeStatus();

            observeErrors();

            observersRegistered = true;
        }

    }


    protected void observeErrors() {

        viewModel.getStatus().observe(this, error -> {

            if (error != null) {

                // Compared by identity. A session error opens login instead of showing any alert.
                if (error == AppConstants.DataError.SESSION_ERROR) {

                    Intent intent = LoginActivity.newIntent(this, true);

                    startActivity(intent);
                } else {

                    showAlert(getErrorMessage(error));
                }
            }
        });
    }

    protected void observeStatus() {

        viewModel.getSuccessFlag().observe(this, success -> {

            if (success != null) {

                if (Boolean.TRUE.equals(success)) {

                    showLoadingDialog();
                } else {

                    hideProgressDialog();
                }
            }
        });
    }

}
