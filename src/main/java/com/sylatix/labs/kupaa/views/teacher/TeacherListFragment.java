/*
 * Shows the school's teachers in a list with attendance toggles, a search field and an add action.
 * Each non-null connectivity value triggers loadTeachers. It observes the search view model's
 * teacher list, and teachersObserver keeps that list and passes it to the attendance view model's
 * filterTeachers. attendanceObserver then renders the filtered result through showTeachers. Text
 * typed in the options-menu search view reaches showTeachers through searchTeachers and
 * searchObserver, and attendance status events go to handleError, whose retry runs loadTeachers
 * again.
 */
package com.sylatix.labs.kupaa.views.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.FragmentTeacherListBinding;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.teacher.viewmodel2.AttendanceViewModel;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherSearchViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.views.LoginActivity;

import dagger.android.support.AndroidSupportInjection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherListFragment extends BaseFragment implements TeacherItemListener {

    /**
     * Assigned by TeacherListFragmentInjector.injectViewModelFactory and must be set before
     * onCreateView asks ViewModelProviders for either view model.
     */
    ViewModelFactory viewModelFactory;
    TeacherSearchViewModel teacherViewModel;
    AttendanceViewModel attendanceViewModel;
    FragmentTeacherListBinding binding;
    /**
     * Latest unfiltered list from teachersObserver; starts as an empty list in onCreateView and is
     * what the add action hands to RegisterTeacherActivity.
     */
    List<Teacher> teachers;
    /**
     * Replaced by a brand-new adapter on every showTeachers call rather than updated in place.
     */
    private TeacherListAdapter adapter;
    private ConnectivityLiveData connectionStatus;


    /**
     * Receives the attendance-filtered list. isEmptyState is set to true in both branches, and a
     * null list only shows the no-teachers text, leaving whatever adapter is already installed on
     * screen.
     */
    private Observer<? super List<Teacher>> attendanceObserver = students -> {
        Log.d("Teachers", "Teacher Attendance Update");
        teacherViewModel.isEmptyState.set(true);
        if (students != null) {
            showTeachers(students);
        } else {
            binding.emptyText.setText(R.string.error_no_teachers);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Stores the raw list first so the add action sees it, then observes a fresh filterTeachers
     * result on each emission.
     */
    private Observer<? super List<Teacher>> teachersObserver = teachers -> {
        this.teachers = teachers;
        attendanceViewModel.filterTeachers(teachers).observe(this, attendanceObserver);
    };

    /**
     * Only SESSION_ERROR and NETWORK_ERROR are told apart: a session error opens login, a network
     * error gets the network message, and any other value falls back to the record-not-saved
     * message, with a dialog whose action reloads the teachers.
     */
    private void handleError(Enum error) {
        if (error == AppConstants.DataError.SESSION_ERROR) {
            startActivity(LoginActivity.newIntent(getActivity(), true));
        } else {
            String message = getString(R.string.message_record_not_saved);
            if (error == AppConstants.DataError.NETWORK_ERROR) {
                message = getString(R.string.error_network);
            }
            showCustomDialog(getString(R.string.title_update_failed), message, () -> loadTeachers());
        }
    }


    /**
     * The caller must pass a non-null list, since size() is called on it; both observers check for
     * null first. For example, an empty list shows the no-teachers text, while three teachers hide
     * it and show three rows.
     */
    private void showTeachers(List<Teacher> teachers) {
        if (teachers.size() > 0) {
            binding.emptyText.setVisibility(View.GONE);
        } else {
            binding.emptyText.setText(R.string.error_no_teachers);
            binding.emptyText.setVisibility(View.VISIBLE);
        }

        adapter = new TeacherListAdapter(teachers, this);
        binding.recyclerView.setAdapter(adapter);
        // A new LinearLayoutManager is attached on every call, alongside the new adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
    }


    /**
     * Opens the detail screen from the clicked view's context, passing the whole Teacher under the
     * "teacher" extra; the position is not used.
     */
    @Override
    public void onTeacherClick(int position, Teacher teacher, View v) {
        Context context = v.getContext();
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        intent.putExtra("teacher", teacher);
        context.startActivity(intent);
    }

    /**
     * A null teacherId shows the attendance sync message instead of marking; otherwise the
     * position and id go to markAttendance.
     */
    @Override
    public void onPresentChanged(int position, String teacherId) {
        if (teacherId == null) {
            showMessageDialog(getString(R.string.teacher_attendance_sync_message));
        } else {
            attendanceViewModel.markAttendance(position, teacherId);
        }
    }

    /**
     * Called on every text change, each time observing the LiveData newly returned by
     * searchTeachers.
     */
    private void searchTeachers(String searchText) {
        teacherViewModel.searchTeachers(searchText).observe(this, searchObserver);
    }

    // One observer for every search, so repeated searches add none.
    private Observer<? super List<Teacher>> searchObserver = teachers -> {
            // Null search results are ignored, so the previous list stays visible.
            if (teachers != null) {
                showTeachers(teachers);
            }
    };

    /**
     * Runs on each connectivity emission and from the retry action in handleError.
     */
    private void loadTeachers() {
        teacherViewModel.getTeachers().observe(this, teachersObserver);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_teacher_list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first keeps items from being added twice when the menu is rebuilt.
        menu.clear();
        menuInflater.inflate(R.menu.menu_students, menu);
        menu.findItem(R.id.action_search).setVisible(true);
        String userRole = sessionManager.getUser().userRole;
        // The add item is hidden only when the role is exactly "ROLE_STAFF"; a null role makes
        // equals throw.
        if (userRole.equals("ROLE_STAFF")) {
            menu.findItem(R.id.action_add).setVisible(false);
        } else {
            menu.findItem(R.id.action_add).setVisible(true);
        }

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Requires the host to be an AppCompatActivity with a support action bar, because the
        // search view is built from the action bar's themed context.
        SearchView searchView = new SearchView(((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext());

        androidx.core.view.MenuItemCompat.setShowAsAction(searchItem, 9);
        androidx.core.view.MenuItemCompat.setActionView(searchItem, searchView);
        // Keeps the search field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);

        //remove magnifier icon
        ImageView magIcon = searchView.findViewById(com.google.android.material.R.id.search_mag_icon);
        magIcon.setImageDrawable(null);

        searchView.setQueryHint(getString(R.string.search_teachers));
        searchView.setOnClickListener(view -> {

        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Every keystroke runs a search, including an empty string when the field is
                // cleared. Returning false leaves the default handling in place, and submitting
                // adds nothing.
                searchTeachers(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }
        });

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection has to come first so viewModelFactory is set before the ViewModelProviders
        // calls below.
        AndroidSupportInjection.inject(this);
        connectionStatus = new ConnectivityLiveData(getContext());
        // The binding must exist before any observer fires, since showTeachers and
        // attendanceObserver write to it.
        binding = (FragmentTeacherListBinding) DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);

        teacherViewModel = ViewModelProviders.of(this, viewModelFactory).get(TeacherSearchViewModel.class);
        attendanceViewModel = ViewModelProviders.of(this, viewModelFactory).get(AttendanceViewModel.class);
        binding.setViewModel(teacherViewModel);

        teachers = new ArrayList<>();

        connectionStatus.observe(this, isConnected -> {
            if (isConnected != null) {
                // The same connectivity boolean is written to both teacherViewModel.isError and
                // attendanceViewModel.isPresent before reloading.
                teacherViewModel.isError.setValue(isConnected);
                attendanceViewModel.isPresent.setValue(isConnected);
                loadTeachers();
            }
        });

        setHasOptionsMenu(true);

        attendanceViewModel.getStatusEvent().observe(this, this::handleError);

        // Installs an adapter over an empty list so the list and the empty text are in place
        // before data arrives.
        showTeachers(new ArrayList<>());

        return binding.getRoot();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            Intent intent = new Intent(getContext(), RegisterTeacherActivity.class);
            Bundle bundle = new Bundle();
            // The current list is cast to Serializable and wrapped in a Bundle under "teachers",
            // which itself goes into the intent as "bundle". The cast needs the list's runtime
            // class to be serializable.
            bundle.putSerializable("teachers", (Serializable) teachers);
            intent.putExtra("bundle", bundle);
            getContext().startActivity(intent);

        }
        // Control always reaches the superclass, even after the add screen is started.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the toolbar title on every resume, since the hosting activity's toolbar may show
        // other titles.
        setToolbarTitle(getString(R.string.fragment_title_staff), null);
    }
}
