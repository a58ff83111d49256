/*
 * Lets the user waive fees for one student, building on the shared fee screen behaviour of
 * AbstractFeeFragment. newInstance stores the student as Gson JSON. onCreateView injects, inflates
 * the binding, gets FeeViewModel and registers it with the parent, decodes the student, puts the
 * view model into waiver mode and starts the observers. Submitting calls submitWaiver. A network
 * save closes the progress dialog, shows the created message through showBackDialog and reloads
 * the reports summary, while errors open the login screen or show the payment error message.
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
import com.sylatix.labs.kupaa.utils.DialogUtils;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.DatePickerFragment2;
import com.sylatix.labs.kupaa.views.LoginActivity;

import java.util.Calendar;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class WaiveFeesFragment extends AbstractFeeFragment implements DatePickerFragment2.DatePickerListener {

    private Student student;
    
    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Set together with the parent's copy in setViewModel.
     */
    FeeViewModel viewModel3;

    DashboardBinding binding;

    public static WaiveFeesFragment newInstance(Student student) {
        WaiveFeesFragment waiveFeesFragment = new WaiveFeesFragment();
        Bundle args = new Bundle();
        args.putString("student_details", new Gson().toJson(student));
        waiveFeesFragment.setArguments(args);

        return waiveFeesFragment;
    }


    /**
     * Hands the view model to AbstractFeeFragment and keeps it here too, so getViewModel returns
     * the same instance the parent was given.
     */
    private void setViewModel(FeeViewModel viewModel) {
        super.setViewModel(viewModel);
        this.viewModel3 = viewModel;
    }

    /**
     * A session error opens LoginActivity; any other error shows the payment error message.
     */
    private void handleError(Enum error) {
        if (error == AppConstants.DataError.SESSION_ERROR) {
            startActivity(LoginActivity.newIntent(getActivity(), true));
        } else {
            DialogUtils.showMessageDialog(getActivity(), getString(R.string.error_payment));
        }

    }

    @Override
    public void onDateSet(androidx.fragment.app.DialogFragment view, Calendar c, int id, String dateDesc) {
        // The chosen date is formatted with the format string the picker reports and stored as the
        // payment date.
        this.viewModel3.paymentDate.set(FormatUtils.formatCalendar(c, dateDesc));
    }

    @Override
    protected void onDateClick(View v) {
        // The picker is created with a null format and sends its result back to onDateSet here.
        DatePickerFragment2 paymentDatePicker = DatePickerFragment2.newInstance(R.id.input_payment_date, null);
        paymentDatePicker.setListener(this);
        paymentDatePicker.show(getFragmentManager(), "datePicker");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_waive_fees;
    }

    @Override
    void submitInvoice() {

        viewModel3.submitWaiver();
    }

    /**
     * Cancel maps to the binding's primaryButton and submit to its secondaryButton.
     */
    @Override
    Button getCancelButton() {
        return binding.primaryButton;
    }

    @Override
    Button getSubmitButton() {
        return binding.secondaryButton;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the parent call removes every item, so this screen shows no options menu
        // entries.
        menu.clear();
    }



    @Override
    TextView getBalanceView() {
        return binding.firstLabel;
    }

    @Override
    Student getStudent() {
        return student;
    }

    @Override
    FeeViewModel getViewModel() {
        return viewModel3;
    }

    @Override
    boolean isThrottleEnabled() {
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection comes first because the view model lookup below needs viewModelFactory.
        AndroidSupportInjection.inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adjust_fees, container, false);

        setViewModel(ViewModelProviders.of(this, viewModelFactory).get(FeeViewModel.class));
        binding.setViewModel(this.viewModel3);

        setToolbarTitle(getString(R.string.title_waive_fees), "");
        setHasOptionsMenu(true);

        // If the arguments lack student_details, student stays null and null is handed to the view
        // model.
        if (getArguments().containsKey("student_details")) {
            student = new Gson().fromJson(getArguments().getString("student_details"), Student.class);
        }

        // Waiver mode: the amount starts as not edited, action type is 1 and the submit button
        // shows the waiver label.
        this.viewModel3.amountEdited = false;
        this.viewModel3.setStudent(student);
        this.viewModel3.actionType.set(1);
        this.viewModel3.submitButtonText.set(getString(R.string.submit_waiver));

        observeLoading();
        checkAndMarkClick();
        bindClickListeners();
        return binding.getRoot();
    }


    public void bindClickListeners() {


        // Errors are observed with the view lifecycle owner, so the observer ends with this view
        // and is added again on the next onCreateView.
        this.viewModel3.getError().observe(getViewLifecycleOwner(), this::handleError);
        
    }


    public void checkAndMarkClick() {

        // Only SAVED_TO_NETWORK gets a reaction here; other save results, including local saves,
        // are ignored by this observer, and calling equals on the constant keeps a null result
        // harmless.
        this.viewModel3.getSaveResult().observe(getViewLifecycleOwner(), result -> {
            if (AppConstants.SaveResult.SAVED_TO_NETWORK.equals(result)) {
                dismissProgressDialog();
                showBackDialog(getString(R.string.invoice_created_successfully));

                viewModel3.loadReportsSummary();
            }

        });

    }

}
