/*
 * Guardian step of student registration: it lists the student's guardians and saves them through
 * StudentGuardiansViewModel. The student arrives as JSON in the arguments, is parsed in onCreate
 * and is handed to the view model at the end of onCreateView. The guardian list lives in the view
 * model's observable field, and a property-changed callback and onResume push it into
 * GuardianAdapter. Adding or editing launches AddGuardianActivity for a result. onActivityResult
 * stores the returned guardian, and for an edit it removes the old entry; onResume then adds the
 * stored guardian. Save outcomes arrive through LiveData and show a dialog, and confirming that
 * dialog finishes the activity.
 */
package com.sylatix.labs.kupaa.views.student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.binding.RegisterCaretakerFragmentBinding;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.StudentGuardiansViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.views.LoginActivity;

public class RegisterCaretakerFragment extends BaseStudentFragment
        implements BaseFragment.DialogCallback, GuardianAdapter.GuardianActionListener {

    /**
     * The two request codes let onActivityResult tell a new guardian from an edited one.
     */
    private static final int NEW_GUARDIAN_REQUEST = 300;
    private static final int UPDATE_GUARDIAN_REQUEST = 301;
    RegisterCaretakerFragmentBinding binding;
    StudentGuardiansViewModel viewModel;
    ConnectivityLiveData networkMonitor;
    /**
     * Index of the guardian being edited; onActivityResult removes that index and then sets it to
     * -1.
     */
    private int selectedPosition;
    private Button backButton;
    private Button saveButton;
    private RecyclerView guardianList;
    private GuardianAdapter guardianAdapter;
    private Observable.OnPropertyChangedCallback guardiansCallback;
    /**
     * Carries the returned guardian from onActivityResult to onResume, where it is added to the
     * list and cleared.
     */
    private Guardian pendingGuardian;
    /**
     * Starts as an empty Student, so the view model still gets an object when the arguments hold
     * no JSON.
     */
    private Student student = new Student();

    /**
     * The keys written here are the ones that getStudent, loadStudentFromArguments and isEditing
     * read back.
     */
    public static RegisterCaretakerFragment newInstance(Student student, boolean isEditing) {
        RegisterCaretakerFragment p = new RegisterCaretakerFragment();

        Bundle bundle = new Bundle();
        bundle.putString("student_details",new Gson().toJson(student));
        bundle.putBoolean("EDITING", isEditing);

        p.setArguments(bundle);
        return p;
    }

    private void loadStudentFromArguments() {
        Bundle bundle = getArguments();
        if (bundle!=null && bundle.getString("student_details")!=null) {
            student = new Gson().fromJson(bundle.getString("student_details"), Student.class);
        }
    }

    private void onNextClicked() {
        if (viewModel.validate()) {
            // The button is disabled on a valid submit so a second tap cannot start another save;
            // showError and the save-result observer enable it again.
            saveButton.setEnabled(false);
        }
        // save student
        viewModel.save();
    }

    private void closeScreen() {
        getActivity().finish();
    }

    @Override
    protected void showError(Enum status) {
        // Re-enables the save button before reporting, so the user can retry after a failure; the
        // branches below match the base class.
        saveButton.setEnabled(true);
        if (status == AppConstants.DataError.SESSION_ERROR) {
            startActivity(LoginActivity.newIntent(getActivity(), true));
        } else {
            String message = getString(R.string.message_record_not_saved);
            if (status == AppConstants.DataError.NETWORK_ERROR) {
                message = getString(R.string.error_network);
            }
            showCustomDialog(getString(R.string.title_update_failed), message, null);
        }
    }

    private void setupButtons() {
        backButton.setOnClickListener(view -> getActivity().onBackPressed());
        saveButton.setOnClickListener(view -> onNextClicked());
    }

    @Override
    public void onGuardianEdit(Guardian guardian, int position) {
        // remembered so the old entry can be replaced when the edit returns
        selectedPosition = position;
        // The position goes to AddGuardianActivity along with the guardian being edited.
        Intent intent = AddGuardianActivity.createIntent(getActivity(), guardian, position);
        startActivityForResult(intent, UPDATE_GUARDIAN_REQUEST);
    }

    @Override
    public void onGuardianDelete(Guardian guardian, int position) {
        // Removes the entry only when the list exists and the position is below its size.
        if (viewModel.guardians.get()!=null && position < viewModel.guardians.get().size()) {
            viewModel.guardians.get().remove(position);
        }
    }

    @Override
    public void onAddGuardianClick() {
        // A null guardian and position -1 open the activity for a new entry.
        Intent intent = AddGuardianActivity.createIntent(getActivity(), null, -1);
        startActivityForResult(intent, NEW_GUARDIAN_REQUEST);
    }

    @Override
    public void onConfirm() {
        // Called from the save-result dialog; confirming it ends the registration activity.
        closeScreen();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.register_caretaker_fragment;
    }

    public void observeGuardianList() {
        // Load errors go to showError; save status drives the progress dialog in the method below.
        viewModel.getLoadStatus().observe(this, this::showError);
    }

    public void observeGuardianChanges() {
        viewModel.getSaveStatus().observe(this, this::setLoading);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Activity result", "Entered" + requestCode);
        // Cancelled results change nothing. Example: editing the guardian at index 2 sets
        // selectedPosition to 2, so an OK result removes index 2, resets the index to -1, and
        // onResume adds the edited guardian.
        if (resultCode == Activity.RESULT_OK) {
            pendingGuardian = (Guardian) data.getSerializableExtra("guardian_details");
            if (requestCode == UPDATE_GUARDIAN_REQUEST && selectedPosition > -1) {
                viewModel.guardians.get().remove(selectedPosition);
                selectedPosition = -1;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkMonitor = new ConnectivityLiveData(getContext());
        // The observer is tied to the fragment's lifecycle, so it gets values only once the
        // fragment has started, after onCreateView has assigned viewModel.
        networkMonitor.observe(this, isOnline -> viewModel.saveSuccess.setValue(isOnline));
        loadStudentFromArguments();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_cancel_student_registration, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Log.d("RegisterCaretaker", "onCreateView");

        // bindView must come right after inflating, because the code below reads rootView.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        super.bindView(binding);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentGuardiansViewModel.class);
        binding.setViewModel(viewModel);

        // Observers are registered before the student is set, so status changes that follow
        // setStudent are not missed.
        observeGuardianChanges();
        observeSaveResult();
        observeGuardianList();

        setHasOptionsMenu(true);
        setToolbarTitle(getString(R.string.register_caretaker_title), "");

        guardianList = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        guardianAdapter = new GuardianAdapter();
        guardianAdapter.setListener(this);
        guardianList.setLayoutManager(new LinearLayoutManager(getContext()));
        guardianList.setAdapter(guardianAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(guardianList.getContext(), DividerItemDecoration.VERTICAL);
        guardianList.addItemDecoration(itemDecoration);

        saveButton = rootView.findViewById(R.id.btnNext);
        backButton = rootView.findViewById(R.id.btnBack);
        setupButtons();

        // Shows the list as it is now; the callback below covers later replacements of the field.
        guardianAdapter.setGuardians(viewModel.guardians.get());

        guardiansCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // update adapter
                Log.d("RegisterCaretaker", "list changed:" + viewModel.guardians.get());
                guardianAdapter.setGuardians(viewModel.guardians.get());
            }
        };
        // Registered on the view model, which outlives the view, so onDestroyView must remove it.
        viewModel.guardians.addOnPropertyChangedCallback(guardiansCallback);

        // Done last, once the adapter, buttons and observers are ready for the updates it may
        // trigger.
        viewModel.setStudent(student);
        return rootView;
    }

    public void observeSaveResult() {

        viewModel.getErrorStatus().observe(this, status -> {
            // Any save outcome re-enables the button, including values that show no dialog.
            saveButton.setEnabled(true);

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
                    // Status values other than the three known results show nothing.
                    return;
                }
                // Passing this as the callback means confirming the dialog calls onConfirm and
                // closes the screen.
                showCustomDialog(title, message, this);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionCancel) {
            closeScreen();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guardian popup leaves first, this then returns and updates the guardian list
        if (pendingGuardian != null) {
            viewModel.addGuardian(pendingGuardian);
            pendingGuardian = null;
            guardianAdapter.setGuardians(viewModel.guardians.get());
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the callback stops the view model from updating an adapter whose view is gone;
        // nulling it makes a repeat call harmless.
        if (guardiansCallback != null) {
            viewModel.guardians.removeOnPropertyChangedCallback(guardiansCallback);
            guardiansCallback = null;
        }
        super.onDestroyView();
    }
}
