/*
 * Takes a cash-out for a student and submits it through TransactionViewModel, which is bound as
 * the form model. The Student comes from the "student" extra. The submit button calls
 * submitCashOut, and onStart registers the base class's success handling with the cash-out
 * message.
 */
package com.sylatix.labs.kupaa.views.wallet;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.FormBinding;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.savings.viewmodel.TransactionViewModel;

import dagger.android.AndroidInjection;

public class CashOutActivity extends BaseWalletActivity {

    private TransactionViewModel cashOutViewModel;
    public ViewModelFactory viewModelFactory;
    private FormBinding binding;
    Student student;


    /**
     * Gives the view model to the base class and keeps a typed reference for submitTransaction.
     */
    public void setViewModel(TransactionViewModel viewModel) {
        super.setViewModel(viewModel);
        cashOutViewModel = viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_out);

        // Throws if the activity was started without extras.
        student = (Student) getIntent().getExtras()
                .getSerializable("student");

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.cash_out);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Needs viewModelFactory, which CashOutActivityInjector assigns.
        TransactionViewModel transactionViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(TransactionViewModel.class);

        setViewModel(transactionViewModel);

        // Bound only after setViewModel has set cashOutViewModel.
        binding.setFormModel(cashOutViewModel);
        binding.submitButton.setOnClickListener(v -> submitCashOut());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start, with only a success message.
        observeSuccess(getString(R.string.cash_out_successful));
    }

    public void submitCashOut() {
        cashOutViewModel.submitTransaction(student);
    }
}
