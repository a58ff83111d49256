/*
 * Collects a withdrawal amount and destination account, confirms the transfer with the user and
 * then asks the view model to liquidate. The amount is validated before the confirmation dialog
 * and again before submission. The submit button stays disabled while the dialog is open or the
 * request runs. Results come back through the liquidate LiveData and through the view model's
 * error, flag and state event streams. Each result maps to a progress dialog, a back dialog, a
 * message or a switch to login.
 */
package com.sylatix.labs.kupaa.views.finance;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.FormBindingBase2;
import com.sylatix.labs.kupaa.model.transients.SchoolAccount;
import com.sylatix.labs.kupaa.sdk.model.YoLiquidationCheckResponse;
import com.sylatix.labs.kupaa.sdk.model.YoTransactionResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.DialogUtils;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.LoginActivity;
import com.sylatix.labs.kupaa.viewmodel3.SchoolLiquidationViewModel;

import java.math.BigDecimal;

import dagger.android.support.AndroidSupportInjection;

public class WithdrawFragment extends BaseFragment implements
        BaseFragment.DialogCallback {

    private static final String logTag = WithdrawFragment.class.getSimpleName();

    SchoolLiquidationViewModel viewModel;
    FormBindingBase2 binding;
    /**
     * Assigned by WithdrawFragmentInjector and read in onCreateView right after injection.
     */
    ViewModelFactory viewModelFactory;

    private void onLiquidationCheck(YoLiquidationCheckResponse checkResponse) {
        viewModel.applyLiquidationCheck(checkResponse);
    }

    private void onLoadingChanged(Boolean status) {
        if (status != null) {
            if (status) {
                showProgressDialog(getString(R.string.message_please_wait), false);
            } else {
                dismissProgressDialog();
            }
        }
    }


    /**
     * Session errors go to login; a pending liquidation request gets its own message and every
     * other error a generic one. Null is ignored.
     */
    private void handleError(Enum error) {
        if (error != null) {

            if (error.equals(AppConstants.DataError.SESSION_ERROR)) {

                startActivity(LoginActivity.newIntent(getActivity(), true));
            } else {
                showBackDialog(getString(error == AppConstants.AccountError.PENDING_LIQUIDATION_REQUEST ?
                        R.string.pending_liquidation_request : R.string.generic_error));
            }
        }
    }

    private void confirmTransfer() {

        Log.d(logTag, "confirm");
        if (!viewModel.validateAmount()) {
            return;
        }

        // Disabled before the dialog so a second tap cannot open another confirmation; both
        // non-confirm dialog outcomes re-enable it.
        binding.submitButton.setEnabled(false);

        String message;
        SchoolAccount account = viewModel.findSelectedAccount();
        // Grouping commas are stripped before BigDecimal parsing, so "1,250.50" becomes 1250.50.
        String amount = viewModel.getAmount().get().replace(",", "");
        // Bank accounts show name and number in the message; any other type shows only the number.
        if ("bank".equals(account.getType())) {
            message = String.format(getString(R.string.liquidation_transfer_bank_message_fmt_amnt_name_num), FormatUtils.formatDecimal(new BigDecimal(amount)), account.getName(), account.getNumber());
        } else {
            message = String.format(getString(R.string.liquidation_transfer_mobile_message_fmt_amnt_num), FormatUtils.formatDecimal(new BigDecimal(amount)), account.getNumber());
        }

        DialogUtils.showConfirmDialogWithTitle(getActivity(), "Confirm Money Transfer", message,
                () -> submitTransfer(),
                () -> binding.submitButton.setEnabled(true),
                () -> binding.submitButton.setEnabled(true));

    }

    private void observeLiquidationCheck() {
        // Runs on each resume, and the check result is handed to the view model unchanged.
        viewModel.checkLiquidation().observe(this, checkResponse -> onLiquidationCheck(checkResponse));
    }

    /**
     * Any response re-enables submit. Success means a transaction with an id; otherwise the
     * response message is shown if present.
     */
    Observer<YoTransactionResponse> transactionObserver = logResponse -> {
        dismissProgressDialog();
        binding.submitButton.setEnabled(true);
        if (logResponse == null) return;

        if (logResponse.getTransaction() != null && logResponse.getTransaction().getId() != null) {
            showBackDialog(getString(R.string.success));
        } else {

            if (logResponse.getMessage() != null) {
                showMessageDialog(logResponse.getMessage());
            }
        }

    };

    private void submitTransfer() {

        Log.d(logTag, "submitTransfer");
        // Repeats the check from confirmTransfer right before sending.
        if (!viewModel.validateAmount()) {
            return;
        }

        viewModel.liquidate().observe(this, transactionObserver);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_withdraw;
    }

    public void observeErrors() {
        viewModel.getErrorEvent().observe(this, error -> {
            handleError(error);
        });
    }

    public void observeLoading() {
        // True shows the wait dialog, false closes it, and null does nothing.
        viewModel.getFlagEvent().observe(this, on -> {
            onLoadingChanged(on);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        View view = binding.getRoot();
        AndroidSupportInjection.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SchoolLiquidationViewModel.class);
        binding.setViewModel(viewModel);

        // The title is set only when the activity's getSupportActionBar() is non-null.
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            getActivity().setTitle(getString(R.string.fragment_title_withdraw));
        }

        binding.submitButton.setOnClickListener(b -> {
            confirmTransfer();
        });

        // Observers are registered with the fragment as owner, once per view creation.
        setHasOptionsMenu(true);
        observeLoading();
        observeTransferState();
        observeErrors();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle2(getString(R.string.fragment_title_withdraw));
        observeLiquidationCheck();
        // Resuming re-enables submit in case it was left disabled.
        binding.submitButton.setEnabled(true);
    }

    public void observeTransferState() {
        viewModel.getStateEvent().observe(this, state -> {
            if (state != null) {
                dismissProgressDialog();
                // Any non-null state closes the progress dialog; only SAVED_TO_NETWORK counts as
                // success.
                showBackDialog(getString(state == AppConstants.SaveResult.SAVED_TO_NETWORK ? R.string.success : R.string.general_error));
            }
        });
    }

}
