/*
 * Report screen that lists inflow and outflow entries for a chosen date range, with totals and
 * offline handling. The two date buttons open DatePickerFragment with sender keys 1 and 2. Its
 * SEARCH_DATE_MODIFIED broadcast, received between onStart and onStop, stores the ISO date in the
 * view model and shows the display text on the button. The search button calls loadData, which
 * drops the previous load's observers, fetches reports for the range and rebuilds both lists and
 * totals. Each onResume attaches a fresh connectivity observer that reloads or posts an offline
 * error; errors surface through selectedStatus.
 */
package com.sylatix.labs.kupaa.views;

import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.AccountDetailsBinding;
import com.sylatix.labs.kupaa.viewmodel.ReportViewModel;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.listener.RefreshListener;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InflowOutflowSearchFragment extends OfflineAwareFragment
        implements ActionListener, RefreshListener {
    private static final String TAG2 = InflowOutflowSearchFragment.class.getSimpleName();
    private ReportViewModel viewModel;
    ViewModelFactory viewModelFactory;
    private AccountDetailsBinding binding;
    /**
     * LiveData observed by the current load; loadData removes this fragment's observers from each
     * one before a new load, so old sources stop updating the screen.
     */
    private final List<LiveData<?>> loadSources = new ArrayList<>();
    /**
     * Connectivity source from the latest onResume, kept so its observer can be detached before a
     * new one is created.
     */
    private ConnectivityLiveData resumeConnectivity;
    /**
     * Running sums that addEntry adds to row by row and loadData resets before each render.
     */
    private Double inflowTotal = 0.0D;
    private Double outflowTotal = 0.0D;

    private LinearLayout createRow(String label, Double amount) {
        LayoutInflater inflater =
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the row gets default layout params when it is added to its
        // container.
        LinearLayout row = (LinearLayout) inflater.inflate(R.layout.inflow_outflow_item, null);
        TextView labelView = row.findViewById(R.id.txtLabel);
        TextView amountView = row.findViewById(R.id.txtAmount);
        labelView.setText(label);
        amountView.setText(FormatUtils.formatAmount(amount));
        return row;
    }

    private View createDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(getResources().getColor(R.color.lightGray));
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.setMargins(80, 0, 50, 0);
        divider.setLayoutParams(params);
        return divider;
    }

    /**
     * senderKey must match what dateReceiver checks: 1 for the start date, 2 for the end date.
     */
    private void bindDateButton(int senderKey, Button button) {
        button.setOnClickListener(
                v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("senderKey", senderKey);
                    final DialogFragment picker = new DatePickerFragment();
                    picker.setArguments(bundle);
                    // DatePickerFragment is a framework DialogFragment, so it must be shown with
                    // the activity's framework fragment manager, not the support one.
                    picker.show(getActivity().getFragmentManager(), "Date Picker");
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // The view model is created before any view exists, so observeDateErrors can use the
        // fragment itself as lifecycle owner; both dates are cleared so the range starts empty.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReportViewModel.class);
        this.viewModel.startDate.set(null);
        this.viewModel.endDate.set(null);
        observeDateErrors();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared before inflating so that only this screen's items appear.
        menu.clear();
        inflater.inflate(R.menu.inflow_outflow_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Passing paid and unpaid makes loadData show these figures directly and skip the connectivity
     * source and summary fetch.
     */
    public static InflowOutflowSearchFragment newInstance(String paid, String unPaid) {
        InflowOutflowSearchFragment fragment = new InflowOutflowSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("paid", paid);
        bundle.putString("unpaid", unPaid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.inflow_outflow_search;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        setToolbarTitle(getString(R.string.fragment_title_ledger), null);
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        binding.setViewModel(viewModel);

        binding.errorView.setErrorInteractionListener(this);
        binding.errorView.setOfflineErrorInteractionListener(this);
        bindDateButton(1, binding.buttonPrimary);
        bindDateButton(2, binding.endDateButton);

        binding.buttonSecondary.setOnClickListener(v -> loadData());
        observeLoading();
        // Both observers use the view's lifecycle owner, so they detach with the view and are
        // added again on the next onCreateView.
        showOfflineSyncError();

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // requireOnline is checked only for the action item; when it passes, the ledger form
        // replaces this screen and Back returns here.
        if (R.id.action_click == item.getItemId() && requireOnline()) {
            FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.content_frame, new DigitalLedgerFragment());
            fragmentTransaction.commit();
            viewModel.isEmpty.set(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void renderEntries(HashMap<String, HashMap<String, String>> data) {
        // Both containers are emptied first so repeated searches don't stack rows from earlier
        // results.
        binding.layoutContent.removeAllViews();
        binding.layoutFooter.removeAllViews();
        HashMap<String, String> inflows = data.get(AppConstants.inflowsType);
        // addEntry advances the iterator itself, so each loop step consumes one entry; HashMap
        // order means rows appear in no fixed order.
        for (Iterator iterator = inflows.entrySet().iterator(); iterator.hasNext(); ) {
            addEntry(iterator, inflows, AppConstants.inflowType, binding.layoutContent);
        }
        HashMap<String, String> outflows = data.get(AppConstants.outflowsType);
        for (Iterator iterator = outflows.entrySet().iterator(); iterator.hasNext(); ) {
            addEntry(iterator, outflows, AppConstants.outflowType, binding.layoutFooter);
        }
        // Totals are pushed only after both maps are processed, so the view model gets complete
        // sums.
        viewModel.setTotals(inflowTotal, outflowTotal);
    }

    private void addEntry(
            Iterator iterator,
            HashMap<String, String> outflows,
            String key,
            LinearLayout layout) {
        // The amount is read back from the map by key and parsed from text; for example, inflow
        // entries Fees "1500" and Grants "500.5" add 2000.5 to inflowTotal.
        String entryName = (String) ((Map.Entry) iterator.next()).getKey();
        Double amount = Double.parseDouble(outflows.get(entryName));
        layout.addView(createRow(entryName, amount));
        layout.addView(createDivider());
        // A key matching neither type still adds a row and a divider but changes no total.
        if (key.equals(AppConstants.inflowType)) {
            inflowTotal += amount.doubleValue();
        } else if (key.equals(AppConstants.outflowType)) {
            outflowTotal += amount.doubleValue();
        }
    }

    /**
     * Loads the summary data into the view model.
     */
    private void fetchSummary() {
        Log.d(TAG2, "Reload Data");
        // Tracked so the next loadData removes this observer as well.
        track(viewModel
                .getSummary())
                .observe(this, reportsSummaryResponse -> viewModel.setSchoolFees(reportsSummaryResponse));
    }

    /**
     * Registers a source for cleanup by loadData and returns it unchanged so calls can be chained.
     */
    private <T> LiveData<T> track(LiveData<T> source) {
        loadSources.add(source);
        return source;
    }

    /**
     * Account info details including totals from inflow and outflow  reports
     * Tally the totals on each call
     */
    private void loadData() {
        // Clearing selectedStatus hides the error from a previous attempt.
        viewModel.selectedStatus.set(null);
        // Without this, each search would add another set of observers and an older source could
        // overwrite newer results.
        for (LiveData<?> source : loadSources) {
            source.removeObservers(this);
        }
        loadSources.clear();
        track(viewModel
                .loadReportsForRange())
                .observe(
                        this,
                        data -> {
                            viewModel.isEmpty.set(true);
                            if (data != null) {
                                // Reset before rendering because addEntry accumulates; otherwise a
                                // second search would add onto the first search's sums.
                                outflowTotal = 0.0d;
                                inflowTotal = 0.0d;
                                renderEntries(data);
                            }
                        });
        // With newInstance arguments, the paid and unpaid figures come from the caller; otherwise
        // they are fetched, along with a connectivity source that drives isLoading.
        if (getArguments() != null) {
            viewModel.paidSchoolFees.set(getArguments().getString("paid"));
            viewModel.balanceSchoolFees.set(getArguments().getString("unpaid"));
        } else {
            track(new ConnectivityLiveData(getContext()))
                    .observe(
                            this,
                            isOnline -> {
                                if (isOnline != null) {
                                    viewModel.isLoading.setValue(isOnline);
                                }
                            });
            fetchSummary();
        }
    }

    // show a toast for date validation errors
    private void observeDateErrors() {
        viewModel
                .getStatus()
                .observe(
                        this,
                        status -> {
                            // Each known date error maps to a string shown as a short toast; null
                            // or any other status shows nothing.
                            if (status != null) {
                                int message;
                                if (status == AppConstants.DateValidationError.INVALID_DATE) {
                                    message = R.string.select_valid_date;
                                } else if (status == AppConstants.DateValidationError.FUTURE_DATE) {
                                    message = R.string.selected_date_later_than_current_date;
                                } else if (status
                                        == AppConstants.DateValidationError.MISMATCHED_DATE) {
                                    message = R.string.start_date_later_than_end_date;
                                } else if (status == AppConstants.DateValidationError.NULL_DATE) {
                                    message = R.string.both_dates_required;
                                } else {
                                    return;
                                }
                                Toast.makeText(getContext(), getString(message), Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
    }

    @Override
    public void onDismiss() {
        loadData();
    }

    @Override
    public void onAction() {
        navigateToLogin();
    }

    @Override
    public void onRefresh() {
        // Refresh on the offline error opens the system Wi-Fi settings instead of reloading.
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    private BroadcastReceiver dateReceiver =
        new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        String dateString = intent.getStringExtra("dateString");
                        // The display text goes on the button and the ISO conversion goes into the
                        // view model.
                        String savedDate = FormatUtils.convertDateToIso(dateString);
                        Button button;
                        // Keys other than 1 or 2, including the -1 default, are ignored, as is a
                        // missing date string.
                        if (intent.getIntExtra("senderKey", -1) == 1) {
                            if (dateString == null) return;
                            viewModel.startDate.set(savedDate);
                            button = binding.buttonPrimary;
                        } else if (intent.getIntExtra("senderKey", -1) == 2) {
                            if (dateString == null) return;
                            viewModel.endDate.set(savedDate);
                            button = binding.endDateButton;
                        } else {
                            return;
                        }
                        button.setText(dateString);
                    }
                };

    @Override
    public void onStart() {
        // Registered in onStart and unregistered in onStop, so dates picked while the fragment is
        // stopped are not received.
        super.onStart();
        getActivity()
                .registerReceiver(dateReceiver, new IntentFilter("SEARCH_DATE_MODIFIED"));
    }

    /**
     * Posts an error state to the view model.
     */
    private void postError(Enum kind) {
        viewModel.selectedStatus.set(kind);
    }

    /**
     * Register this for offline status updates and responds to changes
     */
    private Observer<Boolean> networkObserver =
            isOnline -> {
                // When isEmpty is false, going online runs loadData and going offline posts the
                // offline error; when it is true, the error is set while offline and cleared
                // otherwise, including on null.
                if (!viewModel.isEmpty.get()) {
                    if (Boolean.TRUE.equals(isOnline)) {
                        loadData();
                    } else if (Boolean.FALSE.equals(isOnline)) {
                        postOfflineError(true);
                    }
                } else {
                    postOfflineError(Boolean.FALSE.equals(isOnline));
                }
            };

    public void showOfflineSyncError() {
        // Status events are stored through postError, in the same selectedStatus used for
        // connectivity errors.
        viewModel.getStatusEvent().observe(getViewLifecycleOwner(), this::postError);
    }

    /**
     * Post offline status.
     */
    private void postOfflineError(boolean status) {
        // A false status posts null, which clears the error.
        Enum error = null;
        if (status) {
            // display offline mode
            error = AppConstants.DataError.OFFLINE_ERROR;
        }
        postError(error);
    }

    private void updateLoading(Boolean loading) {
        if (loading != null) {
            viewModel.isEmpty.set(!loading);
        }
    }

    public void observeLoading() {
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), this::updateLoading);
    }

    // observe network connectivity
    @Override
    public void onResume() {
        super.onResume();
        // A new ConnectivityLiveData is created on every resume and tied to the view's lifecycle
        // owner, not the fragment's. The previous one is detached first.
        if (resumeConnectivity != null) {
            // Detaching first stops the previous source from calling networkObserver alongside the
            // new one.
            resumeConnectivity.removeObserver(networkObserver);
        }
        resumeConnectivity = new ConnectivityLiveData(getContext());
        resumeConnectivity.observe(getViewLifecycleOwner(), networkObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ensure we've got an activity and our receiver is not null.
        if (getActivity() != null && dateReceiver != null) {
            getActivity().unregisterReceiver(dateReceiver);
        }
    }
}
