/*
 * Lets the user pick the target class while moving a student. It observes the class list from its
 * own view model and copies each emission into the activity-scoped move view model, to which the
 * layout is bound. Progress, result and validation streams from the two view models drive a wait
 * dialog and back dialogs with error messages. The observers are attached in onCreateView, after
 * onCreate has built both view models.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.ClassStreamBinding;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamsViewModel;
import com.sylatix.labs.kupaa.classstream.viewmodel.StudentMoveViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.utils.AppConstants;

import java.util.List;

import dagger.android.support.AndroidSupportInjection;

public class MoveStudentSelectClassFragment extends BaseFragment {

    ClassStreamBinding binding;
    ViewModelFactory viewModelFactory;

    /**
     * Scoped to this fragment; supplies the class list and the loading and result events.
     */
    ClassStreamsViewModel classStreamViewModel;
    /**
     * Taken from the host activity's scope, so its state is shared with the activity and with
     * other fragments that request it there.
     */
    StudentMoveViewModel moveStudentViewModel;

    /**
     * Forwards list of classes to view model
     */
    private void forwardClassList() {
        // Each emission, null included, replaces the move view model's classStreams field, which
        // the layout reaches through the binding.
        classStreamViewModel.getClassStreams().observe(this, new Observer<List<ClassStream>>() {
            @Override
            public void onChanged(List<ClassStream> classStreams) {
                moveStudentViewModel.getClassStreams().set(classStreams); //forward
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_move_student_select_class;
    }

    public void observeProgress() {
        // successEvent is read as a loading flag: true shows the wait dialog, false closes it, and
        // null is ignored.
        classStreamViewModel.getSuccessEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading != null) {
                    if (loading) {
                        showProgressDialog(getString(R.string.progress_message), false);
                    } else {
                        dismissProgressDialog();
                    }
                }
            }
        });
    }

    public void observeResult() {
        // errorEvent is read as a success flag: true closes the wait dialog, false shows a back
        // dialog with the general error, and null is ignored.
        classStreamViewModel.getErrorEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success != null) {
                    if (success) {
                        dismissProgressDialog();
                    } else {
                        showBackDialog(getString(R.string.general_error));
                    }
                }
            }
        });
    }

    public void observeErrors() {
        moveStudentViewModel.getValidationError().observe(this, error -> {
            int errorMessage;
            // Only a class stream storage error or a network error produces a dialog; any other
            // value returns without one.
            if (AppConstants.StorageError.CLASS_STREAM_ERROR.equals(error)) {
                errorMessage = R.string.class_stream_is_null;
            } else if (AppConstants.DataError.NETWORK_ERROR.equals(error)) {
                errorMessage = R.string.general_error;
            } else {
                return;
            }
            showBackDialog(getString(errorMessage));
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // The class list view model belongs to this fragment, while the move view model below is
        // requested from the activity, so both share one instance.
        classStreamViewModel =  ViewModelProviders.of(this,viewModelFactory).get(ClassStreamsViewModel.class);

        //get view model of parent activity
        moveStudentViewModel =  ViewModelProviders.of(getActivity(),viewModelFactory).get(StudentMoveViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_move_student_select_class, container, false);
        forwardClassList();
        binding.setModel(moveStudentViewModel);
        observeProgress();
        observeResult();
        observeErrors();
        return binding.getRoot();
    }
}
