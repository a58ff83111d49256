/*
 * Shows the available balance from the school accounts statements, headed by an as-of label
 * carrying today's date. onCreateView inflates the binding, injects dependencies and binds a
 * SchoolAccountsStatementsViewModel. It writes the as-of label into the view model's from-date
 * field and starts observers for loading state, errors and statements. Each statements response
 * has its available balance formatted into the to-date field. The close button stacks a
 * MobileAccountStatementFragment over this one.
 */
package com.sylatix.labs.kupaa.views.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ConfirmationBinding;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolAccountsStatementsResponse;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.viewmodel3.SchoolAccountsStatementsViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class AccountsFragment extends BaseFragment {

    @Inject
    ViewModelFactory viewModelFactory;

    ConfirmationBinding binding;
    SchoolAccountsStatementsViewModel viewModel;

    /**
     * A null response leaves the to-date field unchanged; otherwise the available balance is
     * formatted by FormatUtils.formatDecimal and written into that field for the bound layout.
     */
    private void showBalance(ReportsSchoolAccountsStatementsResponse reportsSchoolAccountsStatementsResponse) {
        if (reportsSchoolAccountsStatementsResponse != null)
        viewModel.getToDate().set(FormatUtils.formatDecimal(reportsSchoolAccountsStatementsResponse.getAvailableBalance()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_accounts;
    }

    /**
     * A null loading value is ignored; true opens the please-wait progress dialog and false
     * dismisses it.
     */
    private void handleLoading(Boolean isLoading) {
        if (isLoading != null) {
            if (isLoading) {
                showProgressDialog(getString(R.string.message_please_wait), false);
            } else {
                dismissProgressDialog();
            }
        }
    }

    private void handleError(Enum error) {
        // Errors are currently ignored here.
    }

    public void observeErrors() {
        viewModel.getError().observe(this, this::handleError);
    }

    public void observeLoading() {
        viewModel.getLoadingState().observe(this, this::handleLoading);
    }

    private void observeStatements() {

        viewModel.loadStatements().observe(this, this::showBalance);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, container, false);
        // Injection has to run before the view model lookup below, since viewModelFactory is only
        // filled in by it.
        AndroidSupportInjection.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SchoolAccountsStatementsViewModel.class);
        binding.setViewModel(viewModel);

        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null)
            getActivity().setTitle(getString(R.string.fragment_title_accounts));
        setHasOptionsMenu(true);

        // The statement fragment is added to content_frame rather than replacing this one, and the
        // transaction goes on the back stack, so pressing back removes it and shows this fragment
        // again.
        binding.closeButton.setOnClickListener(view-> {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.content_frame, new MobileAccountStatementFragment());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        });

        // A SimpleDateFormat built from only a pattern uses the device's default locale, so the
        // month abbreviation follows the user's language; the result fills the as-of label.
        String timeStamp = new SimpleDateFormat("MMM dd, yyyy").format(new Date());

        viewModel.getFromDate().set(getString(R.string.label_as_of, timeStamp));

        observeLoading();
        observeErrors();
        observeStatements();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.fragment_title_accounts), null);
    }
}
