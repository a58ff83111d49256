/*
 * Shows a paged payments statement filtered by transaction type and category, relying on
 * ConnectivityAwareFragment for reloads on filter and connectivity changes. loadData asks the view
 * model for statements at the current offset. responseObserver appends each page and updates the
 * adapter's has-more flag, the empty view and the summary. Load-more requests reach onComplete,
 * which advances the offset by 50, while clearList resets it to 0. Email-sending outcomes arrive
 * through two LiveData streams observed afresh on every start, and an action button asks the view
 * model to refresh.
 */
package com.sylatix.labs.kupaa.views.finance;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.adapters.PaymentsStatementAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ListScreenBinding2;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.listener.CompletionListener;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.sdk.model.PaymentsStatement;
import com.sylatix.labs.kupaa.sdk.model.PaymentsStatementsResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.views.LoginActivity;
import com.sylatix.labs.kupaa.viewmodel3.PaymentStatementsViewModel;
import com.sylatix.labs.kupaa.viewmodel3.TransactionFilterViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

/**
 * Fragment for viewing payment statements.
 */
public class StatementFragment extends ConnectivityAwareFragment implements BaseFragment.DialogCallback,
        ActionListener, CompletionListener {

    ViewModelFactory viewModelFactory;
    private ListScreenBinding2 binding;
    private PaymentStatementsViewModel viewModel;
    private ArrayList<PaymentsStatement> statements;
    private PaymentsStatementAdapter adapter;
    // paging offset used when loading statements
    private int offset = 0;
    /**
     * A synthetic entry naming all categories, created in onCreateView and placed first in the
     * category list.
     */
    private PaymentCategory allCategory;


    /**
     * Example: with a total of 120, pages of 50 give sizes 50 and 100, both with more to load,
     * then 120, which turns has-more off. Calling setLoading(true) at the end makes later
     * connectivity changes only toggle the offline state instead of reloading.
     */
    private Observer<PaymentsStatementsResponse> responseObserver = response -> {
        viewModel.getLoading().set(true);
        new Handler().post(() -> {
            statements.addAll(response.getList());
            adapter.setStatements(statements);
            adapter.setLoading(false);
            adapter.notifyDataSetChanged();
            adapter.setHasMore(statements.size() < response.getTotal());
            if (statements.isEmpty()) {
                binding.itemList.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.itemList.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
            }

            viewModel.updateSummary(response);

            setLoading(true);
        });
    };

    private void updateCategories(List<PaymentCategory> categories) {
        // A null or empty list is stored unchanged; the contains check keeps the entry from being
        // added twice when the same list comes back.
        if (categories != null && !categories.isEmpty() && !categories.contains(allCategory)) {
            // to allow user to filter for all categories
            categories.add(0, allCategory);
        }
        viewModel.getPaymentCategories().set(categories);
    }

    /**
     * True shows the wait dialog, false closes it, and null is ignored.
     */
    private void onLoadingChanged(Boolean status) {
        if (status != null) {
            if (Boolean.TRUE.equals(status)) {
                showProgressDialog(getString(R.string.message_please_wait), false);
            } else {
                dismissProgressDialog();
            }
        }
    }

    @Override
    public void onAction() {
        startActivity(LoginActivity.newIntent(getActivity(), true));
    }

    @Override
    void setOfflineState(boolean offline) {
        // Going online clears the load status by setting it to null.
        AppConstants.DataError error = offline ? AppConstants.DataError.OFFLINE_ERROR : null;

        viewModel.getLoadStatus().set(error);
    }

    /**
     * Each call moves the offset on by 50, so successive pages start at 50, 100, 150.
     */
    @Override
    public void onComplete() {
        // bring in more statements
        offset = (int) (offset + 50L);
        Log.d("StatementFragment", "Load More");
        loadData();
    }

    @Override
    public void onDismiss() {
        loadData();
    }

    @Override
    public void onConfirm() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_statement;
    }

    @Override
    void clearList() {
        // The offset returns to 0 so the next loadData starts from the first page; the adapter is
        // only touched once it exists.
        offset = 0;
        statements.clear();
        if (adapter != null) {
            adapter.replaceStatements(statements);
        }
    }

    @Override
    protected TransactionFilterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    void loadData() {
        // Clearing the status first hides any earlier error while the new request runs.
        viewModel.getLoadStatus().set(null);
        adapter.setLoading(true);
        viewModel.loadStatements(offset).observe(this, responseObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Injection follows inflation here but precedes the view model lookup that needs
        // viewModelFactory.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        View view = binding.getRoot();
        AndroidSupportInjection.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentStatementsViewModel.class);
        binding.setDataModel(viewModel);
        setHasOptionsMenu(true);
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            getActivity().setTitle(getString(R.string.fragment_title_finances));
        }
        allCategory = new PaymentCategory();
        allCategory.setName(getString(R.string.all_categories));
        // The as-of label shows today's date formatted in the device's default locale.
        String asOf = new SimpleDateFormat("MMM dd, yyyy").format(new Date());
        binding.secondLabel.setText(getString(R.string.label_as_of, asOf));

        statements = new ArrayList<>();
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PaymentsStatementAdapter(statements, binding.itemList);
        binding.errorView.setErrorInteractionListener(this);
        binding.errorView.setOfflineErrorInteractionListener(this);
        // Registers this fragment, a CompletionListener, with the adapter for load-more requests.
        adapter.setLoadMoreListener(this);
        binding.itemList.setAdapter(adapter);
        adapter.setLoading(true);

        // Ties the wait dialog to the view model's statement-loaded flag.
        observeOfflineState();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.fragment_title_statement), null);
    }

    @Override
    public void observeEmailErrors() {
        // Called on every start; the observer of an earlier start goes first.
        viewModel.getStatementStatus().removeObservers(this);
        // The two email errors show a message dialog; any other value, null included, becomes the
        // load status and stops the adapter's loading state.
        viewModel.getStatementStatus().observe(this, error -> {

            if (error == AppConstants.EmailError.USER_NO_EMAIL) {
                showMessageDialog(getString(R.string.error_user_no_email));
            } else if (error == AppConstants.EmailError.ERROR_SENDING) {
                showMessageDialog(getString(R.string.error_sending_email));
            }
            else {
                viewModel.getLoadStatus().set(error);
                adapter.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void observeEmailSuccess() {

        // Removing first keeps repeated starts from stacking observers. Any status closes the
        // progress dialog, and LOADED shows the email-sent dialog with this fragment as callback.
        viewModel.getStatementError().removeObservers(this);
        viewModel.getStatementError().observe(this, status -> {
            dismissProgressDialog();
            if (status == AppConstants.LoadSaveStatus.LOADED) {
                showCustomDialog(getString(R.string.success), getString(R.string.email_sent), this);
            }
        });

    }

    @Override
    void observeRefreshEvents() {
        super.observeRefreshEvents();
        // Adds the action button handler to the base class's filter callbacks; it runs on each
        // start, replacing the earlier listener.
        binding.actionButton.setOnClickListener(v -> {
            v.setEnabled(false);
            viewModel.refresh();
        });
    }

    @Override
    void observeCategories() {
        // Each call observes a new category fetch and is triggered whenever the transaction type
        // changes.
        binding.firstSpinner.setPrompt(getString(R.string.all_categories));
        viewModel.fetchPaymentCategories().observe(this, categories -> updateCategories(categories));

    }

    public void observeOfflineState() {
        viewModel.getStatementLoaded().observe(this, on -> onLoadingChanged(on));
    }

}
