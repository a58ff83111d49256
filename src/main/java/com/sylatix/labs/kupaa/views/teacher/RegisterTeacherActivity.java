/*
 * Presents the teacher profile form for registering a new teacher or editing one passed in, with
 * the layout bound to a TeacherFormViewModel. onCreate injects the view model factory, binds the
 * form, feeds connectivity changes into the view model, hands it the teachers passed in the
 * "bundle" extra, and switches to edit mode when a "teacher" extra is present. Three observers
 * turn the view model's validation events, saving flag and save result into the login screen,
 * dialogs, a progress dialog or alerts. The country list arrives asynchronously and fills the
 * form's country choices when it does.
 */
package com.sylatix.labs.kupaa.views.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ProfileFormBinding;
import com.sylatix.labs.kupaa.model.Country;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherFormViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.views.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class RegisterTeacherActivity extends BaseActivity {

    @Inject
    ViewModelFactory viewModelFactory;
    TeacherFormViewModel viewModel;
    ProfileFormBinding binding;

    private Teacher teacher;
    private final String TAG = RegisterTeacherActivity.class.getSimpleName();


    /**
     * Emits connectivity changes; onCreate writes each emitted value into the view model's
     * confirmDuplicates.
     */
    ConnectivityLiveData dialogHelper;

    /**
     * Stores the loaded countries on the view model and, when the session user has a country, sets
     * the view model's title to that country's ISO2 code; the two null checks keep a missing user
     * or country from being dereferenced.
     */
    private void populateCountries(List<Country> countries) {
        viewModel.countries.set(countries);
        if (sessionManager.getUser()!= null && sessionManager.getUser().country != null)
            viewModel.title.set(sessionManager.getUser().country.getIso2());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        binding = (ProfileFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_register_teacher);

        setSupportActionBar(binding.toolbar);

        // Needs the factory injected just above; the view model is scoped to this activity, so it
        // is kept across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TeacherFormViewModel.class);
        dialogHelper = new ConnectivityLiveData(this);
        binding.setViewModel(viewModel);
        dialogHelper.observe(this, isConnected -> {
            viewModel.confirmDuplicates.setValue(isConnected);
        });

        // The "bundle" extra is optional; when present, its "teachers" entry is handed to the view
        // model as the list of existing teachers.
        Bundle mylist = getIntent().getBundleExtra("bundle");
        if (mylist != null) {
            ArrayList<Teacher> teachers = (ArrayList) mylist.getSerializable("teachers");
            viewModel.setExistingTeachers(teachers);
        }

        observeErrors();
        observeLoading();
        observeSaveState();
        ActionBar ab = getSupportActionBar();
        // A non-null "teacher" extra switches the form into edit mode with up navigation, the
        // detail title, fields populated from that teacher and the button relabelled to save;
        // without it the registration title is shown.
        teacher = (Teacher) getIntent().getSerializableExtra("teacher");
        Log.d(TAG, "teacher: " + teacher);
        if (teacher != null) {
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setTitle(getString(R.string.title_teacher_detail));
            }

            viewModel.populate(teacher);
            viewModel.isEditMode.set(true);
            binding.saveButton.setText(getString(R.string.save));
        } else
            ab.setTitle(getString(R.string.title_teacher_registration));

        // Each emission from getCountries replaces the form's country list through
        // populateCountries, possibly after the edited teacher's values are already in place.
        viewModel.getCountries().observe(this, countries -> populateCountries(countries));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow simply finishes this activity, returning to whatever started it.
            case android.R.id . home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A session error opens the login screen instead of a dialog. Every other error shows a dialog
     * whose text defaults to the contact-admin message and is replaced for network, missing date
     * of birth, invalid date of birth and duplicate registration errors.
     */
    public void observeErrors() {
        viewModel.getValidationEvent().observe(this, errorType -> {
                    if (errorType == AppConstants.ErrorType.SESSION_ERROR) {
                        Intent intent = LoginActivity.newIntent(this, true);
                        startActivity(intent);
                    } else {
                        String errorMessage = getString(R.string.contact_admin_message);

                        if (errorType == AppConstants.ErrorType.NETWORK_ERROR) {
                            errorMessage = getString(R.string.error_network);
                        } else if (AppConstants.AccountError.DATE_OF_BIRTH_REQUIRED.equals(errorType)) {
                            errorMessage = getString(R.string.date_of_birth_error);
                        } else if (AppConstants.AccountError.INVALID_DATE_OF_BIRTH.equals(errorType)) {
                            errorMessage = getString(R.string.check_date_format);
                        } else if(AppConstants.RegistrationError.DUPLICATE_REGISTRATION_ERROR.equals(errorType)) {
                            errorMessage = getString(R.string.teacher_already_exists);
                        }


                        showDialog(this, errorMessage);
                    }
                }
        );
    }

    /**
     * Null values are ignored; true shows the please-wait progress dialog and false hides it.
     */
    public void observeLoading() {
        viewModel.getSaveEvent().observe(this, isSaving -> {

            if (isSaving != null) {
                if (isSaving) {
                    showProgressDialog(getString(R.string.message_please_wait), false);
                } else {
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * Null results are ignored. Saved-to-network and saved-locally results show different
     * confirmation alerts, a save error shows the not-saved dialog, and any other result shows
     * nothing.
     */
    public void observeSaveState() {
        viewModel.getStatusEvent().observe(this, saveResult -> {
            if (saveResult != null) {
                if (saveResult.equals(AppConstants.SaveResult.SAVED_TO_NETWORK)) {
                    showAlert(getString(R.string.message_record_saved));
                } else if (saveResult.equals(AppConstants.SaveResult.SAVED_LOCALLY)) {
                    showAlert(getString(R.string.saved_locally));
                } else if (saveResult.equals(AppConstants.SaveResult.SAVE_ERROR)) {
                    showDialog(this, getString(R.string.message_record_not_saved));
                } 
            }
        });
    }
}
