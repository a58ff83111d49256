/*
 * Paged mobile account statement screen that supplies the overridden hooks of its
 * connectivity-aware base: loading data, clearing the list, showing offline state and observing
 * errors, refresh events and categories. Pages are requested at offsets 50 apart, and each result
 * is appended to one shared list that backs the adapter. The adapter's load-more callback requests
 * the next page. The action button opens a WithdrawFragment in the content frame, and the error
 * view's callbacks either retry the current page or go to login.
 */
package com.sylatix.labs.kupaa.views.finance;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.adapters.MobileStatementAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.SpinnerListBinding;
import com.sylatix.labs.kupaa.viewmodel3.MobileAccountStatementsViewModel;
import com.sylatix.labs.kupaa.viewmodel3.TransactionFilterViewModel;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.listener.CompletionListener;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatement;
import com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementsResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class MobileAccountStatementFragment extends ConnectivityAwareFragment implements BaseFragment.DialogCallback, ActionListener, CompletionListener {

    @Inject
    ViewModelFactory viewModelFactory;
    // viewModels
    private MobileAccountStatementsViewModel viewModel;
    // data declaration
    private SpinnerListBinding binding;
    /**
     * Single list passed to the adapter at creation; pages are appended to it and clearList
     * empties it in place.
     */
    private ArrayList<ReportsMobileAccountsStatement> statements;
    private MobileStatementAdapter adapter;
    /**
     * Placeholder "All Categories" entry created in onCreateView and put at the top of a non-empty
     * category list.
     */
    private PaymentCategory selectedCategory;
    // page offset; loadData() advances it by 50 before each request
    private int offset = -50;

    @Override
    void clearList() {
        // Reset to -50 so the next loadData starts again at offset 0.
        offset = -50;
        statements.clear();
        if (adapter != null) {
            adapter.replaceStatements(statements);
        }
    }

    private Observer<ReportsMobileAccountsStatementsResponse> statementObserver = response -> {
        viewModel.getLoading().set(true);
        // The list and view updates run in a later main-thread message rather than inside the
        // observer call.
        new Handler().post(() -> {
            statements.addAll(response.getList());
            adapter.setStatements(statements);
            adapter.setLoading(false);
            // Example: with 50 rows loaded and a total of 120, hasMore is true; once 120 are
            // loaded it turns false.
            adapter.setHasMore(statements.size() < response.getTotal().longValue());
            adapter.notifyDataSetChanged();
            // An empty result hides the list and shows the title text in its place.
            if (statements.isEmpty()) {
                binding.listView.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.listView.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
            }
            viewModel.onStatementLoaded(response);
            setLoading(true);
        });
    };

    private void showError(Enum status) {
        viewModel.getStatus().set(status);
    }

    private void showCategories(List<PaymentCategory> joined) {
        // Example: a non-empty list without the placeholder gets it inserted at index 0; an empty
        // list is left empty and gets no placeholder.
        if (!joined.isEmpty() && !joined.contains(selectedCategory)) {
            joined.add(0, selectedCategory);
        }
        viewModel.getCategories().set(joined);
    }

    private void openCategoryList() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, new WithdrawFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onAction() {
        navigateToLogin();
    }

    @Override
    void setOfflineState(boolean offline) {
        // Going online sets the status to null, clearing the offline error.
        AppConstants.DataError error = offline ? AppConstants.DataError.OFFLINE_ERROR : null;
        viewModel.getStatus().set(error);
    }

    @Override
    public void onComplete() {
        // Loads the next page. onDismiss reloads the current page.
        loadData();
    }

    @Override
    public void onDismiss() {
        // Stepping back 50 first means the increment in loadData requests the same offset again.
        offset -= 50;
        loadData();
    }

    @Override
    public void onConfirm() {
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mobile_account_statement;
    }

    @Override
    TransactionFilterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    void loadData() {
        // Example: the first call moves offset from -50 to 0, and the next from 0 to 50.
        offset += 50;
        viewModel.getStatus().set(null);
        adapter.setLoading(true);
        viewModel.loadStatements(offset).observe(this, statementObserver);
    }

    @Override
    public void observeEmailErrors() {
        // Called on every start; the observer of an earlier start goes first.
        viewModel.getError().removeObservers(this);
        viewModel.getError().observe(this, this::showError);
    }


    @Override
    void observeEmailSuccess() {
    }

    @Override
    void observeRefreshEvents() {
        super.observeRefreshEvents();
        // The action button is wired after the base refresh setup and opens the WithdrawFragment
        // screen.
        binding.actionButton.setOnClickListener(view -> openCategoryList());
    }

    @Override
    void observeCategories() {
        binding.fromSpinner.setPrompt(getString(R.string.all_categories));
        viewModel.loadCategories().observe(this, this::showCategories);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mobile_account_statement, viewGroup, false);
        View view = binding.getRoot();
        // Injection runs before the view model is obtained, since the provider needs the injected
        // factory.
        AndroidSupportInjection.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(MobileAccountStatementsViewModel.class);
        binding.setPresenter(viewModel);

        setToolbarTitle(getString(R.string.fragment_title_finances), null);
        setHasOptionsMenu(true);

        // The date label uses the device's default locale and today's date, as abbreviated month,
        // two-digit day and year.
        String month = new SimpleDateFormat("MMM dd, yyyy").format(new Date());
        binding.secondText.setText(getString(R.string.label_as_of, month));

        selectedCategory = new PaymentCategory();
        selectedCategory.setName("All Categories");

        statements = new ArrayList<>();
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MobileStatementAdapter(statements, binding.listView);
        binding.errorView.setErrorInteractionListener(this);
        binding.errorView.setOfflineErrorInteractionListener(this);
        // Registers this fragment as the adapter's load-more listener; its onComplete loads the
        // next page.
        adapter.setLoadMoreListener(this);
        binding.listView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle2(getString(R.string.fragment_title_mobile_statement));
    }
}
