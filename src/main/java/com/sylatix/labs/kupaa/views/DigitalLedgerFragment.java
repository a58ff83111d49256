/*
 * Form for recording a payment against an inflow or outflow category, backed by PaymentViewModel
 * through data binding. onCreateView builds the view model and hands it to BaseKupaaFragment so
 * the shared error and loading observers work. It then wires up the amount field, the buttons and
 * the radio options. Some options set paymentType and load matching categories, others set
 * paymentMethod from their label. A save result of SAVED_TO_NETWORK shows a confirmation dialog.
 */
package com.sylatix.labs.kupaa.views;

import android.os.Bundle;
import android.text.Selection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.AbstractEditPaymentBinding;
import com.sylatix.labs.kupaa.viewmodel.PaymentViewModel;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.utils.AppConstants;

import dagger.android.support.AndroidSupportInjection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DigitalLedgerFragment extends BaseKupaaFragment {
    AbstractEditPaymentBinding binding;
    ViewModelFactory viewModelFactory;
    PaymentViewModel viewModel2;
    private final String tag = DigitalLedgerFragment.class.getSimpleName();

    public DigitalLedgerFragment() {
        new SimpleDateFormat("MMM dd, yyyy");
    }

    /**
     * One instance is stored twice: the base class uses it for showError and observeLoading, and
     * this class uses viewModel2 for payment fields.
     */
    private void bindViewModel(PaymentViewModel viewModel) {
        super.setViewModel(viewModel);
        this.viewModel2 = viewModel;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_digital_ledger;
    }

    private void filterLedger(String category) {
        Observer<List<PaymentCategory>> observer;
        LiveData<List<PaymentCategory>> source = null;

        // The list is emptied first so stale categories disappear while the new source loads; an
        // unrecognised category returns with the list left empty.
        ArrayList<PaymentCategory> items = new ArrayList<>();
        viewModel2.categories.set(items);

        // Null means no filter, so all categories load via getCategories; Inflow or Outflow sets
        // paymentType before calling getCategoriesForType.
        if (category != null) {
            if (category.equals("Inflow")) {
                viewModel2.paymentType.set("Inflow");
                source = viewModel2.getCategoriesForType();
                observer = items1 -> viewModel2.categories.set(items1);
            } else if (category.equals("Outflow")) {
                viewModel2.paymentType.set("Outflow");
                source = viewModel2.getCategoriesForType();
                observer = items1 -> viewModel2.categories.set(items1);
            } else {
                return;
            }
        } else {
            source = viewModel2.getCategories();
            observer = items1 -> viewModel2.categories.set(items1);
        }

        source.observe(this, observer);
    }

    public void observeSaveResult() {
        viewModel2.getStateEvent().observe(this, result -> {
            Log.d(tag, "showSuccess" + result);
            // Only a network save gets a reaction; other results are only logged.
            if (AppConstants.SaveResult.SAVED_TO_NETWORK.equals(result)) {
                showBackDialog(getString(R.string.payment_made));
                viewModel2.getSummary();
            }
        });
    }

    private void submit() {
        viewModel2.submit();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_ledger, container, false);
        bindViewModel(ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel.class));
        binding.setViewModel(viewModel2);
        // Puts the cursor at the end of any prefilled amount, so typing appends.
        Selection.setSelection(binding.amountInput.getText(), binding.amountInput.getText().length());
        binding.amountInput.addTextChangedListener(new CurrencyTextWatcher(binding.amountInput));
        // setup buttons
        binding.cancelButton.setOnClickListener(v -> {
            submit();
        });
        binding.saveButton.setOnClickListener(v -> {
            getFragmentManager().popBackStackImmediate();
        });

        // Options 3 and 6 switch the category list; options 1, 2, 4 and 5 store their visible
        // label as the payment method.
        binding.radioOption3.setOnClickListener(v -> filterLedger("Inflow"));
        binding.radioOption6.setOnClickListener(v -> filterLedger("Outflow"));
        binding.radioOption1.setOnClickListener(
                v -> viewModel2.paymentMethod.set(binding.radioOption1.getText().toString()));
        binding.radioOption2.setOnClickListener(
                v -> viewModel2.paymentMethod.set(binding.radioOption2.getText().toString()));
        binding.radioOption5.setOnClickListener(
                v -> viewModel2.paymentMethod.set(binding.radioOption5.getText().toString()));
        binding.radioOption4.setOnClickListener(
                v -> viewModel2.paymentMethod.set(binding.radioOption4.getText().toString()));

        // These need the base-class view model set by bindViewModel above before the observers
        // attach.
        showError(getString(R.string.contact_admin_message));
        observeLoading();
        observeSaveResult();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.fragment_title_ledger), null);
    }
}
