/*
 * Shared base for the student registration screens. It keeps the inflated root view, creates the
 * session manager and progress dialog, and turns LiveData load and save states into a progress
 * dialog or an error dialog. It also reads the student and the editing flag from the fragment
 * arguments, where the student travels as Gson JSON under "student_details". Subclasses call
 * bindView straight after inflating, then use rootView, getStudent and isEditing.
 */
package com.sylatix.labs.kupaa.views.student;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.LoginActivity;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseStudentFragment extends BaseFragment
        implements BaseFragment.DialogCallback {

    /**
     * Root of the bound layout; bindView sets it and subclasses return it from onCreateView.
     */
    protected View rootView;
    ViewModelFactory viewModelFactory;

    /**
     * Must run before rootView or the progress dialog is used; every subclass here calls it
     * straight after DataBindingUtil.inflate.
     */
    public void bindView(ViewDataBinding binding) {
        sessionManager = new SessionManager(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        rootView = binding.getRoot();
    }
    /**
     * True shows the please-wait dialog and false dismisses it; a null value, which LiveData can
     * deliver, changes nothing.
     */
    protected void setLoading(Boolean isLoading) {
        if(isLoading !=null) {
            if (isLoading) {
                showProgressDialog(getString(R.string.message_please_wait), false);
            } else {
                dismissProgressDialog();
            }
        }
    }

    /**
     * Session errors send the user to login and network errors get their own message; any other
     * value, null included, shows the generic not-saved dialog.
     */
    protected void showError(Enum status) {
        if(status == AppConstants.DataError.SESSION_ERROR) {
            startActivity(LoginActivity.newIntent(getActivity(), true));
        } else {
            String message = getString(R.string.message_record_not_saved);
            if (status == AppConstants.DataError.NETWORK_ERROR) {
                message = getString(R.string.error_network);
            }
            showCustomDialog(getString(R.string.title_update_failed), message, null);

        }
    }

    /**
     * Parses the argument JSON on every call, so each caller gets a separate Student and changes
     * made to it are not kept between calls.
     */
    public Student getStudent() {
        Bundle bundle = getArguments();
        if (bundle!=null && bundle.getString("student_details")!=null) {
            return new Gson().fromJson(bundle.getString("student_details"), Student.class);
        }else{
            return null;
        }
    }

    protected boolean isEditing() {
        Bundle bundle = getArguments();
        // getBoolean defaults to false, so a missing flag counts as a new registration.
        return (bundle!=null && bundle.getBoolean("EDITING"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory is set before subclass code
        // reaches onCreateView.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added by the activity or by earlier fragments, so only the
        // cancel menu shows.
        menu.clear();
        inflater.inflate(R.menu.menu_cancel_student_registration, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cancel finishes the whole host activity; the item is still passed on to super.
        if (item.getItemId() == R.id.actionCancel) {
            if(getActivity() != null) {
                getActivity().finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
