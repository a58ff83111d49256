/*
 * Lets a user view, add, edit and delete the guardians of one student, whose id arrives as the
 * "student_details_id" argument. On each resume it observes the student, then that student's
 * guardians, and publishes them through studentViewModel.guardians; a property callback then
 * pushes each new list into GuardianAdapter. Edits and additions open AddGuardianActivity with
 * request codes 301 and 300. The returned guardian is added and the student saved in
 * onActivityResult, while deletions remove by index and save directly. Save outcomes show a
 * dialog, and confirming it reloads the guardians.
 */
package com.sylatix.labs.kupaa.views.student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.binding.CaretakerFragmentBinding;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;

import java.util.List;

public class GuardiansFragment extends BaseStudentFragment2 implements BaseFragment.DialogCallback, GuardianAdapter.GuardianActionListener
{

    /**
     * Connectivity state whose every value is copied into studentViewModel.isManual.
     */
    ConnectivityLiveData resultPicker;
    CaretakerFragmentBinding binding;
    private GuardianAdapter guardianAdapter;
    /**
     * Position of the guardian being edited, or -1 for an add; onActivityResult reads it to drop
     * the old entry before the edited copy is added.
     */
    private int selectedGuardianIndex;
    private Guardian pendingGuardian;
    private String studentId;
    /**
     * Kept so the previous observer can be removed before a new load, since loadStudent runs on
     * every onResume and each call creates a new LiveData.
     */
    private LiveData<Student> studentLoader;
    private LiveData<List<Guardian>> guardianLoader;

    public static GuardiansFragment newInstance(String studentId)
    {
        GuardiansFragment fragment = new GuardiansFragment();
        Bundle args = new Bundle();
        args.putString("student_details_id", studentId);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadStudent()
    {
        if (getArguments() != null && getArguments().containsKey("student_details_id")) {
            String id = getArguments().getString("student_details_id");
            studentId = id;
            if (studentLoader != null) studentLoader.removeObservers(this);
            studentLoader = studentViewModel.loadStudentById(id);
            // Each emission of the student triggers loadGuardians again, which replaces the
            // guardian observer.
            studentLoader.observe(this, student -> {
                this.student = student;
                studentViewModel.setStudent(student);
                loadGuardians();
            });
        }
    }

    private void loadGuardians()
    {
        if (guardianLoader != null) guardianLoader.removeObservers(this);
        if (student != null && student.getId() != null) {
            // Prefers the loaded student's id; otherwise it falls back to the argument id, which
            // must parse as an integer or parseInt throws NumberFormatException.
            guardianLoader = studentViewModel.loadGuardiansForStudent(student.getId());
        } else {
            guardianLoader = studentViewModel.loadGuardiansByStudentId(Integer.parseInt(studentId));
        }

        guardianLoader.observe(this, guardians -> {
            // Guardian lists that arrive before the student is known are dropped; setting the
            // observable field fires the callback registered in onCreateView, which refreshes the
            // adapter.
            if(student!=null)
            {
                student.guardians = guardians;
                studentViewModel.guardians.set(guardians);
            }
        });
    }

    @Override
    public void onGuardianEdit(Guardian guardian, int index)
    {
        selectedGuardianIndex = index;
        // Request code 301 marks an edit, so onActivityResult removes the entry at
        // selectedGuardianIndex before adding the result.
        startActivityForResult(AddGuardianActivity.createIntent(getActivity(), guardian, index),
            301);
    }

    @Override
    public void onGuardianDelete(Guardian guardian, int index)
    {
        // Removes by position, so index must match the order of guardians.get(), the same list the
        // adapter displays.
        studentViewModel.guardians.get().remove(index);
        studentViewModel.saveStudent();
    }

    @Override
    public void onAddGuardianClick()
    {
        // -1 tells onActivityResult there is no existing entry to replace.
        selectedGuardianIndex = -1;
        startActivityForResult(AddGuardianActivity.createIntent(getActivity(), null, -1),
            300);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.caretaker_fragment;
    }

    @Override
    public void observeSaveResult()
    {
        studentViewModel.getStateEvent().observe(this, saveResult -> {
            String dialogMessage = null;
            String dialogTitle = null;

            if (saveResult != null) {
                // Any other non-null result returns without a dialog, and a null result also shows
                // nothing.
                if (saveResult.equals(AppConstants.SaveResult.SAVED_TO_NETWORK)) {
                    dialogTitle = getString(R.string.title_update_successful);
                    dialogMessage = getString(R.string.message_record_saved);
                } else if (saveResult.equals(AppConstants.SaveResult.SAVED_LOCALLY)) {
                    dialogTitle = getString(R.string.title_update_locally);
                    dialogMessage = getString(R.string.saved_locally);
                } else if (saveResult.equals(AppConstants.SaveResult.SAVE_ERROR)) {
                    dialogTitle = getString(R.string.title_update_error);
                    dialogMessage = getString(R.string.message_record_not_saved);
                } else {
                    return;
                }

                showCustomDialog(dialogTitle, dialogMessage, this);
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Activity result", "Entered"+requestCode);
        if (resultCode == Activity.RESULT_OK) {
            // data is read only when the result is RESULT_OK; the guardian comes back serialized
            // under "guardian_details".
            pendingGuardian = (Guardian) data.getSerializableExtra("guardian_details");
            // An edit is applied as remove-then-add: editing index 2 removes the old guardian at
            // 2, and addGuardian then adds the edited one. The index is reset to -1 so a later
            // result cannot remove a second entry.
            if((requestCode== 301)&&(selectedGuardianIndex>-1))
            {
                studentViewModel.guardians.get().remove(selectedGuardianIndex);
                selectedGuardianIndex = -1;
            }

            // Links the guardian to the loaded student's id when known; otherwise set_id receives
            // the argument id parsed as an integer.
            if(student!=null && student.getId() != null)
                pendingGuardian.setStudentId(student.getId());
            else if(studentId != null)
                pendingGuardian.set_id(Integer.parseInt(studentId));

            studentViewModel.addGuardian(pendingGuardian);
            studentViewModel.saveStudent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CaretakerFragmentBinding) DataBindingUtil.inflate(inflater,getLayoutResId(),container, false);
        rootView = binding.getRoot();
        // Must come before the observers below and before guardians.get() is handed to the adapter.
        studentViewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentViewModel2.class);
        observeErrors();
        observeSaveResult();
        observeLoading();
        resultPicker = new ConnectivityLiveData(getActivity());
        guardianAdapter = new GuardianAdapter();
        guardianAdapter.setListener(this);
        binding.guardianList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.guardianList.setAdapter(guardianAdapter);
        // Hands the adapter the same list instance that onGuardianDelete and onActivityResult
        // mutate.
        guardianAdapter.setGuardians(studentViewModel.guardians.get());
        binding.setViewModel(studentViewModel);
        // On every property change, the adapter re-reads guardians.get().
        studentViewModel.guardians.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                guardianAdapter.setGuardians(studentViewModel.guardians.get());
            }
        });

        resultPicker.observe(this, state->{
            studentViewModel.isManual.setValue(state);
        });

        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onConfirm()
    {
        // Called when the user confirms the save-result dialog; it reloads the guardians and
        // replaces the current guardian observer.
        loadGuardians();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Loading here, rather than in onCreateView, makes it run again on every resume, including
        // after AddGuardianActivity returns.
        loadStudent();
    }
}
