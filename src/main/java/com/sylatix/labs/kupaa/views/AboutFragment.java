/*
 * Shows a school's about details as a list of class statuses, with loading and error states driven
 * by a SchoolAboutViewModel. onCreateView injects dependencies, builds the view model and
 * RecyclerView, and starts observing the loading and error streams. onResume calls loadAboutData,
 * which clears any error and observes getSchoolsAbout, rebuilding the adapter from each response.
 * The error view reports back through ActionListener: onAction goes to login and onDismiss retries
 * the load.
 */
package com.sylatix.labs.kupaa.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.about.viewmodel.SchoolAboutViewModel;
import com.sylatix.labs.kupaa.adapters.ClassStatusAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ErrorLoadingListBinding;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.utils.SessionManager;

import dagger.android.support.AndroidSupportInjection;

public class AboutFragment extends BaseFragment implements ActionListener {

    /**
     * Written by AboutFragmentMembersInjector; it must be set before onCreateView asks
     * ViewModelProviders for the view model.
     */
    ViewModelFactory viewModelFactory;
    SchoolAboutViewModel viewModel;
    ErrorLoadingListBinding binding;

    /**
     * Null emissions are ignored, so the binding keeps its last value.
     */
    private void updateLoading(Boolean loading) {
        if (loading != null) viewModel.loading.set(!loading);
    }

    private void updateError(Enum error) {
        viewModel.errorKind.set(error);
    }

    private void loadAboutData() {
        // Clearing the error first hides the previous error before the new request reports its
        // outcome.
        viewModel.errorKind.set(null);

        viewModel
                .getSchoolsAbout()
                .observe(
                        this,
                        response -> {
                            viewModel.bindResponse(response);
                            // A new adapter is built for each response, so the list shows the
                            // classStatuses bound from that response.
                            ClassStatusAdapter adapter =
                                    new ClassStatusAdapter(viewModel.classStatuses.get());
                            binding.recyclerView.setAdapter(adapter);
                        });
    }

    @Override
    public void onAction() {
        navigateToLogin();
    }

    @Override
    public void onDismiss() {
        loadAboutData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.about_fragment;
    }

    public void observeError() {
        viewModel.getErrorEvents().observe(this, this::updateError);
    }

    public void observeLoading() {
        viewModel.getLoadingState().observe(this, this::updateLoading);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the super call leaves this screen with no menu entries.
        menu.clear();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Injection has to run before viewModelFactory is used below.
        AndroidSupportInjection.inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.about_fragment, container, false);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SchoolAboutViewModel.class);
        binding.setItem(viewModel);
        setHasOptionsMenu(true);
        // Sets the inherited sessionManager, which supplies the paybill title at the end of this
        // method.
        sessionManager = new SessionManager(getActivity());

        View root = binding.getRoot();
        observeLoading();
        observeError();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.errorView.setErrorInteractionListener(this);

        viewModel.titleText.set(sessionManager.getUserDetail().paybill);
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle2(getString(R.string.fragment_title_about));
        // Loading here repeats the request each time the fragment returns to the foreground.
        loadAboutData();
    }
}
