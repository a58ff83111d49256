/*
 * Shows a single-choice list of students loaded for a Student that arrives as Gson JSON in the
 * arguments. onCreate decodes that student and builds the view model. onCreateView inflates the
 * layout, runs setupList and wires the two buttons. setupList connects the paged adapter, the
 * selection tracker and the view model's list. Selecting a row stores it and enables the select
 * button, which opens that student's detail screen. The new-student button instead opens
 * registration for the student that was passed in.
 */
package com.sylatix.labs.kupaa.views.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.StudentListBinding;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import androidx.recyclerview.selection.StableIdKeyProvider;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;

public class GuardianDetailsFragment extends BaseFragment {

    @Inject
    ViewModelFactory viewModelFactory;

    StudentViewModel viewModel;
    StudentListBinding binding;
    RecyclerView recyclerView;
    SelectionTracker<Long> selectionTracker;
    StudentDuplicateAdapter adapter;

    Student selectedItem;

    private void navigateToDuplicateDetails(Student duplicate) {
        // The registration screen is added on top of this one and put on the back stack, so Back
        // returns to this list.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        ft.add(R.id.content_frame, RegisterClassFragment.newInstance(duplicate, false));
        ft.commit();
    }

    private void openStudentDetail(Student duplicate) {
        ((FragmentActivity) getContext()).getSupportFragmentManager().popBackStack();

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content_frame, StudentDetailFragment.newInstance(duplicate));
        ft.commit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.student_duplicate_list;
    }

    /**
     * Read back in onCreate from the arguments that newInstance stores the guardian in.
     */
    Student selectedStudent;
    /**
     * The Student is stored as JSON under "student_details". onCreate reads the same key back, so
     * the two must change together.
     */
    public static GuardianDetailsFragment newInstance(Student guardian) {
        GuardianDetailsFragment fragment = new GuardianDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("student_details", new Gson().toJson(guardian));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs binding and viewModel to be set already: onCreateView calls this right after
     * inflating, and onCreate created the view model.
     */
    public void setupList(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new StudentDuplicateAdapter();
        recyclerView = binding.duplicateList;

        // StableIdKeyProvider needs stable ids. The adapter returns the row position as the id, so
        // a key of 3 stands for the fourth row.
        adapter.setHasStableIds(true);

        recyclerView.setAdapter(adapter);

        // Keys are longs kept with long storage. StudentItemKeyProvider finds the row under a
        // touch and supplies its details.
        SelectionTracker.Builder<Long> builder = new SelectionTracker.Builder<Long>(
                "student-duplicate-id",
                recyclerView,
                new StableIdKeyProvider(recyclerView),
                new StudentItemKeyProvider(recyclerView),
                StorageStrategy.createLongStorage());

        // Only one row can be selected at a time, and any row may be chosen.
        builder.withSelectionPredicate(SelectionPredicates.createSelectSingleAnything());
        selectionTracker = builder.build();

        adapter.setSelectionTracker(selectionTracker);

        selectionTracker.addObserver(new SelectionTracker.SelectionObserver() {
            @Override
            public void onItemStateChanged(@NonNull Object key, boolean selected) {
                super.onItemStateChanged(key, selected);
                // The key is the row position, so it indexes the current list directly. For
                // example, key 2 picks item 2 of the list.
                Long key1 = (Long)key;
                if (selected) {
                    selectedItem = (Student) adapter.getCurrentList().get(key1.intValue());
                } else {
                    selectedItem = null;
                }
                // The select button is enabled only while a row is selected. Deselecting also
                // clears selectedItem, so the click handler then does nothing.
                binding.selectStudentButton.setEnabled(selected);
            }
        });

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // Each list the view model emits is handed to the paged adapter, and the observation lasts
        // for this fragment's lifecycle.
        viewModel.loadStudent(selectedStudent).observe(this, list -> adapter.submitList(list));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Needs the arguments written by newInstance, because the JSON under "student_details" is
        // decoded back into a Student here.
        selectedStudent = new Gson().fromJson(getArguments().getString("student_details"), Student.class);
        // Injection must come before the next line, which reads viewModelFactory.
        AndroidSupportInjection.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentViewModel.class);

        setTitle2(getString(R.string.check_student));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);

        setupList();

        binding.newStudentButton.setOnClickListener( view -> {
            // Reuses the student passed in through the arguments, not the selected row.
            if(selectedStudent != null){
                navigateToDuplicateDetails(selectedStudent);
            }
        });

        binding.selectStudentButton.setOnClickListener(view -> {
            // Does nothing until a row is selected, because selectedItem is null otherwise.
            if(selectedItem != null){
                openStudentDetail(selectedItem);
            }
        });

        return binding.getRoot();
    }


}
