/*
 * Registers a student as a savings user. A StudentViewModel is bound into the form, and
 * dateOfBirth is prefilled from the Student extra when one is set. Tapping nameField opens a date
 * picker, whose result onDateSet formats into dateOfBirth. Submitting passes the same Student to
 * submitStudent, and onStart registers the base class's success handling.
 */
package com.sylatix.labs.kupaa.views.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.FormBindingBase;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.savings.viewmodel.StudentViewModel;
import com.sylatix.labs.kupaa.views.DatePickerFragment2;

import dagger.android.AndroidInjection;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CreateUserActivity extends BaseWalletActivity implements DatePickerFragment2.DatePickerListener {

    private StudentViewModel studentViewModel;
    public ViewModelFactory viewModelFactory;
    private FormBindingBase binding;
    private Student student;


    @Override
    public void onDateSet(DialogFragment dialogFragment, Calendar calendar, int viewId, String tag) {

        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        String date = null;

        if (null != calendar) {
            date = s.format(calendar.getTime());
        }

        studentViewModel.dateOfBirth.set(date);
    }

    /**
     * Registers the view model with the base class and keeps a typed copy.
     */
    public void setViewModel(StudentViewModel viewModel) {
        super.setViewModel(viewModel);
        studentViewModel = viewModel;
    }


    /**
     * Starts a new picker on every tap, passing R.id.etBirthday as its "viewId" argument and this
     * activity as its listener.
     */
    protected void showDatePicker(View v) {
        FragmentManager fm = this.getSupportFragmentManager();
        DatePickerFragment2 newFragment = new DatePickerFragment2();
        newFragment.setListener(this);
        Bundle args = new Bundle();
        args.putInt("viewId", R.id.etBirthday);
        newFragment.setArguments(args);
        newFragment.show(fm, "date picker");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);

        this.binding = (FormBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_add_user);

        // Requires a "student" extra; both the date prefill and submitUser dereference it.
        student = (Student) getIntent().getExtras().getSerializable("student");

        StudentViewModel viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(StudentViewModel.class);
        setViewModel(viewModel);
        // Bound after setViewModel so studentViewModel is non-null.
        binding.setViewModel(studentViewModel);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.register_user);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.submitButton.setOnClickListener(v -> submitUser());

        if (student.getDateOfBirth() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Formats the stored date from its millisecond value in the default time zone, giving
            // the same yyyy-MM-dd text that onDateSet produces.
            String dateString = sdf.format(Long.valueOf(student.getDateOfBirth().getTime()));
            studentViewModel.dateOfBirth.set(dateString);
        }

        // The date picker is attached to nameField as named in the binding.
        binding.nameField.setOnClickListener(this::showDatePicker);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start with the registration success message.
        observeSuccess(getString(R.string.registration_success));

    }

    public void submitUser() {
        // Submits the Student taken from the intent.
        studentViewModel.submitStudent(student);
    }

}
