/*
 * Runs the class creation and edit form. An existing stream can be passed in as JSON, and it
 * pre-fills the ClassStreamFormViewModel. Class levels and teachers load asynchronously into
 * observable lists, and the form is repopulated whenever they arrive. Connectivity is pushed into
 * the view model. Observers show a progress dialog while saving or loading fees. They alert on
 * save results, send the user to login on a session error, and, once a stream id is saved, load
 * that stream's fee structures.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ActivityCreateClassBinding;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamFormViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.views.LoginActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class CreateClassActivity extends BaseActivity {

    /**
     * Null when creating a new class, and set only from the class_details extra.
     */
    private ClassStream classStream;
    ClassStreamFormViewModel viewModel;

    ConnectivityLiveData networkHelper;
    ActivityCreateClassBinding binding;

    @Inject
    ViewModelFactory viewModelFactory;



    public static Intent createIntent(Context context, ClassStream cs) {
        Intent intent = new Intent(context, CreateClassActivity.class);

        // The stream is sent as a Gson JSON string rather than a Parcelable or Serializable, and
        // is parsed back the same way in onCreate.
        intent.putExtra("class_details", new Gson().toJson(cs));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent() != null){
            if(getIntent().hasExtra("class_details")){
                String data = getIntent().getStringExtra("class_details");
                classStream = new Gson().fromJson(data, ClassStream.class);
            }
        }
        AndroidInjection.inject(this);
        networkHelper = new ConnectivityLiveData(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_class);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassStreamFormViewModel.class);
        // The first fill happens before the option lists load. It is repeated in the list
        // observers so selections can apply once options exist.
        viewModel.populateForm(classStream);
        binding.setViewModel(viewModel);
        // Each connectivity change is copied into the view model's online flag.
        networkHelper.observe(this, online -> {
            viewModel.getOnline().setValue(online);
        });
        observeSessionError();
        observeLoading();
        observeSaveStatus();
        observeSaveRequest();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.title_class_creation));
        observeClassLevels();
        observeFundingSelections();
        binding.saveButton.setOnClickListener(v -> {
            viewModel.submit();
        });
        }

    private void saveClassRecord(String classId){
        // Each new stream id adds another observer on the fee-structure load. The saved alert
        // appears when that list emits.
        viewModel.loadFeeStructures(classId).observe(this, list->{
            showAlert(getString(R.string.message_record_saved));
        });
    }

    private void observeClassLevels(){
        // Starts with empty lists so the bound view has something to show before loading finishes.
        viewModel.getClassLevels().set(new ArrayList<>());
        viewModel.loadClassLevels().observe(this, list->{
            // A null or empty result counts as having no class levels and shows an error dialog.
            // The form is not repopulated in that case.
            if(list == null || list.size() < 1){
                showDialog(getBaseContext(), getString(R.string.error_no_class_levels));
            }
            else{
                // The list is set before populateForm so the form is filled against the loaded
                // levels.
                viewModel.getClassLevels().set(list);
                if(classStream != null) {
                    viewModel.populateForm(classStream);
                }
            }
        });

    }

    private void observeFundingSelections(){
        viewModel.getTeachers().set(new ArrayList<>());
        viewModel.loadTeachers().observe(this, list-> {
            // Unlike class levels, the teacher list is set as received, with no empty check.
            viewModel.getTeachers().set(list);
            if(classStream != null) {
                viewModel.populateForm(classStream);
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void observeSessionError(){
        viewModel.getSaveError().observe(this, e -> {
            // Only SESSION_ERROR opens the login screen. Any other value, null included, shows the
            // record-not-saved dialog.
            if(e == AppConstants.DataError.SESSION_ERROR) {
                startActivity(LoginActivity.newIntent(this, true));
            }
            else {
                showDialog(this, getString(R.string.message_record_not_saved));
            }
        });
    }

    public void observeLoading(){
        // Saving and fee loading share one progress dialog. Whichever flag emits last decides
        // whether it is shown.
        viewModel.getSaving().observe(this, isLoading -> {
            if(isLoading != null){
                if(isLoading){
                    showProgressDialog(getString(R.string.message_please_wait), false);
                }else{
                    hideProgressDialog();
                }
            }
        });

        viewModel.getFeesLoading().observe(this, isLoading -> {
            if(isLoading != null){
                if(isLoading){
                    showProgressDialog(getString(R.string.message_please_wait), false);
                }else{
                    hideProgressDialog();
                }
            }
        });
    }
    public void observeSaveRequest(){
        viewModel.getSavedStreamId().observe(this, streamId->{
            // A null or empty id means nothing was saved, so the fee-structure load is skipped.
            if(streamId != null && streamId.length() > 0){
                saveClassRecord(streamId);
            }
        });
    }

    public void observeSaveStatus(){
            viewModel.getSaveStatus().observe(this, result -> {
                if(result != null){
                    // Only network and local saves produce an alert. Any other result returns
                    // early, so message is never 0 when getString runs.
                    int message = 0;
                    if(result.equals(AppConstants.SaveResult.SAVED_TO_NETWORK)) {
                        message = R.string.message_record_saved;
                    }
                    else if(result.equals(AppConstants.SaveResult.SAVED_LOCALLY)){
                        message = R.string.saved_locally;
                    }
                    else return;
                    showAlert(getString(message));
                }
            });

    }
}
