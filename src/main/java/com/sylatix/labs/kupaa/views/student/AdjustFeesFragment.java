/*
 * Fee adjustment form for one student, built on AbstractFeeFragment. onCreateView injects
 * dependencies, binds FeeViewModel to the layout, decodes the student from the Gson
 * "student_details" argument and registers save-result handling; the base class wires the buttons
 * in onStart. Because amountEdited is true, the previewed balance adds the amount, and the
 * confirming tap calls submitAdjustment. The date field opens DatePickerFragment2, and onDateSet
 * writes the formatted date back into the view model.
 */
package com.sylatix.labs.kupaa.views.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.DashboardBinding;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.FeeViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.DatePickerFragment2;

import java.util.Calendar;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * Fragment used to create fee adjustments for a specific student
 */
public class AdjustFeesFragment extends AbstractFeeFragment implements DatePickerFragment2.DatePickerListener {

    DashboardBinding binding;

    @Inject
    ViewModelFactory viewModelFactory;

    FeeViewModel viewModel;
    private Student student;

    /**
     * The student travels as JSON under "student_details"; onCreateView and bindClickListeners
     * both decode it from there.
     */
    public static AdjustFeesFragment newInstance(Student student) {
        AdjustFeesFragment fragment = new AdjustFeesFragment();
        Bundle args = new Bundle();
        args.putString("student_details", new Gson().toJson(student));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands the same view model to the base fragment and keeps it here for the overrides below.
     */
    private void setViewModel(FeeViewModel viewModel) {
        super.setViewModel(viewModel);
        this.viewModel = viewModel;
    }

    /**
     * Decodes the student from the arguments, returning null when the bundle or the key is
     * missing; here it is called by bindStudentToViewModel.
     */
    public Student bindClickListeners() {
        Bundle args = getArguments();
        if (args != null && args.getString("student_details") != null) {
            return new Gson().fromJson(args.getString("student_details"), Student.class);
        }
        return null;
    }


    /**
     * Observes save results for the view's lifecycle. SAVED_TO_NETWORK closes the progress dialog,
     * shows the success dialog and reloads the report summary, null shows the general error, and
     * any other non-null value does nothing here.
     */
    public void checkAndMarkClick() {
        viewModel.getSaveResult().observe(getViewLifecycleOwner(), saveResult -> {
            if (saveResult != null) {
                if (saveResult.equals(AppConstants.SaveResult.SAVED_TO_NETWORK)) {
                    dismissProgressDialog();
                    showBackDialog(getString(R.string.invoice_created_successfully));
                    viewModel.loadReportsSummary();
                }
            } else {
                dismissProgressDialog();
                showBackDialog(getString(R.string.general_error));
            }
        });
    }

    @Override
    void submitInvoice() {
        // Called by the base class on the confirming tap while submitting is true.
        viewModel.submitAdjustment();
    }

    @Override
    protected TextView getBalanceView() {
        return binding.firstLabel;
    }

    @Override
    protected Student getStudent() {
        return student;
    }

    @Override
    protected FeeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onDateClick(View v) {
        // The picker is tagged with input_payment_date; the chosen date returns through onDateSet.
        DatePickerFragment2 datePickerFragment = new DatePickerFragment2();
        datePickerFragment.setDatePickerListener(this);

        Bundle args = new Bundle();
        args.putInt("viewId", R.id.input_payment_date);
        datePickerFragment.setArguments(args);

        datePickerFragment.show(getFragmentManager(), "datePicker");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears whatever the superclass added, so this screen shows no menu actions.
        menu.clear();
    }

    /**
     * We are using data binding to bind our layout views to a view model (FeeViewModel)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first because viewModelFactory is read two lines below.
        AndroidSupportInjection.inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adjust_fees, container, false);
        setViewModel(ViewModelProviders.of(this, viewModelFactory).get(FeeViewModel.class));
        viewModel.selectedIndex.set(0);
        viewModel.submitLabel.set(getString(R.string.submit_invoice));
        binding.setViewModel(viewModel);
        // adjustments are added to the existing balance
        viewModel.amountEdited = true;
        View view = binding.getRoot();
        setToolbarTitle(getString(R.string.fragment_adjust_fees_title), null);
        setHasOptionsMenu(true);

        // Assumes arguments exist, as newInstance sets them. This copy feeds getStudent for the
        // balance preview, while bindStudentToViewModel decodes a separate copy for the view
        // model.
        if (getArguments().containsKey("student_details")) {
            String json = getArguments().getString("student_details");
            student = new Gson().fromJson(json, Student.class);
        }
        bindStudentToViewModel();
        observeLoading();
        checkAndMarkClick();
        showError(getString(R.string.error_creating_invoice));

        return view;
    }

    private void bindStudentToViewModel() {
        Student student = bindClickListeners();
        viewModel.setStudent(student);
    }

    @Override
    boolean isThrottleEnabled() {
        // Turns on the three-second guard for the submit button in the base class.
        return true;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_adjust_fees;
    }


    @Override
    public void onDateSet(androidx.fragment.app.DialogFragment dialog, Calendar date, int viewIndex, String format) {
        // The pattern comes from the picker, so paymentDate holds text in whatever format it
        // passed.
        viewModel.paymentDate.set(FormatUtils.formatCalendar(date, format));
    }

    @Override
    protected Button getCancelButton() {
        // The layout's primary button serves as cancel and the secondary as submit.
        return binding.primaryButton;
    }

    @Override
    protected Button getSubmitButton() {
        return binding.secondaryButton;
    }
}
