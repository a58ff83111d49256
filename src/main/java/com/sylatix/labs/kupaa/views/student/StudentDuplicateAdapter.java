package com.sylatix.labs.kupaa.views.student;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.StudentItemBinding;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.SelectionTracker;

import java.util.Objects;

/**
 * Pages Student rows for single selection. Two rows count as the same student when their server
 * ids match. When both rows lack a server id, the local _id is compared instead. Each row's id and
 * selection key is its position. onBindViewHolder asks the selection tracker whether a row is
 * selected, so setSelectionTracker must be called before rows are bound.
 */
public class StudentDuplicateAdapter extends PagedListAdapter {
    
    SelectionTracker selectionTracker;
    StudentItemBinding binding;

    public void setSelectionTracker(SelectionTracker selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    private static DiffUtil.ItemCallback<Student> DIFF_CALLBACK = new DiffUtil.ItemCallback<Student>() {
        @Override
        public boolean areContentsTheSame(Student oldItem, Student newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Student oldItem, Student newItem) {
            // students that have not been synced yet have no id
            if (oldItem.getId() == null && newItem.getId() == null) {
                return Objects.equals(oldItem._id, newItem._id);
            }
            return Objects.equals(oldItem.getId(), newItem.getId());
        }
    };

    protected StudentDuplicateAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so GuardianDetailsFragment can use a selection key directly as a
        // list index.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Student _data = (Student) getItem(position);
        // getItem returns null for a paged placeholder that has not loaded yet, and such a row is
        // left unbound.
        if(_data != null) {
            ((StudentDuplicateViewHolder) holder).bindItem(_data, selectionTracker.isSelected((long)position));
        }
    }

    @NonNull
    @Override
    public StudentDuplicateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The binding field keeps only the binding inflated last. Each holder keeps its own
        // binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.student_duplicate_item, parent, false);

        return new StudentDuplicateViewHolder(binding);
    }

    class StudentDuplicateViewHolder extends RecyclerView.ViewHolder {
        StudentItemBinding binding;

        public StudentDuplicateViewHolder(StudentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemDetailsLookup.ItemDetails<Long> createItemDetails() {
            // The adapter position serves both as the row position and as its selection key, the
            // same value getItemId returns.
            return new StudentItemKey(getAdapterPosition(), Long.valueOf(getAdapterPosition()));
        }

        public void bindItem(Student data, boolean isActive){
            // Selection is shown by both the row's activated state and its radio button.
            this.binding.getRoot().setActivated(isActive);
            binding.studentRadioButton.setChecked(isActive);
            binding.nameText.setText(data.getFullNames());
            binding.studentTypeText.setText(data.getStudentType());
            binding.dateOfBirthText.setText(FormatUtils.formatDate(data.getDateOfBirth()));
        }

    }
}
