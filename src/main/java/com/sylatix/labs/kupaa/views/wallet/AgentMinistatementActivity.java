/*
 * Lists the agent's savings statements. Statements are fetched through fetchAllStatements on every
 * onResume and again when the error view is dismissed, and each result goes to showStatements. The
 * error view reports back through ActionListener: onAction sends the user to login, and onDismiss
 * clears the error and fetches again. observeErrors and observeStatus override BaseWalletActivity
 * hooks, mapping the view model's status and success flag onto errorState, alerts and the loading
 * field.
 */
package com.sylatix.labs.kupaa.views.wallet;

import android.os.Bundle;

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
import com.sylatix.labs.kupaa.savings.viewmodel.StatementViewModel;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStatementItemResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.views.LoginActivity;

import dagger.android.AndroidInjection;

import java.util.List;

public class AgentMinistatementActivity extends BaseWalletActivity implements ActionListener {

    RecyclerView recyclerView;
    SavingStatementAdapter statementAdapter;
    /**
     * Passed to the statement adapter; the student statement screen passes null in this position
     * instead.
     */
    public final String tag = AgentMinistatementActivity.class.getSimpleName();

    StatementViewModel statementViewModel;
    private ListStatusBinding binding;
    ViewModelFactory viewModelFactory;


    /**
     * Hands the view model to the base class and keeps a typed reference for the
     * statement-specific calls.
     */
    public void setViewModel(StatementViewModel viewModel) {
        super.setViewModel(viewModel);
        statementViewModel = viewModel;
    }


    /**
     * Sets loading to true on each delivery and builds a new adapter; the list is passed to the
     * adapter without a null check.
     */
    void showStatements(List<SavingAccountStatementItemResponse> statements) {
        statementViewModel.loading.set(true);
        statementAdapter = new SavingStatementAdapter(statements, tag);
        recyclerView.setAdapter(statementAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    public void onAction() {
        startActivity(LoginActivity.newIntent(this, true));
    }

    @Override
    public void onDismiss() {
        // The error state is cleared before refetching so the old error is not left set.
        statementViewModel.errorState.set(null);
        statementViewModel.fetchAllStatements().observe(this, this::showStatements);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);

        // The layout is inflated before the findViewById calls, which depend on it.
        binding = (ListStatusBinding) DataBindingUtil.setContentView(this, R.layout.activity_mini_statement);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.mini_statement_recycler_view);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.agent_savings_statements);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        StatementViewModel viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(StatementViewModel.class);

        // setViewModel has to run before binding.setViewModel, because the binding reads the field
        // it fills.
        setViewModel(viewModel);
        binding.setViewModel(statementViewModel);

        // Routes the error view's actions back to onAction and onDismiss.
        binding.errorView.setErrorInteractionListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        statementViewModel.errorState.set(null);
        // Each resume observes a newly returned LiveData from fetchAllStatements.
        statementViewModel.fetchAllStatements().observe(this, this::showStatements);
    }


    @Override
    protected void observeErrors() {
        statementViewModel.getStatus().observe(this, error -> {
            if (error != null) {
                // Both branches store the error in errorState. Only non-session errors also raise
                // an alert, leaving a session error to the error view's login action.
                if (error == AppConstants.DataError.SESSION_ERROR) {
                    statementViewModel.errorState.set(error);
                } else {
                    statementViewModel.errorState.set(error);
                    showAlert(getErrorMessage(error));
                }
            }
        });
    }

    @Override
    protected void observeStatus() {
        statementViewModel.getSuccessFlag().observe(this, b -> {
            if (b != null) {
                // Loading is the inverse of the flag: TRUE sets it to false and FALSE sets it to
                // true, while null is skipped.
                statementViewModel.loading.set(!Boolean.TRUE.equals(b));
            }
        });
    }
}
