/*
 * Takes a cash-in amount for a student and submits it through WithdrawalViewModel, which is bound
 * into the form layout. The Student comes from the "student" intent extra. The submit button leads
 * through onConfirmClick to submitCashIn, and onStart registers the base class's result handling
 * with this screen's success and error messages.
 */
package com.sylatix.labs.kupaa.views.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ToolbarFormBinding2;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.savings.viewmodel.WithdrawalViewModel;

import dagger.android.AndroidInjection;

public class CashInActivity extends BaseWalletActivity {

    /**
     * Cash-in goes through the withdrawal view model's submitWithdrawal.
     */
    WithdrawalViewModel cashInViewModel;
    ToolbarFormBinding2 binding;
    Student student;

    ViewModelFactory viewModelFactory;


    /**
     * The clicked view is not used; this only forwards to submitCashIn.
     */
    private void onConfirmClick(View v) {
        submitCashIn();
    }


    /**
     * Registers the view model with the base class and keeps a typed copy for submitWithdrawal.
     */
    public void setViewModel(WithdrawalViewModel viewModel) {
        super.setViewModel(viewModel);
        cashInViewModel = viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_in);
        // The activity must be started with extras that include "student"; otherwise getExtras
        // returns null and this throws.
        student = (Student) getIntent().getExtras()
                .getSerializable("student");

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.cash_in);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // viewModelFactory must already have been set by the injection call above.
        WithdrawalViewModel withdrawalViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(WithdrawalViewModel.class);

        setViewModel(withdrawalViewModel);

        binding.setViewModel(cashInViewModel);
        binding.submitButton.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, passing the cash-in success and error
        // strings.
        observeResult(getString(R.string.cash_in_successful), getString(R.string.cash_in_error));
    }

    public void submitCashIn() {
        cashInViewModel.submitWithdrawal(student);
    }
}
