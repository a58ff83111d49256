/*
 * Collects and submits a school-fee payment for one student, relying on AbstractFeeFragment for
 * the shared form behaviour. newInstance serializes the Student to JSON in the arguments.
 * onCreateView injects dependencies, obtains a FeeViewModel, configures it, deserializes the
 * student into it and registers observers. The base class reaches the form through the getter
 * overrides, and submitInvoice sends the payment through submitAmendment. A picked date is
 * formatted into paymentDate. A network save shows a confirmation and reloads the reports summary,
 * while errors either send the user to login or show a payment error dialog.
 */
package com.sylatix.labs.kupaa.views.student;

import android.content.Intent;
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
import com.sylatix.labs.kupaa.binding.FeeDetailBinding;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.FeeViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.DialogUtils;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.DatePickerFragment2;
import com.sylatix.labs.kupaa.views.LoginActivity;

import dagger.android.support.AndroidSupportInjection;

import java.util.Calendar;

public class PaySchoolFeesFragment extends AbstractFeeFragment implements DatePickerFragment2.DatePickerListener {

    ViewModelFactory viewModelFactory;
    FeeDetailBinding binding;

    private Student student;

    /**
     * The same instance handed to the base class in bindViewModel; every method in this class uses
     * this reference.
     */
    FeeViewModel viewModel5;

    public static PaySchoolFeesFragment newInstance(Student student) {
        PaySchoolFeesFragment detailsFragment = new PaySchoolFeesFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        // Stored as a Gson JSON string; bindClickListeners converts it back with the same library.
        args.putString("student_details", gson.toJson(student));
        detailsFragment.setArguments(args);
        return detailsFragment;
    }

    private void bindViewModel(FeeViewModel viewModel) {
        super.setViewModel(viewModel);
        viewModel5 = viewModel;
    }

    /**
     * SESSION_ERROR sends the user to login with the flag true; every other error shows the same
     * payment error message.
     */
    private void showPaymentError(Enum error) {
        if (error == AppConstants.DataError.SESSION_ERROR) {
            Intent intent = LoginActivity.newIntent(getActivity(), true);
            startActivity(intent);
        } else {
            DialogUtils.showMessageDialog(getActivity(), getString(R.string.error_payment));
        }
    }

    private void submitPayment() {
        // Passes null to setStudent when the arguments hold no student.
        viewModel5.setStudent(bindClickListeners());
    }

    @Override
    public void onDateSet(androidx.fragment.app.DialogFragment datePicker, Calendar calendar, int source, String month) {
        // Both the calendar and the month string feed the formatted text that goes into
        // paymentDate, which the bound layout displays.
        String formattedDate = FormatUtils.formatCalendar(calendar, month);
        viewModel5.paymentDate.set(formattedDate);
    }

    @Override
    protected void onDateClick(@SuppressWarnings("unused") View view) {
        // R.id.input_payment_date identifies the source field to the picker.
        DatePickerFragment2 fragment = DatePickerFragment2.newInstance(R.id.input_payment_date, null);
        fragment.setListener(this);
        fragment.show(getFragmentManager(), "datePicker");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pay_school_fees;
    }

    @Override
    void submitInvoice() {
        viewModel5.submitAmendment();
    }

    @Override
    Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    Button getCancelButton() {
        return binding.cancelButton;
    }

    @Override
    TextView getBalanceView() {
        return binding.titleView;
    }

    @Override
    Student getStudent() {
        return student;
    }

    @Override
    FeeViewModel getViewModel() {
        return viewModel5;
    }

    @Override
    boolean isThrottleEnabled() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Must run before ViewModelProviders.of, which needs the injected viewModelFactory.
        AndroidSupportInjection.inject(this);
        setToolbarTitle(getString(R.string.title_pay_school_fees), "");

        binding = (FeeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pay_school_fees, container, false);
        FeeViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(FeeViewModel.class);
        // bindViewModel must come before every use of viewModel5 below.
        bindViewModel(viewModel);

        viewModel5.feeType.set(2);
        viewModel5.submitLabel.set(getString(R.string.submit_payment));
        binding.setViewModel(viewModel5);

        setHasOptionsMenu(true);
        // Reset to false so a new screen starts with the amount treated as unedited.
        viewModel5.amountEdited = false;
        // The student is set on the view model before the observers are registered.
        submitPayment();
        observeLoading();
        observeSubmitResult();
        checkAndMarkClick();
        return binding.getRoot();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears any items added by the parent, so this screen shows no menu.
        menu.clear();
    }

    /**
     * Only deserializes the student from the arguments, caches it in the field and returns it; it
     * returns null when the argument is absent.
     */
    public Student bindClickListeners() {
        Bundle args = getArguments();
        if (args != null && args.getString("student_details") != null) {
            Gson gson = new Gson();
            student = gson.fromJson(args.getString("student_details"), Student.class);
            return student;
        }
        return null;
    }

    public void checkAndMarkClick() {
        viewModel5.getErrorEvent().observe(getViewLifecycleOwner(), e1 -> showPaymentError(e1));
    }

    public void observeSubmitResult() {
        viewModel5.getStateEvent().observe(getViewLifecycleOwner(), e -> {
            // Only SAVED_TO_NETWORK is acted on here; other states are ignored by this observer.
            if (AppConstants.SaveResult.SAVED_TO_NETWORK.equals(e)) {
                dismissProgressDialog();
                showBackDialog(getString(R.string.message_payment_submitted));
                viewModel5.loadReportsSummary();
            }
        });
    }
}
