/*
 * Shows one teacher's profile and absence history and lets the user edit, deactivate or record an
 * absence for that teacher. The teacher comes from the "teacher" argument and is set on
 * TeacherAttendanceViewModel, which the layout is bound to; on every resume it is reloaded either
 * by integer id alone or by string id together with its attendance. Reload streams are tracked in
 * observedSources so each reload replaces the earlier observers instead of adding to them. Save,
 * error and status events drive the progress dialog, error dialogs, absence-list reloads and the
 * deactivation notice, and connectivity changes go into both view models' isPresent.
 */
package com.sylatix.labs.kupaa.views.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.BaseFragment;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.binding.CourseFormBinding;
import com.sylatix.labs.kupaa.binding.ProfileBinding;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.model.TeacherAttendance;
import com.sylatix.labs.kupaa.teacher.viewmodel2.AttendanceViewModel;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherAttendanceViewModel;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ConnectivityLiveData;
import com.sylatix.labs.kupaa.utils.DialogUtils;
import com.sylatix.labs.kupaa.views.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class TeacherDetailFragment extends BaseFragment {

    @Inject
    ViewModelFactory viewModelFactory;
    private ProfileBinding binding;
    private Teacher teacher;
    private TeacherAttendanceViewModel teacherViewModel;
    private AttendanceViewModel attendanceViewModel;
    // Last observed source per slot: 0 teacher, 1 attendance, 2 attendance history.
    private final LiveData<?>[] observedSources = new LiveData<?>[3];

    /**
     * Drops this fragment's observers on the source last held in the slot and holds the new one.
     */
    private <T> LiveData<T> observeOnly(int slot, LiveData<T> source) {
        // Without this, each onResume would leave the previous LiveData's observers attached, so
        // one emission would run several stale callbacks. Removal is keyed on this fragment as
        // owner, so it drops every observer the fragment placed on that source.
        if (observedSources[slot] != null) {
            observedSources[slot].removeObservers(this);
        }
        observedSources[slot] = source;
        return source;
    }

    /**
     * Created per view; each non-null value becomes isPresent on both view models.
     */
    ConnectivityLiveData progressHelper;

    /**
     * Shared by both save streams; null is ignored, true shows the please-wait dialog and false
     * dismisses it.
     */
    private void handleLoading(Boolean isLoading) {
        if (isLoading != null) {
            if (isLoading) {
                showProgressDialog(getString(R.string.message_please_wait), false);
            } else {
                dismissProgressDialog();
            }
        }
    }

    /**
     * Relies on the session user being non-null; for the staff role, compared ignoring case, the
     * attendance edit button is hidden, and every other role keeps it.
     */
    private void hideEditForStaff() {
        if (sessionManager.getUser().userRole.equalsIgnoreCase("ROLE_STAFF")) {
            binding.editAttendanceButton.setVisibility(View.GONE);
        }
    }

    /**
     * Path taken on resume when the teacher has no string id: observes the teacher loaded by its
     * integer id and makes each emission the current teacher in both this fragment and the view
     * model.
     */
    private void loadTeacher() {
        Integer teacherId = teacher.get_id();

        teacherViewModel.isLoading.set(false);

        if (teacher != null) {

            observeOnly(0, teacherViewModel
                    .loadTeacher(teacherId))
                    .observe(this, teacher -> {
                        this.teacher = teacher;
                        teacherViewModel.setTeacher(teacher);
                    });
        }
    }

    /**
     * Path for teachers with a string id: loads the teacher by query and, on each emission,
     * re-observes that teacher's attendance in slot 1, so only the latest attendance stream stays
     * attached.
     */
    private void loadTeacherAndAttendance() {
        String teacherId = teacher.getId();

        teacherViewModel.isLoading.set(true);
        if (teacher != null) {

            observeOnly(0, teacherViewModel
                    .loadTeacherByQuery(teacherId))
                    .observe(this, teacher -> {
                        this.teacher = teacher;
                        teacherViewModel.setTeacher(teacher);

                        observeOnly(1, attendanceViewModel.getAttendance(teacherId)).observe(this, teacherAttendances -> {
                            teacherViewModel.setAttendance(teacherAttendances);
                        });
                    });
        }
    }

    /**
     * Builds a non-cancelable absence-reason prompt whose layout is bound to teacherViewModel;
     * saving asks for a second confirmation and only then closes the prompt and calls
     * submitAttendance.
     */
    public void showAbsentReasonDialog(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        CourseFormBinding reasonBinding = (CourseFormBinding) DataBindingUtil.inflate(layoutInflater, R.layout.absent_reason_prompt, null, false);

        reasonBinding.setViewModel(teacherViewModel);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setView(reasonBinding.getRoot());
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(getString(R.string.label_save),
                        (dialog, id) -> {
                        })
                .setNegativeButton(getString(R.string.label_cancel),
                        (dialog, id) -> {
                            dialog.cancel();
                        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        // The dialog is shown before its positive button is fetched, since AlertDialog creates its
        // buttons when shown and getButton returns null before that.
        alertDialog.show();

        // Replaces the default listener so the dialog only closes after confirmation
        Button saveButton = (Button) alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        saveButton.setOnClickListener(v -> {
            // On confirmation the prompt is dismissed first, then the attendance is submitted;
            // declining the confirmation leaves the prompt open with its input.
            DialogUtils.showConfirmDialog(getActivity(), context.getString(R.string.entry_confirmation), () -> {
                alertDialog.dismiss();
                teacherViewModel.submitAttendance();
            });
        });
    }

    /**
     * Builds a fresh adapter and layout manager on every call and makes the list visible; notify
     * only asks the new adapter to redraw its rows.
     */
    public void showAttendance(List<TeacherAttendance> attendances, boolean notify) {

        RecyclerView.Adapter<TeacherAttendanceAdapter.AttendanceViewHolder> adapter = new TeacherAttendanceAdapter(attendances, getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        if (notify) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-observes the history in slot 2 and lists only entries whose present value is not 1; for
     * values 1, 0 and 1 only the middle entry is shown. A null or empty history leaves the list as
     * it was.
     */
    public void loadAbsentAttendances(boolean notify) {


        observeOnly(2, teacherViewModel.getAttendanceHistory()).observe(this, attendances -> {

            if (attendances != null && attendances.size() > 0) {
                List<TeacherAttendance> absent = new ArrayList<>();
                for (TeacherAttendance teacherAttendance: attendances
                     ) {

                    if (teacherAttendance.getPresent() != 1) {
                        absent.add(teacherAttendance);
                    }
                }
                showAttendance(absent, notify);
            }


        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.teacher_detail;
    }

    /**
     * Both error streams send a session error to the login screen and otherwise show an
     * update-failed dialog, with network errors getting their own text. Only the attendance stream
     * passes a callback, which reloads the absence list with notify set.
     */
    public void observeSaveErrors() {
        teacherViewModel.getErrorEvent().observe(this, errorType -> {

                    if (errorType == AppConstants.ErrorType.SESSION_ERROR) {
                        Intent intent = LoginActivity.newIntent(getActivity(), true);
                        startActivity(intent);
                    } else {
                        String errorMessage = getString(R.string.message_record_not_saved);
                        if (errorType == AppConstants.ErrorType.NETWORK_ERROR) {
                            errorMessage = getString(R.string.error_network);
                        }

                        showCustomDialog(getString(R.string.title_update_failed), errorMessage, () -> {
                            loadAbsentAttendances(true);
                        });
                    }

                }
        );

        teacherViewModel.getTeacherErrorEvent().observe(this, errorType -> {

                    if (errorType == AppConstants.ErrorType.SESSION_ERROR) {
                        Intent intent = LoginActivity.newIntent(getActivity(), true);
                        startActivity(intent);
                    } else {
                        String errorMessage = getString(R.string.message_record_not_saved);
                        if (errorType == AppConstants.ErrorType.NETWORK_ERROR) {
                            errorMessage = getString(R.string.error_network);
                        }

                        showCustomDialog(getString(R.string.title_update_failed), errorMessage, null);
                    }

                }
        );
    }


    /**
     * Attendance saves and teacher saves drive the same progress dialog.
     */
    public void observeLoading() {
            teacherViewModel.getSavedEvent().observe(this, isLoading -> handleLoading(isLoading));
            teacherViewModel.getTeacherSavedEvent().observe(this, isLoading -> handleLoading(isLoading));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments to be set; without a "teacher" key the field stays null.
        if (getArguments().containsKey("teacher")) {
            teacher = (Teacher) getArguments().getSerializable("teacher");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle b) {
        // Injection comes first because the view model factory is used below.
        AndroidSupportInjection.inject(this);
        binding = (ProfileBinding)DataBindingUtil.inflate(layoutInflater, getLayoutResId(), container, false);

        progressHelper = new ConnectivityLiveData(getContext());


        // Both view models come from the same factory and are scoped to this fragment.
        teacherViewModel = ViewModelProviders.of(this, viewModelFactory).get(TeacherAttendanceViewModel.class);
        attendanceViewModel = ViewModelProviders.of(this, viewModelFactory).get(AttendanceViewModel.class);

        progressHelper.observe(this, isConnected -> {
            if (isConnected != null) {
                teacherViewModel.isPresent.setValue(isConnected);
                attendanceViewModel.isPresent.setValue(isConnected);
            }
        });

        binding.setViewModel(teacherViewModel);
        // Sets the argument's teacher right away so the bound layout shows it before any reload
        // arrives.
        teacherViewModel.setTeacher(teacher);

        observeLoading();
        observeTeacherChanges();
        observeSaveErrors();
        setClickListeners();



        // Initial absence list is shown without notify; reloads triggered by later events pass
        // true.
        loadAbsentAttendances(false);
        hideEditForStaff();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so changes made in the edit screen are picked up on return; a null
        // string id selects the integer-id load, otherwise teacher and attendance are reloaded by
        // string id.
        if (teacher.getId() == null ) {
            loadTeacher();
        } else {
            loadTeacherAndAttendance();
        }

    }

    /**
     * Any non-null teacher status reloads the absence list, and any non-null result from
     * getStatusEvent shows the deactivation message through showBackDialog.
     */
    public void observeTeacherChanges(){
        teacherViewModel.getTeacherStatusEvent().observe(this, saveResult -> {
            if (saveResult != null) {
                loadAbsentAttendances(true);
            }
        });

        teacherViewModel.getStatusEvent().observe(this, saveResult -> {
            if (saveResult != null) {
                showBackDialog(this.getString(R.string.successfully_deactivated));
            }
        });
    }

    public void setClickListeners() {
        binding.editButton.setOnClickListener((View v) -> {
            Intent intent = new Intent(getContext(), RegisterTeacherActivity.class);
            // Passes the current teacher, possibly already replaced by a reloaded copy, under the
            // "teacher" key that puts RegisterTeacherActivity into edit mode.
            intent.putExtra("teacher", teacher);
            this.startActivity(intent);
        });

        binding.deactivateButton.setOnClickListener( view -> {
            String confirmMessage = getContext().getString(R.string.deactivate_teacher_confirmation);
            // saveTeacher runs only after the user confirms the deactivation message.
            DialogUtils.showConfirmDialog(getActivity(), confirmMessage, () -> teacherViewModel.saveTeacher());
        });

        // Both absence buttons open the same reason prompt.
        binding.absentButton.setOnClickListener(view -> {
            showAbsentReasonDialog(getContext());
        });

        binding.addAbsentButton.setOnClickListener(view -> {
            showAbsentReasonDialog(getContext());
        });

        // Only hides the attendance panel; its data and observers stay in place.
        binding.closeButton.setOnClickListener(view -> {
            binding.attendancePanel.setVisibility(View.GONE);

        });
    }

}
