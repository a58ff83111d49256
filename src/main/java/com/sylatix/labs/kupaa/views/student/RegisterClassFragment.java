/*
 * Class and funding step of student registration. It binds StudentFormViewModel to the form and
 * uses StudentViewModel2 to load existing guardians when editing. Class streams and fundings load
 * through LiveData, and each arrival applies the student from the arguments again so saved choices
 * can match the loaded options. For a new registration the cancelButton validates and replaces
 * this fragment with RegisterCaretakerFragment, carrying the built student. When editing, the
 * confirmButton is hidden and the cancelButton saves in place. Save results show a dialog, and
 * confirming it finishes the activity.
 */
package com.sylatix.labs.kupaa.views.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.binding.RadioSpinnerFormBinding;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Funding;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.StudentFormViewModel;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;

import java.util.ArrayList;
import java.util.List;

public class RegisterClassFragment extends BaseStudentFragment
        implements BaseFragment.DialogCallback {

    RadioSpinnerFormBinding binding;
    StudentFormViewModel viewModel;
    StudentViewModel2 guardianViewModel;
    ConnectivityLiveData networkMonitor;

    /**
     * Writes the same "student_details" and "EDITING" keys that the base class reads back.
     */
    public static RegisterClassFragment newInstance(Student student, boolean editing) {
        RegisterClassFragment p = new RegisterClassFragment();

        Bundle bundle = new Bundle();
        bundle.putString("student_details", new Gson().toJson(student));
        bundle.putBoolean("EDITING", editing);

        p.setArguments(bundle);
        return p;
    }

    private void observeClassStreams() {
        // An empty list is set first so bound views have a list before the load finishes.
        ArrayList<ClassStream> streams = new ArrayList<>();
        viewModel.classStreams.set(streams);
        viewModel.getClassStreams().observe(this, classStreams -> {
            viewModel.classStreams.set(classStreams);

            // update student once the list has been set up
            viewModel.setStudent(getStudent());
        });
    }

    private void observeFundings() {
        ArrayList<Funding> fundings = new ArrayList<>();
        viewModel.fundings.set(fundings);
        viewModel.getFundings().observe(this, fundings1 -> {
            viewModel.fundings.set(fundings1);
            // As with class streams, the student is applied again so its funding can be matched
            // against the loaded list.
            viewModel.setStudent(getStudent());
        });
    }

    private void initForm() {
        viewModel.saving.set(false);
        Student student = getStudent();

        // The student is applied once here, before the option lists arrive, and again from each
        // list observer.
        viewModel.setStudent(student);
        if (isEditing()) {
            student.getId();
            // When editing, the back button is hidden and the forward button becomes Save, which
            // the click listener turns into a direct save.
            binding.confirmButton.setVisibility(View.GONE);
            binding.cancelButton.setText(getString(R.string.save));
            loadGuardians();
        }
    }

    private void showCaretakerScreen() {
        // The back stack entry lets back from the caretaker screen return to this form.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        // pass student object to caretaker screen
        ft.replace(R.id.content_frame, RegisterCaretakerFragment.newInstance(viewModel.buildStudent(), isEditing()));
        ft.commit();
    }

    private void loadGuardians() {
        Student student = getStudent();
        if (student != null) {
            final LiveData<List<Guardian>> mObservableGuardians;
            // The student's getId value is used when present; otherwise get_id is used to look up
            // guardians.
            if (student.getId() != null) {
                mObservableGuardians = guardianViewModel.loadGuardiansForStudent(student.getId());
            } else {
                mObservableGuardians = guardianViewModel.loadGuardiansByStudentId(student.get_id());
            }
            mObservableGuardians.observe(this, guardians -> {
                // This updates the Student copy from getStudent and the view model's guardian
                // field, which the form binds to.
                student.guardians = guardians;
                viewModel.guardians.set(guardians);
            });
        }
    }

    private void setupListeners() {
        // day & boarding options
        binding.optionGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            // Each radio choice stores a fixed type string, "day", "boarding" or "half_day", and
            // sets the matching flag.
            if (id == R.id.rdDay) {
                viewModel.studentType.set("day");
                viewModel.isDay.set(true);
            } else if (id == R.id.rdBoarding) {
                viewModel.studentType.set("boarding");
                viewModel.isBoarding.set(true);
            } else if (id == R.id.rdHalfDay) {
                viewModel.studentType.set("half_day");
                viewModel.isHalfDay.set(true);
            }
        });

        // back button
        binding.confirmButton.setOnClickListener(v -> {
            // Back pops the transaction that brought this form in, or leaves the activity if there
            // is none.
            getActivity().onBackPressed();
        });

        binding.cancelButton.setOnClickListener(v -> {
            // An edit saves directly; a new registration moves on only when validate passes and
            // otherwise stays on this form.
            if (isEditing()) {
              viewModel.save();
            } else {
                viewModel.saving.set(true);
                if (viewModel.validate()) {
                    showCaretakerScreen();
                }
            }
        });
    }

    @Override
    public void onConfirm() {
        // Called when the save-result dialog is confirmed.
        getActivity().finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.register_class_fragment;
    }

    public void observeErrors() {
        // Load failures go to the shared error dialog.
        viewModel.getLoadStatus().observe(this, this::showError);
    }

    public void observeMessages() {
        viewModel.getSaveStatus().observe(this, this::setLoading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // bindView sets rootView, which this method returns at the end.
        super.bindView(binding);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentFormViewModel.class);
        // Both view models come from the same injected factory and are scoped to this fragment.
        guardianViewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentViewModel2.class);
        networkMonitor = new ConnectivityLiveData(getContext());
        binding.setViewModel(viewModel);
        networkMonitor.observe(this, isOnline -> viewModel.isNewStudent.setValue(isOnline));
        // Observers are attached before initForm so statuses raised while the form loads reach
        // them.
        observeMessages();

        observeSaveResult();
        observeErrors();

        setHasOptionsMenu(true);
        setToolbarTitle(getString(R.string.class_register_title), "");

        observeFundings();
        observeClassStreams();
        setupListeners();
        // initForm runs after the listeners are in place, so the buttons are wired before its text
        // and visibility changes.
        initForm();

        return rootView;
    }

    public void observeSaveResult() {
        // Maps each save result to a title and message; unknown or null values show nothing.
        viewModel.getErrorStatus().observe(this, status -> {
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
                // With this as the callback, confirming the dialog finishes the activity through
                // onConfirm.
                showCustomDialog(title, message, this);
            }
        });
    }
}
