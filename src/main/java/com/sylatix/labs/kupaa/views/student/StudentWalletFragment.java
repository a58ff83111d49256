/*
 * Shows a student's savings-wallet actions as a list and opens the matching screen or balance
 * dialog on tap. The view models are created in onActivityCreated, where the loading and error
 * observers are also registered. Each onResume then reloads the student from the
 * "student_details_id" argument. Every student emission rebuilds the menu: a student without an
 * account number gets only the enrolment entry, and others get balance, cash in, cash out and
 * statement. Errors map to message strings, except session errors, which go to login.
 */
package com.sylatix.labs.kupaa.views.student;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ListViewBinding;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;
import com.sylatix.labs.kupaa.savings.viewmodel.SavingAccountViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.LoginActivity;
import com.sylatix.labs.kupaa.views.wallet.CashInActivity;
import com.sylatix.labs.kupaa.views.wallet.CashOutActivity;
import com.sylatix.labs.kupaa.views.wallet.CreateUserActivity;
import com.sylatix.labs.kupaa.views.wallet.MiniStatementActivity;

import dagger.android.support.AndroidSupportInjection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StudentWalletFragment extends BaseFragment {

    /**
     * Must be set, by AndroidSupportInjection or WalletFragmentInjector, before onActivityCreated
     * requests the view models.
     */
    ViewModelFactory viewModelFactory;

    ListViewBinding binding;

    /**
     * Rebuilt on every setupMenu call; its order defines the positions that the click handler
     * maps.
     */
    List<String> menuItems;
    SavingAccountViewModel walletViewModel;

    StudentViewModel2 studentViewModel;

    private Student student;

    /**
     * Kept so loadStudent can drop its previous observer, since it runs on every resume.
     */
    private LiveData<Student> studentData;

    private void showBalance(BigDecimal balance) {
        String formattedBalance = FormatUtils.formatDecimal(balance);
        AlertDialog.Builder msgDialog = new AlertDialog.Builder(getActivity());
        // The dialog offers only OK, which dismisses it; it can also be cancelled.
        msgDialog.setMessage("Balance: " + formattedBalance)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = msgDialog.create();
        dialog.show();
    }

    private String errorMessageRes(Enum error) {
        // Defaults to generic_error for any error not matched below, including null.
        int messageResId = R.string.generic_error;
        if (AppConstants.AccountError.ACCOUNT_NOT_FOUND.equals(error)) {
            messageResId = R.string.student_account_not_found;
        } else if (AppConstants.AccountError.DFSP_NOT_REGISTERED.equals(error)) {
            messageResId = R.string.savings_program_not_created;
        } else if (AppConstants.AccountError.DATE_OF_BIRTH_REQUIRED.equals(error)) {
            messageResId = R.string.date_of_birth_required;
        } else if (AppConstants.AccountError.INVALID_DATE_OF_BIRTH.equals(error)) {
            messageResId = R.string.invalid_date_of_birth;
        } else if (AppConstants.AccountError.MISSING_ACCOUNT_NUMBER.equals(error)) {
            messageResId = R.string.missing_account_number;
        } else if (AppConstants.AccountError.DUPLICATE_ACCOUNT.equals(error)) {
            messageResId = R.string.duplicate_account;
        } else if (AppConstants.AccountError.INSUFFICIENT_BALANCE.equals(error)) {
            messageResId = R.string.insufficient_balance;
        } else if (AppConstants.DataError.NETWORK_ERROR.equals(error)) {
            messageResId = R.string.error_network;
        }
        return getString(messageResId);
    }

    public static StudentWalletFragment newInstance(String studentId) {
        StudentWalletFragment studentWalletFragment = new StudentWalletFragment();
        Bundle args = new Bundle();
        args.putString("student_details_id", studentId);
        studentWalletFragment.setArguments(args);
        return studentWalletFragment;
    }
    

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_student_wallet;
    }

    private void loadStudent()
    {
        if (getArguments() != null && getArguments().containsKey("student_details_id")) {
            String id = getArguments().getString("student_details_id");
            if (studentData != null) studentData.removeObservers(this);
            studentData = studentViewModel.loadStudentById(id);
            studentData.observe(this, student -> {
                this.student = student;
                setupMenu();
            });
        }
    }

    private void setupMenu()
    {
        menuItems = new ArrayList<>();

        // A null student falls into the else branch and gets the four account entries, but the
        // click handler ignores taps until a student arrives.
        if (student != null && student.getAccountNumber() == null) {
            menuItems.add(getString(R.string.add_student_to_savings_program));

        } else {
            menuItems.add(getString(R.string.check_balance));
            menuItems.add(getString(R.string.cash_in));
            menuItems.add(getString(R.string.cash_out));
            menuItems.add(getString(R.string.view_statement));
        }
        

        ArrayAdapter<String> walletMenuAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, menuItems);
        binding.listView.setAdapter(walletMenuAdapter);

        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            if (student == null) return;

            // students with an account have no enrolment entry, so their positions are shifted by one
            if (student.getAccountNumber() != null) position += 1;

            Class screenClass = null;

            // For example, a student with an account who taps index 0 ("check balance") gets
            // position 1 and loadBalance; without an account, index 0 stays 0 and opens
            // CreateUserActivity.
            switch (position) {
                case 0:
                    screenClass = CreateUserActivity.class;
                    break;
                case 1:
                    loadBalance();
                    // Case 1 leaves screenClass null, so the handler returns after requesting the
                    // balance instead of opening a screen.
                    break;
                case 2:
                    screenClass = CashInActivity.class;
                    break;
                case 3:
                    screenClass = CashOutActivity.class;
                    break;
                case 4:
                    screenClass = MiniStatementActivity.class;
            }

            if (screenClass == null) return;

            openScreen(screenClass);
        });

    }

    public void openScreen(Class screenClass)
    {
        Intent startIntent = new Intent(getActivity(),screenClass);
        // The whole Student object is passed to the opened activity under "student".
        startIntent.putExtra("student",student);
        startActivity(startIntent);
    }

    @Override
    public void showBackDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        builder.setCancelable(true);
        builder.setOnCancelListener(DialogInterface::dismiss);
        builder.setPositiveButton(R.string.button_ok,
                (dialog, which) -> dialog.dismiss());
        builder.setMessage(message);
        builder.create().show();
    }

    public void loadBalance() {
        // Needs a non-null student, which the click handler has already checked; a null response
        // shows no dialog.
        walletViewModel.fetchBalance(student.getId()).observe(this, balanceResponse -> {
            if (balanceResponse != null) {
                showBalance(balanceResponse.getAmount());
            }
        });
    }

    public void observeErrors() {
        walletViewModel.getStatus().observe(this, state -> {
            if (state != null) {
                // SESSION_ERROR sends the user to login with the flag true; any other non-null
                // state is shown as a mapped message.
                if (state == AppConstants.DataError.SESSION_ERROR) {
                    startActivity(LoginActivity.newIntent(getActivity(), true));
                } else {
                    String message = errorMessageRes((Enum) state);
                    showBackDialog(message);
                }
            }
        });
    }

    public void observeLoading() {
        walletViewModel.getSuccessFlag().observe(this, state -> {
            if (state != null) {
                // TRUE shows the progress dialog, and any other non-null value dismisses it.
                if (Boolean.TRUE.equals(state)) {
                    showProgressDialog(getString(R.string.progress_message), false);
                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned before the loading observer is registered below.
        progressDialog = new ProgressDialog(getActivity());
        // Injection has to come before the ViewModelProviders calls that read viewModelFactory.
        AndroidSupportInjection.inject(this);

        walletViewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingAccountViewModel.class);
        studentViewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentViewModel2.class);

        observeLoading();
        observeErrors();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_student_wallet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // By the time onResume runs, onActivityCreated has already created studentViewModel, which
        // loadStudent uses.
        loadStudent();
    }
}
