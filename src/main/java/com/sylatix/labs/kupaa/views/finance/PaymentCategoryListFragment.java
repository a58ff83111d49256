/*
 * Shows the payment categories in a vertical list and offers an add action that opens the category
 * creation screen. onCreateView injects dependencies, builds the view model and binds an initially
 * empty adapter. Every onResume then observes loadCategories and pushes each delivered list into
 * both the view model and the adapter before a full redraw.
 */
package com.sylatix.labs.kupaa.views.finance;

import android.content.Intent;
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
import com.sylatix.labs.kupaa.adapters.PaymentCategoryAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.RecyclerListBinding;
import com.sylatix.labs.kupaa.viewmodel3.PaymentCategoryListViewModel;

import java.util.ArrayList;

import dagger.android.support.AndroidSupportInjection;

/**
 * Fragment for listing payment categories.
 */
public class PaymentCategoryListFragment extends BaseFragment {

    RecyclerListBinding binding;
    private PaymentCategoryAdapter adapter;

    /**
     * Assigned by PaymentCategoryListFragmentInjector and read in onCreateView when the view model
     * is created.
     */
    ViewModelFactory viewModelFactory;
    PaymentCategoryListViewModel viewModel;

    /**
     * Runs on every resume, so each return to the screen asks loadCategories again and observes
     * the new result.
     */
    private void observeCategories() {
        viewModel.loadCategories().observe(this, cats -> {
            viewModel.getCategories().set(cats);
            adapter.setCategories(cats);
            adapter.notifyDataSetChanged();
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_payment_category_list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing first drops items added by others so only this fragment's menu entries are
        // shown.
        menu.clear();
        menuInflater.inflate(R.menu.menu_classes, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before the view model lookup, which reads viewModelFactory.
        AndroidSupportInjection.inject(this);
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentCategoryListViewModel.class);
        binding.setViewModel(viewModel);
        setHasOptionsMenu(true);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PaymentCategoryAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_add) {
            Intent intent = new Intent(getContext(), CreatePaymentCategoryActivity.class);
            startActivity(intent);
        }
        // The add item is not consumed here; super still receives every selection.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.fragment_title_payment_categories), null);
        observeCategories();
    }

}
