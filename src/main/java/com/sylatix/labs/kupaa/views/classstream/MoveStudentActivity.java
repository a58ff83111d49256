/*
 * Moves selected students from one class to another. onCreate reads the source class from JSON in
 * the class_details extra, sets it as the view model's from-class id, filters the embedded
 * StudentSelectFragment to that class and attaches observers to the view model's LiveData. The
 * cancel button first hands the selected students to the view model and shows
 * MoveStudentSelectClassFragment, and otherwise calls onMoveClicked. A true move event makes the
 * activity wait for the target class and ask for confirmation, and confirming calls moveStudents.
 * The progress, save-result and error observers then report the outcome, and a save to the network
 * also starts a sync for the user's role.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ConfirmCancelBinding;
import com.sylatix.labs.kupaa.classstream.viewmodel.StudentMoveViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.sync.viewmodel.SyncViewModel;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.utils.DialogUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.LoginActivity;
import com.sylatix.labs.kupaa.views.student.StudentSelectFragment;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class MoveStudentActivity extends BaseActivity {

    @Inject
    KupaaTasksFactory appDependencies;
    @Inject
    ViewModelFactory viewModelFactory;
    StudentMoveViewModel moveViewModel;
    StudentSelectFragment studentSelectFragment;
    ConfirmCancelBinding binding;
    ConnectivityLiveData dialogHelper;
    SyncViewModel auditLogViewModel;
    ClassStream classStream;
    String userRole;

    @Inject
    SessionManager sessionManager4;

    /**
     * message is a format string taking the count and the two class names in that order;
     * moveStudents runs only if the user confirms the dialog.
     */
    private void showConfirmDialog(String message, int count, String currentClass, String targetClass) {
        DialogUtils.showConfirmDialog(
                this,
                String.format(message, count, currentClass, targetClass),
                () -> moveViewModel.moveStudents()
        );
    }

    private void setupStudentSelection() {
        studentSelectFragment = (StudentSelectFragment) getSupportFragmentManager().findFragmentById(R.id.fragStudentList);

        // The confirm button just closes the activity.
        binding.confirmButton.setOnClickListener(v -> {
            finish();
        });
        binding.cancelButton.setOnClickListener(v -> {
            // Presses are ignored until the student list has an adapter with a non-null selection.
            if (studentSelectFragment.getAdapter() == null || studentSelectFragment.getAdapter().getSelectedStudents() == null) {
                return;
            }
            // With, say, 3 students selected and no class streams held yet, the button is
            // relabelled, the 3 students are stored in the view model and the target-class
            // fragment replaces fragment_container on the back stack; with no students selected,
            // or once class streams are held, the press goes to onMoveClicked.
            if (studentSelectFragment.getAdapter().getSelectedStudents().size() > 0 && moveViewModel.getClassStreams().get() == null) {
                binding.cancelButton.setText(getString(R.string.move_students));

                final MoveStudentSelectClassFragment next = new MoveStudentSelectClassFragment();
                moveViewModel.getStudents().set(studentSelectFragment.getAdapter().getSelectedStudents());
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.fragment_container, next);
                ft.addToBackStack(null);
                ft.commit();
            } else {
                moveViewModel.onMoveClicked();
            }

        });
    }

    private void observeTargetClass() {
        // The loading dialog stays up until the observer below receives a non-null target class.
        showLoadingDialog();
        // The stream is shared: the one observer is added once, and each call re-reads the target.
        moveViewModel.getToClassStream().observe(this, targetClassObserver);
    }

    /**
     * Inside the lambda, this.classStream is the source class from the intent and the classStream
     * parameter is the target; with 3 students stored, the message says 3 students move from the
     * source name to the target name.
     */
    private final Observer<ClassStream> targetClassObserver = classStream -> {
            if (classStream != null) {
                hideProgressDialog();
                showConfirmDialog("Please confirm that you are moving %d students from %s to %s", moveViewModel.getStudents().get().size(), this.classStream.getName(), classStream.getName());
            }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set before setupStudentSelection looks up fragStudentList and wires
        // the buttons on binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_move_student);
        // Injection must come before the view model lookups, which need viewModelFactory, and
        // before sessionManager4 is read.
        AndroidInjection.inject(this);

        moveViewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentMoveViewModel.class);
        dialogHelper = new ConnectivityLiveData(this);
        // Each connectivity value is copied into the view model's select-all flag.
        dialogHelper.observe(this, aBoolean -> {
            moveViewModel.getSelectAll().setValue(aBoolean);
        });
        binding.setViewModel(moveViewModel);

        final String class_details = getIntent().getStringExtra("class_details");
        // The intent must carry class_details; the parsed class's id, name and class level are
        // used below and in the confirm message.
        classStream = new Gson().fromJson(class_details, ClassStream.class);

        moveViewModel.getFromClassId().set(classStream.getId());

        //get user details
        userRole = sessionManager4.getUserDetail().userRole;

        auditLogViewModel = ViewModelProviders.of(this, viewModelFactory).get(SyncViewModel.class);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setTitle(classStream.getClassLevel() + " - " + classStream.getName());

        setupStudentSelection();

        // Must follow setupStudentSelection, which stores studentSelectFragment.
        studentSelectFragment.filterStudents(classStream.getId());

        observeConfirmRequest();
        observeLoading();
        observeSaveResult();
        observeSessionErrors();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_move, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void observeConfirmRequest() {
        moveViewModel.getMoveEvent().observe(this, aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)) {
                observeTargetClass();
            }
        });
    }

    public void observeLoading() {
        // true shows a progress dialog, false hides it, and null is ignored.
        moveViewModel.getSuccess().observe(this, aBoolean -> {
            if (aBoolean != null) {
                if (Boolean.TRUE.equals(aBoolean)) {
                    showProgressDialog(getString(R.string.message_please_wait), false);
                } else {
                    hideProgressDialog();
                }
            }
        });
    }

    public void observeSaveResult() {

        moveViewModel.getStatus().observe(this, saveResult -> {
                    if (saveResult != null) {
                        // Only a network save starts a sync; SAVED_LOCALLY shows its own alert and
                        // any other non-null result shows the general error.
                        if (saveResult == AppConstants.SaveResult.SAVED_TO_NETWORK) {
                            showAlert(getString(R.string.saved_to_network));
                            auditLogViewModel.startSync(userRole, true);
                        } else {
                            showAlert(saveResult == AppConstants.SaveResult.SAVED_LOCALLY ? getString(R.string.saved_locally) : getString(R.string.general_error));
                        }
                    }
                }
        );
    }

    public void observeSessionErrors() {
        moveViewModel.getMoveState().observe(this, dataError -> {
            // A session error sends the user to LoginActivity; any other non-null error shows the
            // not-saved dialog, and null does nothing.
            if (dataError == AppConstants.DataError.SESSION_ERROR) {
                startActivity(LoginActivity.newIntent(this, true));
            } else {
                final String message = getString(R.string.message_record_not_saved);
                if (dataError != null) {
                    showDialog(this, message);
                }

            }
        });
    }
}
