/*
 * Home dashboard that reads the user's role from the session, loads a summary whose outflow
 * figures fill a list, and offers tiles that open the teacher, ledger, inflow and outflow search,
 * and liquidation report screens. The role gates behaviour: ROLE_STAFF gets no summary load and no
 * home menu, and ROLE_BURSAR gets no attendance or teacher counts. The summary is loaded when the
 * view is created, when connectivity changes, and from the refresh menu item with a reload flag.
 * Loading and error events come through view-model LiveData tied to the view lifecycle, and the
 * online-only tiles check connectivity before navigating.
 */
package com.sylatix.labs.kupaa.views.home;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.SummaryBinding;
import com.sylatix.labs.kupaa.model.ReportSummary;
import com.sylatix.labs.kupaa.summary.viewmodel.ReportsSummaryViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.DigitalLedgerFragment;
import com.sylatix.labs.kupaa.views.InflowOutflowSearchFragment;
import com.sylatix.labs.kupaa.views.LoginActivity;
import com.sylatix.labs.kupaa.views.OfflineAwareFragment;
import com.sylatix.labs.kupaa.views.finance.SchoolFeesReportFragment;
import com.sylatix.labs.kupaa.views.teacher.TeacherListFragment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class HomeFragment extends OfflineAwareFragment {
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    SessionManager sessionManager5;
    private ReportsSummaryViewModel viewModel;
    /**
     * Keeps only the mobile payment and liquidation totals copied from each summary response, for
     * the liquidate tile's label.
     */
    private ReportSummary summary = new ReportSummary();
    /**
     * Set in onCreateView before any use; the role checks in loadOutflow, the menu callback and
     * onResume call equals on it.
     */
    private String userRole;
    private OutflowAdapter outflowAdapter;

    private void showFragment(Fragment fragment) {
        // Skips navigation when the fragment is not attached to an activity.
        if (getActivity() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.content_frame, fragment);
            fragmentTransaction.commit();
        }
    }



    private void loadOutflow(boolean reload) {
        // Staff users never request the summary, so their outflow list stays empty.
        if (!userRole.equals("ROLE_STAFF")) {
            viewModel.loadSummary(reload).observe(getViewLifecycleOwner(), response -> {
                // applySummary receives the response even when it is null; only the adapter and
                // summary updates below are guarded.
                viewModel.applySummary(response);
                if (response != null) {
                    outflowAdapter.updateData(response.getOutflowData());
                    // The liquidate tile reads these two.
                    if (response.getMobilePayments() != null)
                        summary.setMobilePayments(response.getMobilePayments().doubleValue());
                    if (response.getMobilePaymentsLiquidation() != null)
                        summary.setMobilePaymentsLiquidation(response.getMobilePaymentsLiquidation().doubleValue());
                }
            });
        }
    }

    protected void showLoading(Boolean aBoolean) {
        if (aBoolean != null) {
            // Null is ignored; true shows the wait dialog and false dismisses it.
            if (Boolean.TRUE.equals(aBoolean)) {
                showProgressDialog(getString(R.string.message_please_wait), false);
            } else {
                dismissProgressDialog();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    public void showOfflineSyncError() {
        viewModel.getErrorEvents().observe(getViewLifecycleOwner(), dataError -> {
            if (dataError == AppConstants.DataError.SESSION_ERROR) {
                startActivity(LoginActivity.newIntent(getActivity(), true));
            } else if (dataError != null) {
                showCustomDialog(getString(R.string.error_loading_report), null, null);
            }
        });
    }

    public void observeLoading() {
        viewModel.getLoadingEvents().observe(getViewLifecycleOwner(), this::showLoading);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        if (!userRole.equals("ROLE_STAFF")) {
            menuInflater.inflate(R.menu.menu_home, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SummaryBinding binding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), viewGroup, false);
        AndroidSupportInjection.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ReportsSummaryViewModel.class);
        binding.setViewModel(viewModel);

        // The view lifecycle is not yet started during onCreateView, so this callback does not run
        // before onCreateView returns. By then userRole is assigned below.
        new ConnectivityLiveData(getContext()).observe(getViewLifecycleOwner(), connected -> {
            if (connected != null) {
                // The connected flag is written into the view model's loading value, and then the
                // summary is loaded without the reload flag.
                viewModel.getLoading().setValue(connected);
                loadOutflow(false);
            }
        });

        // userRole must be assigned here, before loadOutflow and the menu callback read it.
        userRole = sessionManager5.getUserDetail().userRole;
        viewModel.getStatusLabel().set(userRole);

        observeLoading();
        showOfflineSyncError();

        HashMap<String, BigDecimal> outflows = new HashMap<>();

        outflowAdapter = new OutflowAdapter(outflows);
        setHasOptionsMenu(true);

        View view = binding.getRoot();

        // The injected session manager is replaced by one built from the activity; onResume reads
        // the school name from this instance.
        sessionManager5 = new SessionManager(getActivity());

        progressDialog = new ProgressDialog(getActivity());

        loadOutflow(false);

        binding.secondButton.setOnClickListener(v -> showFragment(new TeacherListFragment()));

        binding.thirdButton.setOnClickListener(v -> {
            if (!requireOnline()) return;
            // The current paid and balance strings from the view model are passed on to the search
            // screen.
            String paid = (String) viewModel.getPaidSchoolFees().get();
            String balance = (String) viewModel.getBalanceSchoolFees().get();
            showFragment(InflowOutflowSearchFragment.newInstance(paid, balance));
        });

        binding.firstButton.setOnClickListener(v -> {
            if (!requireOnline()) return;
            showFragment(new DigitalLedgerFragment());
        });

        binding.valueEight.setOnClickListener(view2 -> {
            SchoolFeesReportFragment schoolFeesReportFragment = new SchoolFeesReportFragment();
            schoolFeesReportFragment.setReportType("mobileReport");
            // Example: mobile payments of 1500 and liquidation of 500 give "Liquidate - " followed
            // by 1000 formatted by formatAmount. The report name is a static field, so it is set
            // before the fragment is shown.
            SchoolFeesReportFragment.reportName = "Liquidate - " +
                    FormatUtils.formatAmount(summary.getMobilePayments() - summary.getMobilePaymentsLiquidation());
            showFragment(schoolFeesReportFragment);
        });

        binding.itemList.setHasFixedSize(true);
        binding.itemList.setAdapter(outflowAdapter);
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_refresh) {
            // Refresh passes reload true, whereas creation and connectivity changes pass false.
            loadOutflow(true);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subtitle is today's date in the device locale, as abbreviated month, two-digit day
        // and four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
        String schoolName = sessionManager5.getUserDetail().schoolName;
        setToolbarTitle(getString(R.string.fragment_title_home) + " - " + schoolName, dateFormat.format(new Date()));
        // ROLE_BURSAR skips the absent, present and teacher counts.
        if (!userRole.equals("ROLE_BURSAR")) {
            // These three fetches are observed with the fragment as owner and are started again on
            // each resume.
            viewModel.fetchAbsentCount().observe(this, absent -> viewModel.getAbsentCount().set(absent));
            viewModel.fetchPresentCount().observe(this, present -> viewModel.getPresentCount().set(present));
            viewModel.fetchTeacherCount().observe(this, count -> {
                viewModel.getTeacherCount().set(count);
            });
        }
    }
}
