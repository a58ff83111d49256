/*
 * Lists one student's savings statements. The Student from the "student" extra supplies the id
 * passed to fetchStatements on every onResume and whenever the error view is dismissed. Results go
 * to showStatements, which rebuilds the adapter and reveals titleText when there are no rows. The
 * error view calls back through ActionListener, and the BaseWalletActivity hooks observeErrors and
 * observeStatus map status and success flags onto errorState, alerts and loading.
 */
package com.sylatix.labs.kupaa.views.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.adapters.SavingStatementAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ListStatusBinding;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.savings.viewmodel.StatementViewModel;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStatementItemResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.views.LoginActivity;

import dagger.android.AndroidInjection;

import java.util.List;

public class MiniStatementActivity extends BaseWalletActivity implements ActionListener {

    RecyclerView recyclerView;
    Student student;
    SavingStatementAdapter adapter;
    StatementViewModel statementViewModel;
    private ListStatusBinding binding;
    ViewModelFactory viewModelFactory;


    /**
     * Sets loading to true and builds a new adapter with a null second argument on every delivery.
     */
    void showStatements(List<SavingAccountStatementItemResponse> statements) {

        statementViewModel.loading.set(true);

        adapter = new SavingStatementAdapter(statements, null);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A null or empty list reveals titleText. Nothing here hides it again when a later fetch
        // returns rows.
        if (statements == null || statements.size() == 0) {
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onAction() {
        startActivity(LoginActivity.newIntent(this, true));
    }


    /**
     * Clears the error and refetches for the same student id.
     */
    @Override
    public void onDismiss() {
        statementViewModel.errorState.set(null);
        statementViewModel.fetchStatements(student.getId()).observe(this, this::showStatements);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);

        binding = (ListStatusBinding) DataBindingUtil.setContentView(this, R.layout.activity_mini_statement);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.mini_statement_recycler_view);

        // Needs a "student" extra; onResume and onDismiss both use its id.
        student = (Student) getIntent().getExtras().getSerializable("student");
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.student_savings_statements);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        StatementViewModel viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(StatementViewModel.class);
        // Stored directly, not through a base setViewModel call as on the agent statement screen.
        statementViewModel = viewModel;

        binding.setViewModel(viewModel);
        binding.errorView.setErrorInteractionListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        statementViewModel.errorState.set(null);
        // Each resume observes a new LiveData from fetchStatements.
        statementViewModel.fetchStatements(student.getId()).observe(this, this::showStatements);
    }


    @Override
    protected void observeErrors() {
        statementViewModel.getStatus().observe(this, error -> {
            if (error != null) {
                // Session errors only set errorState, leaving the user to the error view's login
                // action. Other errors raise an alert without touching errorState.
                if (error == AppConstants.DataError.SESSION_ERROR) {
                    statementViewModel.errorState.set(error);
                } else {
                    showAlert(getErrorMessage(error));
                }
            }
        });
    }

    @Override
    protected void observeStatus() {
        statementViewModel.getSuccessFlag().observe(this, b -> {
            if (b != null) {
                // Loading is set to the inverse of the flag, and null values are skipped.
                statementViewModel.loading.set(!Boolean.TRUE.equals(b));
            }
        });
    }

}
