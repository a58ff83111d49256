/*
 * Shows a student's fee statement and launches fee actions for that student. Only the student id
 * arrives as an argument. Once the view exists and the page is visible, observeStudentId loads the
 * Student, and studentObserver stores it and calls loadFees, which feeds statement items into
 * StatementAdapter. Subscriptions made in initBinding push error status and loading flags into the
 * adapter, and the four action buttons do nothing until a student is loaded.
 */
package com.sylatix.labs.kupaa.views.student;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.TransactionListBinding;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.StatementViewModel;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.views.LoginActivity;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class StudentFeesFragment extends BaseFragment implements ActionListener {

    protected View rootView;

    @Inject
    ViewModelFactory viewModelFactory;

    TransactionListBinding binding;
    StatementAdapter adapter;
    private StatementViewModel feesViewModel;
    private StudentViewModel2 studentViewModel;
    /**
     * Passes the action code and the loaded student to StudentFeesActionActivity; ignored while
     * student is null.
     */
    private void openFeesAction(int action) {
        if (student != null) {
            Intent i = StudentFeesActionActivity.createIntent(getActivity(), action, student);
            startActivity(i);
        }
    }

    public static StudentFeesFragment newInstance(String studentId) {
        StudentFeesFragment fragment = new StudentFeesFragment();
        Bundle args = new Bundle();
        args.putString("student_details_id", studentId);
        fragment.setArguments(args);
        return fragment;
    }


    private Student student;
    private String studentId;

    /**
     * A null item clears student, so loadFees then skips the request and the action buttons stop
     * responding.
     */
    private Observer<? super Student> studentObserver = (Student item) -> {
        this.student = item;
        loadFees();
    };


    private void loadFees() {
        // Layout manager and adapter are reattached on every call, even when no student is loaded
        // yet.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        if (student != null && student.getId() != null) {
            // Resets loading and any earlier status before the request; when items arrive, loading
            // turns true and the adapter's error type is cleared.
            feesViewModel.loading.set(false);
            feesViewModel.statusCode.set(null);
            feesViewModel.loadStatements(student.getId()).observe(this, items -> {
                feesViewModel.loading.set(true);
                feesViewModel.statements.set(items);
                adapter.setErrorType(null);
                adapter.setItems(feesViewModel.statements.get());
                adapter.notifyDataSetChanged();
            });
        }
    }

    private void observeStudentId() {
        // Called from onResume and setUserVisibleHint, so it can run more than once, each time
        // subscribing again with this fragment as lifecycle owner.
        if (getArguments() != null && getArguments().containsKey("student_details_id")) {
            this.studentId = getArguments().getString("student_details_id");
            studentViewModel.loadStudentById(studentId).observe(this, studentObserver);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so viewModelFactory is ready when initBinding runs in
        // onCreateView.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        initBinding(binding);
        binding.setViewModel(feesViewModel);
        binding.errorView.setErrorInteractionListener(this);
        setClickListeners();

        // rootView was set to the binding's root inside initBinding.
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while this fragment is the user-visible page.
        if (!getUserVisibleHint()) {
            return;
        }
        observeStudentId();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.student_fees_fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // getView is null before onCreateView returns, so an early visibility change leaves
        // loading to onResume, once the binding and view models exist.
        if (isVisible && getView() != null) {
            observeStudentId();
        }
    }

    /**
     * Must run before the binding gets its view model and listeners. It creates both view models,
     * the adapter and the session and progress helpers, then subscribes to the status and loading
     * streams.
     */
    public void initBinding(ViewDataBinding binding) {
        this.sessionManager = new SessionManager(getActivity());
        this.progressDialog = new ProgressDialog(getActivity());
        this.rootView = binding.getRoot();
        this.feesViewModel = ViewModelProviders.of(this, viewModelFactory).get(StatementViewModel.class);
        this.studentViewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentViewModel2.class);
        this.adapter = new StatementAdapter(this);
        observeFees();
        observeErrors();
    }

    private void setClickListeners() {
        binding.addButton.setOnClickListener(v -> {
            // Buttons map to action codes: add 0, delete 1, email 2, edit 3.
            openFeesAction(0);
        });
        binding.deleteButton.setOnClickListener(v -> {
            openFeesAction(1);
        });
        binding.emailButton.setOnClickListener(v -> {
            openFeesAction(2);
        });
        binding.editButton.setOnClickListener(v -> {
            openFeesAction(3);
        });
    }

    protected void updateLoading(Boolean loadStatus) {
        if (loadStatus != null) {
            if (adapter != null) {
                this.adapter.setLoading(loadStatus);
            }
        }
    }

    /**
     * Keeps the status in the view model for the layout and shows it through the adapter.
     */
    protected void updateStatus(Enum status) {
        if (adapter != null) {
            this.feesViewModel.statusCode.set(status);
            this.adapter.setErrorType(status);
            this.adapter.notifyDataSetChanged();
        }
    }

    public void observeFees() {
        // Routes the error-status stream to updateStatus.
        feesViewModel.getErrorStatus().observe(this, this::updateStatus);
    }

    public void observeErrors() {
        // Routes the load-status stream to updateLoading.
        feesViewModel.getLoadStatus().observe(this, this::updateLoading);
    }

    @Override
    public void onAction() {
        startActivity(LoginActivity.newIntent(getActivity(), true));
    }

    @Override
    public void onDismiss() {
        // Retries the statement load with the current student.
        loadFees();
    }
}
