/*
 * Personal details step of student registration, covering birthday, religion, gender, student
 * type, class stream and funding, with the form state held in StudentFormViewModel2. newInstance
 * always marks the fragment as editing, so such instances save in place through the view model. In
 * the non-editing path, a valid submit runs a duplicate check through StudentViewModel and
 * replaces this fragment with RegisterCaretakerFragment when nothing matches, or with
 * GuardianDetailsFragment otherwise. Existing guardians load through StudentViewModel2 when
 * editing. Birthdays come from DatePickerFragment2 with future dates blocked, and save results
 * show a dialog that finishes the activity when confirmed.
 */
package com.sylatix.labs.kupaa.views.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.PaymentFormBinding;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Funding;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.StudentFormViewModel2;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.DatePickerFragment2;
import com.sylatix.labs.kupaa.views.LoginActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RegisterStudentFragment extends BaseStudentFragment implements DatePickerFragment2.DatePickerListener {

    StudentFormViewModel2 viewModel;
    private ConnectivityLiveData networkMonitor;

    /**
     * Scoped to this fragment; it runs the lookup for existing students that match the built one.
     */
    private StudentViewModel duplicateCheckViewModel;
    private StudentViewModel2 guardianViewModel;

    PaymentFormBinding binding;

    /**
     * The editing flag is hard-coded to true here, unlike the other registration fragments.
     */
    public static RegisterStudentFragment newInstance(Student student) {
        RegisterStudentFragment p = new RegisterStudentFragment();

        Bundle bundle = new Bundle();
        bundle.putString("student_details",new Gson().toJson(student));
        bundle.putBoolean("EDITING", true);

        p.setArguments(bundle);
        return p;
    }

    private void observeClassStreams() {
        ArrayList<ClassStream> streams = new ArrayList<>();
        // An empty list first gives the bound spinner something to show until the load completes.
        viewModel.classStreams.set(streams);
        viewModel.loadClassStreams().observe(this, classStreams -> {
            viewModel.classStreams.set(classStreams);

            // update student once the list has been set up
            viewModel.setStudent(getStudent());
        });
    }

    private void observeFundings() {
        ArrayList<Funding> fundings = new ArrayList<>();
        viewModel.fundings.set(fundings);
        // The student is applied again on arrival so its saved funding can be selected in the
        // loaded list.
        viewModel.loadFundings().observe(this, fundings1 -> {
            viewModel.fundings.set(fundings1);
            viewModel.setStudent(getStudent());
        });
    }


    private void initForm() {

        // Error display starts off; the first non-editing submit turns it on.
        viewModel.getShowErrors().set(false);
        Student student = getStudent();

        viewModel.setStudent(student);
        if (isEditing()) {
            // An existing student is treated as valid from the start.
            viewModel.getFormValid().set(true);
            binding.confirmButton.setVisibility(View.GONE);
            binding.cancelButton.setText(getString(R.string.save));
            loadGuardians();
        }
    }

    private void observeDuplicateCheck() {
        duplicateCheckViewModel.getLoadingState().observe(this, this::setLoading);
    }

    private void checkDuplicates() {
        Student student = viewModel.buildStudent();
        // Example: when the lookup returns an empty list the flow goes to the caretaker screen;
        // one or more matches send it to the guardian details screen with the built student.
        duplicateCheckViewModel.loadStudent(student).observe(this, students -> {
            // no matching student: continue to the caretaker screen
            if (students.size() == 0) {
                showCaretakerScreen(student);
            } else {
                showGuardianScreen(student);
            }
            duplicateCheckViewModel.loadStudent(student).removeObservers(this);
        });
    }

    private void loadGuardians() {
        Student student = getStudent();
        if (student != null) {
            final LiveData<List<Guardian>> mObservableGuardians;
            // Prefers getId and falls back to get_id for the guardian lookup.
            if (student.getId() != null) {
                mObservableGuardians = guardianViewModel.loadGuardiansForStudent(student.getId());
            } else {
                mObservableGuardians = guardianViewModel.loadGuardiansByStudentId(student.get_id());
            }

            mObservableGuardians.observe(this, guardians -> {
                // The result updates both the local Student copy and the guardian field bound to
                // the form.
                student.guardians = guardians;
                viewModel.getGuardians().set(guardians);
            });
        }
    }

    private void setupListeners() {
        // date of birth
        binding.birthdayInput.setOnClickListener(v -> {
            // Clears any earlier birthday error before the picker opens.
            viewModel.getBirthdayError().set(null);
            showDatePicker();
        });

        // religion options
        binding.religionGroup.setOnCheckedChangeListener((radioGroup, id) -> {

            // Each religion choice stores its localized label and sets the matching flag.
            if (id == R.id.rdgReligionChristian) {
                viewModel.getReligion().set(getString(R.string.radio_religion_christian));
                viewModel.getChristian().set(true);
            } else if (id == R.id.rdgReligionMuslim) {
                viewModel.getReligion().set(getString(R.string.radio_religion_muslim));
                viewModel.getMuslim().set(true);
            } else if (id ==  R.id.rdgReligionOther) {
                viewModel.getReligion().set(getString(R.string.radio_religion_other));
                viewModel.getOtherReligion().set(true);
            }
        });

        // gender options
        binding.genderGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.rdFemale) {
                viewModel.getGender().set(getString(R.string.radio_female));
                viewModel.getFemale().set(true);
            } else if (id == R.id.rdMale) {
                viewModel.getGender().set(getString(R.string.radio_male));
                viewModel.getMale().set(true);
            }
        });

        // day & boarding options
        binding.studentTypeGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            // Stores one of the fixed strings "day", "boarding" or "half_day" and sets the
            // matching flag.
            if (id == R.id.rdDay) {
                viewModel.studentType.set("day");
                viewModel.day.set(true);
            } else if (id == R.id.rdBoarding) {
                viewModel.studentType.set("boarding");
                viewModel.boarding.set(true);
            } else if (id == R.id.rdHalfDay) {
                viewModel.studentType.set("half_day");
                viewModel.halfDay.set(true);
            }
        });

        // back button
        binding.confirmButton.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        binding.cancelButton.setOnClickListener(v -> {
            // An edit saves at once; a new entry shows errors, and only a valid form goes on to
            // the duplicate check.
            if (isEditing()) {
                viewModel.save();
            } else {
                viewModel.getShowErrors().set(true);
                if (viewModel.validate()) {
                    checkDuplicates();
                }
            }
        });
    }

    private void showDatePicker() {
        // The pattern given here comes back through onDateSet and is used to format the chosen
        // date.
        DatePickerFragment2 picker =
                DatePickerFragment2.newInstance(R.id.etBirthday,
                        "MMM dd, yyyy");

        // When editing, the picker opens on the student's current birthday, passed as epoch
        // milliseconds.
        if (isEditing()) {
            Student student = viewModel.buildStudent();
            if (student.dateOfBirth!=null) {
                picker.getArguments().putLong("initialDate", student.dateOfBirth.getTime());
            }
        }

        picker.getArguments().putLong("maxDate", new Date().getTime()); // do not accept future dates
        picker.setListener(this);
        // The listener is this fragment, so onDateSet receives the chosen date.
        picker.show(getFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DialogFragment datePicker, Calendar date, int requestCode, String pattern) {
        // Writes the formatted date into the bound birthday field, using the pattern the picker
        // was created with.
        viewModel.getBirthday().set(FormatUtils.formatCalendar(date, pattern));
    }

    private void showCaretakerScreen(Student student) {
        // The back stack entry lets the user return to these details from the next screen.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        // pass student object to caretaker screen
        ft.replace(R.id.content_frame,
                RegisterCaretakerFragment.newInstance(viewModel.buildStudent(), isEditing()));
        ft.commit();
    }

    private void showGuardianScreen(Student student) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        // Used when the duplicate check finds matching students.
        ft.replace(R.id.content_frame,
                GuardianDetailsFragment.newInstance(student));
        ft.commit();
    }


    @Override
    protected void showError(Enum status) {
        // Session errors go to login; a null status shows nothing, and any other status shows the
        // generic not-saved message with no separate network text.
        if(status == AppConstants.DataError.SESSION_ERROR) {
            startActivity(LoginActivity.newIntent(getActivity(), true));
        } else {
            String message = getString(R.string.message_record_not_saved);
            if (status != null) {
                showCustomDialog(getString(R.string.title_update_failed), message, null);
            }
        }
    }

    @Override
    public void onConfirm() {
        // Skips finishing when the fragment is no longer attached.
        if (getContext() != null) {
            getActivity().finish();
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.register_student_fragment;
    }

    public void observeErrors() {
        // Fetch failures are routed to the error dialog above.
        viewModel.getFetchStatus().observe(this, this::showError);
    }

    public void observeMessages() {
        viewModel.getSaveStatus().observe(this, this::setLoading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        super.bindView(binding);

        // Ask the binding to attach itself to the
        // ViewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentFormViewModel2.class);
        binding.setViewModel(viewModel);

        networkMonitor = new ConnectivityLiveData(getContext());
        // Both helper view models share the injected factory and this fragment's scope.
        duplicateCheckViewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentViewModel.class);
        guardianViewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentViewModel2.class);
        networkMonitor.observe(this, isOnline -> viewModel.getSaveResult().setValue(isOnline));
        // Observers are attached before initForm so statuses raised during loading are caught.
        observeMessages();

        observeDuplicateCheck();
        observeSaveResult();
        observeErrors();

        setHasOptionsMenu(true);
        setToolbarTitle(getString(R.string.title_student_profile), "");

        observeFundings();
        observeClassStreams();
        setupListeners();
        // Runs last, after the listeners are in place, so the editing changes apply to a fully
        // wired form.
        initForm();

        return rootView;
    }

    public void observeSaveResult() {

        // Save results arrive on this LiveData; only the three known results show a dialog.
        viewModel.getDeleteStatus().observe(this, status -> {

            if (status != null) {
                String title;
                String message;

                if (status.equals(AppConstants.SaveResult.SAVED_TO_NETWORK)) {
                    title = getString(R.string.title_update_successful);
                    message = getString(R.string.message_record_saved);
                } else if (status.equals(AppConstants.SaveResult.SAVED_LOCALLY)) {
                    title = getString(R.string.title_update_locally);
                    message = getString(R.string.saved_locally);
                } else if (status.equals(AppConstants.SaveResult.SAVE_ERROR)) {
                    title = getString(R.string.title_update_error);
                    message = getString(R.string.message_record_not_saved);
                } else {
                    return;
                }

                // Passing this means confirming the dialog calls onConfirm, which finishes the
                // activity.
                showCustomDialog(title, message, this);
            }
        });
    }
}
