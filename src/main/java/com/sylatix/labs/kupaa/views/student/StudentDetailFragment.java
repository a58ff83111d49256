/*
 * Shows one student's profile in role-dependent tabs, with an options menu to edit, activate,
 * deactivate or refresh the student. newInstance stores the student's local _id. onCreate reads
 * that id and the user's role. onCreateView builds the view model, observers, tabs and pager. Each
 * onResume reloads the student through loadStudent, which feeds showStudent and updates the
 * toolbar, guardians and menu. Activate and deactivate set pendingSave, so the error and save
 * observers react only to that save, and a successful save reloads the student.
 */
package com.sylatix.labs.kupaa.views.student;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.FeeTabsBinding;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.utils.DialogUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class StudentDetailFragment extends BaseFragment implements BaseFragment.DialogCallback {

    private final String TAG3 = StudentDetailFragment.class.getSimpleName();

    private Student student;
    private String studentId;
    TabLayout tabLayout;
    ViewPager viewPager;
    private StudentTabsAdapter pagerAdapter;

    private View rootView;
    private Menu menu;
    String userRole;
    /**
     * Set when an activate or deactivate is confirmed. It is cleared by any non-null save result,
     * or by a non-null error that arrives while it is set.
     */
    private boolean pendingSave;

    /**
     * These hold the LiveData observed last, so observeLatest can detach it before the next load.
     * Without this, each onResume would add another observer.
     */
    private LiveData<?> studentSource;
    private LiveData<?> guardianSource;

    /**
     * Removes every observer this fragment has on previous, then observes next and returns it for
     * the caller to store. A null previous is skipped on the first load.
     */
    private <T> LiveData<T> observeLatest(LiveData<?> previous, LiveData<T> next, Observer<T> observer){
        if(previous != null) previous.removeObservers(this);
        next.observe(this, observer);
        return next;
    }
    @Inject
    ViewModelFactory viewModelFactory;

    FeeTabsBinding binding;
    StudentViewModel2 viewModel;
    ConnectivityLiveData networkMonitor;
    @Inject
    SessionManager sessionManager7;

    private void setActiveState(boolean activate) {
        String message = getString(R.string.mark_student_active_inactive) + " " +
            getString(activate ? R.string.mark_active : R.string.mark_inactive);
        DialogUtils.showConfirmDialog(getActivity(), message, () -> {
            // The flag is set before the view model call, so errors and results emitted by that
            // call are matched to it.
            pendingSave = true;
            if(activate) {
                viewModel.activate();
            } else {
                viewModel.deactivate();
            }
        });
    }

    public static StudentDetailFragment newInstance(Student student) {
        StudentDetailFragment fragment = new StudentDetailFragment();
        Bundle args = new Bundle();
        // Only the local _id, as a string, goes into the arguments. onCreate reads it back under
        // the same key.
        args.putString("student_details_id", String.valueOf(student.get_id()));
        fragment.setArguments(args);
        return fragment;
    }

    private void showStudent(Student student){
        // The view model is given the student even when it is null. Only a non-null student
        // updates the title, the guardians and the menu.
        viewModel.setStudent(student);
        if(student != null) {

            String idText = getString(R.string.label_student_id) + " " +
                    (student.getId() == null? "Requires Sync": student.getId());

            setToolbarTitle(student.getLastName() + ", " + student.getOtherNames(), idText);
            // activate/deactivate send the student's guardian list, which a saved student replaces;
            // the stored student row carries none, so they are loaded with it.
            guardianSource = observeLatest(guardianSource, student.getId() != null ? viewModel.loadGuardiansForStudent(student.getId())
                    : viewModel.loadGuardiansByStudentId(student.get_id()), viewModel.guardians::set);
            // Invalidating the menu makes onCreateOptionsMenu run again, which reapplies
            // updateMenuVisibility for the new active state.
            getActivity().invalidateOptionsMenu();
        }
    }

    private void loadStudent(){
        // With an id from the arguments, the student is always reloaded from the view model.
        // Otherwise a student already held is shown again as it is.
        if(studentId != null){
            studentSource = observeLatest(studentSource, viewModel.loadStudentById(studentId), result -> {
                student = result;
                 showStudent(result);
            });
        } else if (student != null){
            showStudent(student);
        }
    }

    private void refreshStudent(){
        // Loads by server id with true as the second argument, so student and its getId must be
        // non-null. Each emission updates the view model, the field and the menu. Unlike
        // loadStudent, it leaves the title and guardians unchanged.
        viewModel.loadStudent(student.getId(), true).observe(this, result -> {
            viewModel.setStudent(result);
            student = result;
            updateMenuVisibility();
        });
    }

    /**
     * Needs menu and userRole to be set. A bursar sees none of the three actions. An inactive
     * student, where null also counts as inactive, shows only activate. An active student shows
     * edit and deactivate. With no student yet, the inflated defaults stay.
     */
    private void updateMenuVisibility(){
        if(userRole.equals("ROLE_BURSAR")){
            menu.findItem(R.id.action_activate).setVisible(false);
            menu.findItem(R.id.action_deactivate).setVisible(false);
            menu.findItem(R.id.action_edit).setVisible(false);
        } else if( student != null){
            if(student.getActive() == null || !student.getActive()){
                menu.findItem(R.id.action_activate).setVisible(true);
                menu.findItem(R.id.action_edit).setVisible(false);
                menu.findItem(R.id.action_deactivate).setVisible(false);
            } else {
                menu.findItem(R.id.action_activate).setVisible(false);
                menu.findItem(R.id.action_edit).setVisible(true);
                menu.findItem(R.id.action_deactivate).setVisible(true);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_student_detail;
    }

    protected void handleLoading(Boolean loading){
        if (loading != null) {
            if (loading) {
                showProgressDialog(getString(R.string.message_please_wait), false);
            } else {
                dismissProgressDialog();
            }
        }
    }
    protected void handleError(Enum error){
        // Errors are shown only while an activate or deactivate is pending. A null error leaves
        // the flag set.
        if(pendingSave) {
            String message = getString(R.string.message_record_not_saved);
            if (error != null) {
                pendingSave = false;
                showCustomDialog(getString(R.string.title_update_failed), message, null);
            }
        }
    }

    @Override
    public void onConfirm() {
        // When the dialog is confirmed, the student is reloaded.
        loadStudent();
    }

    public void observeErrors(){
        viewModel.getErrors().observe(this, this::handleError);
    }

    public void observeLoading(){
        viewModel.getLoading().observe(this, this::handleLoading);
    }

    public void observeSaveResult(){
        viewModel.getSaveResult().observe(this, result -> {
            if(result != null){
                pendingSave = false;
                String title;
                String message;
                // A network save and a local save each get their own dialog and then reload the
                // student. A save error shows an error dialog without reloading. Any other value
                // does nothing beyond clearing pendingSave.
                if(result.equals(AppConstants.SaveResult.SAVED_TO_NETWORK)){
                    title = getString(R.string.title_update_successful);
                    message = getString(R.string.message_record_saved);

                } else if(result.equals(AppConstants.SaveResult.SAVED_LOCALLY)) {
                    title = getString(R.string.title_update_locally);
                    message = getString(R.string.saved_locally);
                } else if(result.equals(AppConstants.SaveResult.SAVE_ERROR)){
                    showCustomDialog(getString(R.string.title_update_error), getString(R.string.message_record_not_saved), null);
                    return;
                } else {
                    return;
                }
                showCustomDialog(title, message, null);
                loadStudent();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The session manager must be injected before userRole is read two lines below.
        AndroidSupportInjection.inject(this);
        // Arguments come from newInstance. Without the key, studentId stays null and loadStudent
        // falls back to the student field.
        if(getArguments() != null && getArguments().containsKey("student_details_id")) {
            studentId = getArguments().getString("student_details_id");
            Log.d(TAG3, "Student:" + student);
        }
        
        userRole = sessionManager7.getUserDetail().userRole;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared before inflating, so menu_student is the only menu shown.
        menu.clear();
        inflater.inflate(R.menu.menu_student, menu);
        this.menu = menu;
        // Runs after menu is assigned, because updateMenuVisibility looks items up in it.
        updateMenuVisibility();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        rootView = binding.getRoot();
        // The view model is created here rather than in onCreate, and every observer below depends
        // on it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StudentViewModel2.class);
        networkMonitor = new ConnectivityLiveData(getContext());

        observeLoading();
        observeSaveResult();
        observeErrors();

        networkMonitor.observe(this, online -> {
            // Each connectivity change is copied into the view model's isManual value.
            viewModel.isManual.setValue(online);
        });
        
        binding.setViewModel(viewModel);
        
        setHasOptionsMenu(true);

        tabLayout = rootView.findViewById(R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_student_profile));

        // Staff see profile, guardian and wallet. Bursars see profile and fees. Every other role
        // sees all four tabs.
        if(!userRole.equals("ROLE_STAFF")){
            tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_student_fees));
        }

        if(!userRole.equals("ROLE_BURSAR")){
            tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_student_guaridan));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_student_wallet));
        }

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = rootView.findViewById(R.id.pager);
        // The pager is given the tab count for this role and the student id. The id is used by
        // StudentTabsAdapter.
        pagerAdapter = new StudentTabsAdapter(getChildFragmentManager(), tabLayout.getTabCount(), studentId);

        viewPager.setAdapter(pagerAdapter);
        // With at most four tabs, a limit of 3 keeps every page alive from any position.
        viewPager.setOffscreenPageLimit(3);
        // Swiping the pager moves the tab selection, and selecting a tab moves the pager. Together
        // these keep the two in step both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        return this.rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case R.id.action_edit:{
                if(getActivity() != null && getActivity().getSupportFragmentManager() != null){
                    // Passes the current student field, which is null until a load has delivered a
                    // student.
                    startActivity(StudentDetailActivity.createIntent(getActivity(), 1, student));
                }
                break;
            }
            case R.id.action_activate: {
                setActiveState(true);
                break;
            }
            case R.id.action_deactivate: {
                setActiveState(false);
                break;
            }
            case R.id.action_refresh: {
                refreshStudent();
                break;
            }

        }
        // Every choice also goes on to the superclass, whatever was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Reloads on every resume, so changes made in the edit screen appear on return.
        loadStudent();
    }


}
