/*
 * Shows teachers in a RecyclerView, each row data-bound to one teacher and holding an attendance
 * spinner. Binding a row sets the teacher on its binding and moves the spinner to the teacher's
 * attendance state; row clicks and user-made spinner changes go to the TeacherItemListener given
 * at construction. Spinner positions and attendance states use the same numbering, so position 0
 * stands for no attendance recorded.
 */
package com.sylatix.labs.kupaa.views.teacher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.TeacherItemBinding;
import com.sylatix.labs.kupaa.model.Teacher;

import java.util.List;

public class TeacherListAdapter extends RecyclerView.Adapter<TeacherListAdapter.TeacherViewHolder> {


    private List<Teacher> teachers;
    /**
     * Holds only the most recently inflated row binding; each holder keeps its own binding, which
     * is what binding and listeners use.
     */
    private TeacherItemBinding binding;
    private TeacherItemListener listener;

    public TeacherListAdapter(List<Teacher> teacherList, TeacherItemListener clickListner) {
        this.teachers = teacherList;
        this.listener = clickListner;
    }

    // 0: no attendance recorded, 1: present, 2: absent
    private int getPresentState(Teacher item) {

        // For example, a getPresent() of 1 gives 1, any other value such as 0 gives 2, and a
        // teacher without an attendance object gives 0.
        int presentCode = 0;
        if (item.getTeacherAttendance() != null) {
            boolean present = item.getTeacherAttendance().getPresent() == 1;
            if (present) {
                presentCode = 1;
            } else {
                presentCode = 2;
            }
        }
        return presentCode;
    }
    private List<Teacher> getTeachers() {

        return teachers;
    }

    @Override
    public void onBindViewHolder(TeacherViewHolder holder, int position) {

        Teacher item = teachers.get(position);
        holder.bind(item);

        // The listener gets the position captured at bind time along with the bound teacher and
        // the clicked view.
        holder.binding.getRoot().setOnClickListener((View v) -> {
                    listener.onTeacherClick(position, item, v);
                }
        );

    }

    @Override
    public int getItemCount() {
        return getTeachers() == null ? 0 : getTeachers().size();
    }

    @Override
    public TeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        binding = (TeacherItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.teacher_list_view, parent, false);
        return new TeacherViewHolder(binding);
    }

    public class TeacherViewHolder extends RecyclerView.ViewHolder {
        TeacherItemBinding binding;
        Spinner presentSpinner;

        public TeacherViewHolder(TeacherItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            presentSpinner = binding.getRoot().findViewById(R.id.teacher_present_cb);
            presentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Reports only a chosen position above 0 that differs from the teacher's
                    // current state, which also filters the selection set in bind: a teacher in
                    // state 1 placed at position 1 reports nothing, while the user picking 2
                    // reports onPresentChanged(2, teacherId).
                    if ((i > 0) && (i != getPresentState(binding.getTeacher()))) {
                        listener.onPresentChanged(i, binding.getTeacher().getId());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        public void bind(Teacher teacher) {
            binding.setTeacher(teacher);
            // Applies the teacher to the row's views now rather than on the next frame, so the row
            // is current before the spinner selection is set.
            binding.executePendingBindings();
            presentSpinner.setSelection(getPresentState(teacher));
        }
    }


}
