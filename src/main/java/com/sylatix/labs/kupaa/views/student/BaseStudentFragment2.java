/*
 * Serves as a base for student fragments that share one StudentViewModel2 and turn its save, error
 * and loading streams into dialogs. onCreate injects the factory. A subclass must then call init
 * with its data binding, which creates the session manager and progress dialog, fetches the view
 * model and registers the three observers. A session error opens the login screen and any other
 * error shows a not-saved dialog. Any non-null save result shows a saved dialog.
 */
package com.sylatix.labs.kupaa.views.student;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.LoginActivity;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseStudentFragment2 extends BaseFragment {
    @Inject
    ViewModelFactory viewModelFactory;

    protected View rootView;
    protected Student student;
    StudentViewModel2 studentViewModel;

    public void init(ViewDataBinding binding){
        this.sessionManager = new SessionManager(this.getActivity());
        this.progressDialog = new ProgressDialog(this.getActivity());
        rootView = binding.getRoot();
        // The view model is scoped to this fragment, and viewModelFactory must already be
        // injected, which onCreate does.
        studentViewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentViewModel2.class);
        
        // These three calls must come after studentViewModel is assigned, because each one
        // dereferences it.
        observeSaveResult();
        observeErrors();
        observeLoading();
    }

    protected void handleLoading(Boolean loading){
        // A null value is ignored, so the dialog is neither shown nor dismissed.
        if (loading != null) {
            if (loading) {
                showProgressDialog(getString(R.string.message_please_wait), false);
            } else {
                dismissProgressDialog();
            }
        }
    }
    protected void handleError(Enum error){
        // Errors are compared by identity with the enum constant, so only SESSION_ERROR leads to
        // login.
        if(error == AppConstants.DataError.SESSION_ERROR) {
            startActivity(LoginActivity.newIntent(getActivity(), true));
        } else {
            showCustomDialog(getString(R.string.title_update_failed), getString(R.string.message_record_not_saved), null);
        }
    }

    public void observeErrors(){
        studentViewModel.getErrors().observe(this, this::handleError);
    }

    public void observeLoading(){
        studentViewModel.getLoading().observe(this, this::handleLoading);
    }

    public void observeSaveResult(){
        studentViewModel.getSaveResult().observe(this, result -> {
            if(result != null){
                showCustomDialog(getString(R.string.title_update_successful), getString(R.string.message_record_saved), null);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the factory field is set before init can be
        // called.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
    
}
