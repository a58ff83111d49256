/*
 * Shows a student's profile by loading the student from the "student_details_id" argument each
 * time the fragment resumes and handing it to a StudentViewModel2 bound into the layout. When the
 * user's role is ROLE_BURSAR, the view model's changed flag is set to false once the view is
 * created.
 */
package com.sylatix.labs.kupaa.views.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.ReceiptDetailBinding;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;

public class StudentProfileFragment extends BaseStudentFragment2 
{


    ReceiptDetailBinding binding;

    private String studentId;

    public static StudentProfileFragment newInstance(String studentId)
    {
        StudentProfileFragment fragment = new StudentProfileFragment();
        Bundle args = new Bundle();
        args.putString("student_details_id", studentId);
        fragment.setArguments(args);
        return fragment;
    }

    private void restrictForBursar()
    {
        // The role is compared case-insensitively; any other role leaves the changed state
        // untouched.
        if (sessionManager.getUserDetail().userRole.equalsIgnoreCase("ROLE_BURSAR")) {
            studentViewModel.setChanged(false);
        }
    }

    private void loadStudent()
    {
        if (getArguments() != null && getArguments().containsKey("student_details_id")) {
            String id = getArguments().getString("student_details_id");
            studentId = id;
            // The observer is tied to the fragment lifecycle, and each emission goes to
            // onStudentLoaded.
            studentViewModel.loadStudentById(id).observe(this,this::onStudentLoaded);
        }
    }

    public void onStudentLoaded(Student loadedStudent)
    {
        student = loadedStudent;
        // studentViewModel is assigned only in onCreateView, hence the null check.
        if (studentViewModel != null) studentViewModel.setStudent(student);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.student_profile_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ReceiptDetailBinding) DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        init(binding);
        binding.setViewModel(studentViewModel);
        rootView = binding.getRoot();
        studentViewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentViewModel2.class);
        // Runs after studentViewModel is obtained, because it dereferences that field.
        restrictForBursar();
        return rootView;
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Loads on every resume so the profile reflects the currently stored student.
        loadStudent();
    }
}
