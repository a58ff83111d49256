/*
 * Lists a student's fee payments. onCreateView binds PaymentViewModel, decodes the student from
 * the "student_details" JSON argument and subscribes to the payments and status streams, and
 * onResume starts a load when the page is user-visible. Each load first installs an empty adapter
 * showing progress, then requests payments. The payments stream answers through showPayments,
 * which swaps in an adapter holding the list, and the status stream ends progress and sets the
 * adapter's load state. As ActionListener, onAction opens login and onDismiss reloads.
 */
package com.sylatix.labs.kupaa.views.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.adapters.PaymentResponseAdapter;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.FragmentFeePaymentHistoryBinding;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.PaymentViewModel;
import com.sylatix.labs.kupaa.sdk.model.PaymentsResponse;
import com.sylatix.labs.kupaa.views.LoginActivity;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class FeePaymentHistoryFragment extends BaseFragment implements ActionListener {

    FragmentFeePaymentHistoryBinding binding;

    @Inject
    ViewModelFactory viewModelFactory;

    PaymentViewModel viewModel;
    private Student student;
    private PaymentResponseAdapter adapter;

    public static FeePaymentHistoryFragment newInstance(Student student) {
        FeePaymentHistoryFragment fragment = new FeePaymentHistoryFragment();
        Bundle args = new Bundle();
        args.putString("student_details", new Gson().toJson(student));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_fee_payment_history;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fee_payment_history, container, false);
        // Must precede the next line, which reads the injected viewModelFactory.
        AndroidSupportInjection.inject(this);
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel.class);
        binding.setViewModel(viewModel);
        View view = binding.getRoot();
        setToolbarTitle(getString(R.string.fragment_title_payment_history), "");
        setHasOptionsMenu(true);

        // getArguments is taken as non-null; the key is needed because loadPayments dereferences
        // student.
        if (getArguments().containsKey("student_details")) {
            String json = getArguments().getString("student_details");
            student = new Gson().fromJson(json, Student.class);
        }
        viewModel.setStudent(student);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        observePayments();
        observeStatus();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while this fragment is the user-visible page.
        if (!getUserVisibleHint()) {
            return;
        }
        loadPayments();
    }

    private void showPayments(PaymentsResponse response) {
        viewModel.getPaymentsField().set(response.getList());
        viewModel.getLoadingField().set(true);
        // A null list leaves the progress adapter from loadPayments in place.
        if (viewModel.getPaymentsField().get() != null) {
            this.adapter = new PaymentResponseAdapter(response.getList(), this);
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadPayments() {
        // A null list with progress on shows loading instead of rows, and the load state is
        // cleared so an earlier status does not linger.
        this.adapter = new PaymentResponseAdapter(null, this);
        this.adapter.setLoadState(null);
        this.adapter.setShowProgress(true);
        binding.recyclerView.setAdapter(adapter);
        this.adapter.notifyDataSetChanged();

        // observePayments feeds showPayments from the same stream.
        viewModel.getPaymentsFor(student.getId());
    }

    /**
     * Ignores null flags and any call before the first load has created an adapter.
     */
    protected void updateLoading(Boolean loadStatus) {
        if (loadStatus != null) {
            if (adapter != null) {
                this.adapter.setShowProgress(loadStatus);
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A status ends the progress display and hands the state to the adapter; nothing happens
     * before an adapter exists.
     */
    protected void updateStatus(Enum status) {
        if (adapter != null) {
            this.adapter.setShowProgress(false);
            this.adapter.setLoadState(status);
            this.adapter.notifyDataSetChanged();
        }
    }

    public void observePayments() {
        viewModel.getPaymentsStream().observe(getViewLifecycleOwner(), this::showPayments);
    }

    public void observeStatus() {
        viewModel.getStatusStream().observe(getViewLifecycleOwner(), this::updateStatus);
    }

    @Override
    public void onAction() {
        startActivity(LoginActivity.newIntent(getActivity(), true));
    }

    @Override
    public void onDismiss() {
        // Restarts from the progress adapter and requests payments again.
        loadPayments();
    }
}
