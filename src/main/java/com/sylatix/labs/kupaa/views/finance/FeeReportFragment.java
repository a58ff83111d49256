/*
 * Fee report screen that loads class streams and fees each time it resumes, shows filtered fees in
 * a list with totals, and lets the user request the filtered report by email. The emailRequested
 * flag, set by the action button, decides how errors from the view model are handled. With the
 * flag set they count as email failures and show in dialogs; otherwise they count as load failures
 * and go into the bound load state for the error view. The error view's dismiss callback retries
 * the fee load, and its action callback goes to login.
 */
package com.sylatix.labs.kupaa.views.finance;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.adapters.ReportsFeeAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.FilterListBinding;
import com.sylatix.labs.kupaa.viewmodel3.ReportFeesViewModel;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.sdk.model.ReportsReportFeesResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.DialogUtils;
import com.sylatix.labs.kupaa.views.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class FeeReportFragment extends BaseFragment implements ActionListener {
    @Inject
    ViewModelFactory viewModelFactory;
    FilterListBinding binding;
    ReportFeesViewModel viewModel;
    ReportsFeeAdapter adapter;
    /**
     * True only between tapping the action button and the next error or email-sent event.
     */
    private boolean emailRequested = false;
    private void showFees(ReportsReportFeesResponse response) {
        viewModel.onFeesLoaded(response.getList());
        viewModel.initCurrentYear();
    }

    private void showLoading(Boolean aBoolean) {
        if (aBoolean != null) {
            if (aBoolean) {
                showProgressDialog(getString(R.string.message_please_wait), false);
            } else {
                // Only the end of a load re-enables the action button that the click handler
                // disabled.
                dismissProgressDialog();
                binding.actionButton.setEnabled(true);
            }
        }
    }

    private void handleError(Enum status) {
        // Example: after an email request, USER_NO_EMAIL opens the no-email dialog; without one,
        // the same value goes to the load state instead.
        if (emailRequested) {
            if (status == AppConstants.DataError.SESSION_ERROR) {
                startActivity(LoginActivity.newIntent(getActivity(), true));
            } else {
                if (status == AppConstants.EmailError.USER_NO_EMAIL) {
                    DialogUtils.showMessageDialog(getActivity(), getString(R.string.error_user_no_email));
                } else {
                    DialogUtils.showMessageDialog(getActivity(), getString(R.string.error_sending_email));
                }
            }
        } else {
            viewModel.getLoadState().set(status);
        }
        // Cleared after any error so a later load failure is not treated as an email failure.
        emailRequested = false;
    }

    private void showStreams(List<ClassStream> joined) {
        // A leading option with a null id stands for all streams and is placed before the streams
        // returned by the view model.
        ClassStream allOption = new ClassStream();
        allOption.setId(null);
        allOption.setName(getString(R.string.all_streams));
        List<ClassStream> options = new ArrayList<>();
        options.add(allOption);
        options.addAll(joined);
        viewModel.getClassStreams().set(options);
    }


    @Override
    public void onAction() {
        navigateToLogin();
    }

    @Override
    public void onDismiss() {
        loadFees();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_fees_report;
    }

    public void loadFees() {
        // Clearing the load state first drops any earlier error status before the new request.
        viewModel.getLoadState().set(null);
        viewModel.loadFees().observe(this, this::showFees);
    }

    public void observeErrors() {
        viewModel.getError().observe(this, this::handleError);
    }


    public void observeLoading() {
        viewModel.getLoading().observe(this, this::showLoading);
    }

    public void observeEmailSent() {
        viewModel.getFetchState().observe(this, status -> {
            if (status == AppConstants.EmailSentStatus.EMAIL_REPORT_SENT) {
                dismissProgressDialog();
                showBackDialog(getString(R.string.email_sent));
                emailRequested = false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        progressDialog = new ProgressDialog(getActivity());
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), viewGroup, false);
        // Injection must happen before the factory is used to obtain the view model.
        AndroidSupportInjection.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ReportFeesViewModel.class);
        binding.setViewModel(viewModel);

        binding.actionButton.setOnClickListener(view -> {
            emailRequested = true;
            // The button stays disabled until loading finishes in showLoading.
            view.setEnabled(false);
            viewModel.loadFilteredFees();
        });

        binding.errorView.setErrorInteractionListener(this);

        adapter = new ReportsFeeAdapter(viewModel.getReportFees());
        binding.listView.setAdapter(adapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        observeLoading();
        observeEmailSent();
        observeErrors();

        // Each filtered result refreshes both the adapter rows and the totals from the same list.
        viewModel.getFilteredFees().observe(this, fees -> {
            adapter.setFees(fees);
            viewModel.updateTotals(fees);
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.fee_report_title), null);
        // Streams and fees are fetched again on every resume, so returning to this screen
        // refreshes both.
        viewModel.loadClassStreams().observe(this, this::showStreams);
        loadFees();
    }
}
