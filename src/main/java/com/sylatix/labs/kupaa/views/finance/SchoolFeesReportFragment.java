/*
 * Shows a paged school-fee report for a date range chosen with two date pickers. Date choices come
 * back through a SEARCH_DATE_MODIFIED broadcast, which this fragment listens for between resume
 * and stop; each one updates the view model's start or end date and the shown text. Each
 * fetchReports call observes the view model's fetchReport result. responseObserver appends every
 * page to schoolFees and marks the report fully loaded once the total is reached. The scroll
 * listener requests one page at a time, with loadingMore blocking further requests until a
 * response clears it.
 */
package com.sylatix.labs.kupaa.views.finance;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.adapters.SchoolFeeAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ListScreenBinding;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.listener.CompletionListener;
import com.sylatix.labs.kupaa.model.ReportsSchoolFee;
import com.sylatix.labs.kupaa.model.ReportsSchoolFeesResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.viewmodel3.SchoolFeesReportViewModel;
import com.sylatix.labs.kupaa.views.DatePickerFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

public class SchoolFeesReportFragment extends BaseFragment implements ActionListener, CompletionListener {

    public static String reportName;
    /**
     * Sender keys go into the picker's arguments and are matched in the broadcast to tell the
     * start date from the end date.
     */
    private static int startDateSenderKey = 1;
    private static int endDateSenderKey = 2;
    private ListScreenBinding binding;

    private SchoolFeesReportViewModel viewModel;
    ViewModelFactory viewModelFactory;
    private SchoolFeeAdapter adapter;
    /**
     * Set true in onCreateView so scrolling cannot request a page before the first response
     * arrives.
     */
    private boolean loadingMore;
    private List<ReportsSchoolFee> schoolFees = new ArrayList<>();

    private boolean allLoaded = false;
    private Activity activity;
    /**
     * Read in onCreate and onCreateView, so setReportType must be called before the fragment is
     * created to take effect.
     */
    private String reportType = "defaultReport";

    /**
     * The date text shows the string as received, while the view model stores its ISO form. A
     * missing dateString or an unknown senderKey (default -1) leaves everything unchanged, and
     * changing a date does not refetch on its own.
     */
    private BroadcastReceiver dateChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String dateString = intent.getStringExtra("dateString");
            final String isoDate = FormatUtils.convertDateToIso(dateString);
            if (intent.getIntExtra("senderKey", -1) == startDateSenderKey) {
                if (dateString == null) {
                    return;
                }
                viewModel.getStartDate().set(isoDate);
                binding.titleText.setText(dateString);
            } else if (intent.getIntExtra("senderKey", -1) == endDateSenderKey) {
                if (dateString == null) {
                    return;
                }
                viewModel.getEndDate().set(isoDate);
                binding.footerText.setText(dateString);
            }
        }
    };


    /**
     * Posting to a Handler defers the update to a later pass of the current thread's looper.
     * Example: with a total of 30, pages of 20 and 10 bring schoolFees to 30, so allLoaded becomes
     * true and scrolling stops requesting pages.
     */
    private Observer<ReportsSchoolFeesResponse> responseObserver = response -> new Handler().post(() -> {
        viewModel.getLoading().set(true);
        loadingMore = false;
        schoolFees.addAll(response.getList());
        adapter.notifyDataSetChanged();
        setAllLoaded(response.getTotal() <= schoolFees.size());
    });

    /**
     * Each tap builds a new DatePickerFragment carrying senderKey in its arguments; the receiver
     * above routes results by the same key.
     */
    private void setupDatePicker(int senderKey, TextView dateText) {
        dateText.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("senderKey", senderKey);
            final DialogFragment dialog = new DatePickerFragment();
            dialog.setArguments(bundle);
            dialog.show(getActivity().getFragmentManager(), "Date Picker");
        });
    }


    /**
     * Maps the flag inversely onto the view model's loading field: true sets it false, false sets
     * it true, and null is ignored.
     */
    private void toggleProgress(Boolean on) {
        if (on != null) {
            if (on) {
                viewModel.getLoading().set(false);
            } else {
                viewModel.getLoading().set(true);
            }
        }
    }

    private void setAllLoaded(boolean allLoaded) {
        this.allLoaded = allLoaded;
    }

    private void postStatus(Enum status) {
        viewModel.getPeriod().set(status);
    }

    /**
     * Does nothing before onCreateView has created the adapter.
     */
    private void resetList() {
        if (adapter != null) {
            schoolFees.clear();
            adapter.replaceFees(schoolFees);
            // The emptied list starts again from the first page.
            viewModel.resetOffset();
        }
    }

    /**
     * Clearing period first drops the previous report state before the new request's state arrives
     * through observeSchoolFees.
     */
    private void fetchReports() {
        viewModel.getPeriod().set(null);
        viewModel.fetchReport().observe(this, responseObserver);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_schoolfees_report;
    }

    private void observeDateErrors() {
        // Each known date validation error shows its own toast; null and any other value show
        // nothing.
        viewModel.getError().observe(this, error -> {
            if (error != null) {
                int message;
                if (error == AppConstants.DateValidationError.INVALID_DATE) {
                    message = R.string.select_valid_date;
                } else if (error == AppConstants.DateValidationError.FUTURE_DATE) {
                    message = R.string.selected_date_later_than_current_date;
                } else if (error == AppConstants.DateValidationError.MISMATCHED_DATE) {
                    message = R.string.start_date_later_than_end_date;
                } else if (error == AppConstants.DateValidationError.MISSING_REPORT_TYPE) {
                    message = R.string.report_type_required;
                } else {
                    return;
                }
                Toast.makeText(getContext(), getString(message), Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SchoolFeesReportViewModel.class);
        // The initial range runs from the date formatFixedDate gives to today, both as yyyy-MM-dd.
        viewModel.getStartDate().set(formatFixedDate("yyyy-MM-dd"));
        viewModel.getEndDate().set(formatCurrentDate("yyyy-MM-dd"));
        viewModel.getReportType().set(reportType);

        observeDateErrors();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schoolfees_report, container, false);
        binding.setViewModel(viewModel);
        binding.errorView.setErrorInteractionListener(this);

        // For a mobile report, matched case-insensitively, only the subtitle changes; other types
        // keep the layout's text.
        if (reportType.equalsIgnoreCase("mobileReport")) {
            binding.subtitleText.setText(R.string.mobile_payments_report);
        }

        setupDatePicker(startDateSenderKey, binding.titleText);
        setupDatePicker(endDateSenderKey, binding.footerText);

        // Retry empties the list and resets the offset before fetching, so the report restarts
        // from its first page.
        binding.retryButton.setOnClickListener(v -> {
            resetList();
            fetchReports();
        });
        loadingMore = true;
        // Built over schoolFees, the list that responseObserver appends to and resetList clears.
        adapter = new SchoolFeeAdapter(reportType, schoolFees);

        // setupScrollListener attaches the adapter, so it must run after the adapter exists.
        setupScrollListener();
        observeAllowance();
        observeErrors();
        observeSchoolFees();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume and registers the receiver while the fragment is in front;
        // onStop unregisters it through the Activity kept here.
        fetchReports();
        activity = getActivity();
        activity.registerReceiver(dateChangeReceiver, new IntentFilter("SEARCH_DATE_MODIFIED"));
        setToolbarTitle(getString(R.string.fragment_title_reports), null);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (activity != null && dateChangeReceiver != null) activity.unregisterReceiver(dateChangeReceiver);
    }

    private void setupScrollListener() {
        final RecyclerView recyclerView = binding.itemList;
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 items, first visible position 6 and 4 visible, 6 + 4 >= 10, so
                // the next page is requested. The position check skips the -1 returned when
                // nothing is shown.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (!loadingMore && !allLoaded) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount
                            && pastVisibleItems >= 0) {
                        // onComplete fetches the next page, and loadingMore stays true until
                        // responseObserver resets it.
                        onComplete();
                        loadingMore = true;
                    }
                }
            }
        });

    }

    @Override
    public void onAction() {
        // The error view's action sends the user to login.
        navigateToLogin();
    }

    @Override
    public void onDismiss() {
        // Dismissing the error view retries the fetch.
        fetchReports();
    }

    @Override
    public void onComplete() {
        fetchReports();
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void observeSchoolFees() {
        // Report state is mirrored into the view model's period field.
        viewModel.getReportState().observe(getViewLifecycleOwner(), status -> postStatus(status));
    }

    public void observeAllowance() {
        viewModel.getReportLoaded().observe(getViewLifecycleOwner(), on -> toggleProgress(on));
    }

    public void observeErrors() {
        // A LOAD_ERROR only closes the progress dialog; any other error also shows a back dialog
        // with a general message.
        viewModel.getReportError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                if (error == AppConstants.DataError.LOAD_ERROR) {
                    dismissProgressDialog();
                } else {
                    dismissProgressDialog();
                    showBackDialog(getString(R.string.general_error));
                }
            }
        });
    }
}
