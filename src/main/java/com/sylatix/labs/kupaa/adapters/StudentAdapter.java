/*
 * Shows a paged list of students, highlights the search query inside each displayed name and
 * reports clicks back to a StudentListView. The PagedListAdapter base diffs incoming pages through
 * DIFF_CALLBACK and hands out items through getItem, and each bind passes the current query to the
 * row's holder. setQuery only stores the query, so rows already on screen keep their old
 * highlighting until they are bound again.
 */
package com.sylatix.labs.kupaa.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.AbstractStudentItemViewBinding;
import com.sylatix.labs.kupaa.model.Student;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.views.student.StudentListView;

import java.util.Objects;

public class StudentAdapter extends androidx.paging.PagedListAdapter<Student, RecyclerView.ViewHolder> {

    /**
     * areItemsTheSame treats students with equal ids as the same item; students without ids match on their local _id. areContentsTheSame treats an
     * item as unchanged when equals holds.
     */
    private static final DiffUtil.ItemCallback<Student> DIFF_CALLBACK = new DiffUtil.ItemCallback<Student>() {
        @Override
        public boolean areContentsTheSame(Student oldItem, Student newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Student oldItem, Student newItem) {
            // students that have not been synced yet have no id
            if (oldItem.getId() == null && newItem.getId() == null) {
                // If only one side has an id, the comparison below sees null against a value and
                // returns false, so a student that becomes synced is treated as a new item.
                return Objects.equals(oldItem._id, newItem._id);
            }
            return Objects.equals(oldItem.getId(), newItem.getId());
        }
    };

    private String query = null;
    private StudentListView listener;

    public StudentAdapter(StudentListView listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, which onCreateViewHolder maps to a StudentViewHolder.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StudentViewHolder) {
            // getItem can return null for a position whose page has not loaded when placeholders
            // are in use; bind then leaves the row's text as it was.
            Student student = getItem(position);
            StudentViewHolder studentHolder = (StudentViewHolder) holder;
            studentHolder.bind(student, query);
            // The lambda captures position and student from this bind, so a click reports the
            // values from the row's most recent bind.
            studentHolder.binding.getRoot().setOnClickListener(view -> listener.onItemClick(position, student, view));
        } else {
            ProgressViewHolder vh = (ProgressViewHolder) holder;
            vh.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            AbstractStudentItemViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.student_item_view, parent, false);
            viewHolder = new StudentViewHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root = inflater.inflate(R.layout.progressbar_item, parent, false);
            viewHolder = new ProgressViewHolder(root);
        }

        return viewHolder;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View root) {
            super(root);
            progressBar = root.findViewById(R.id.progressBar1);
        }
    }

    static class StudentViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView detailsView;
        TextView balanceView;
        /**
         * Copied from the adapter on each bind and read by highlightMatches.
         */
        private String query;
        AbstractStudentItemViewBinding binding;


        StudentViewHolder(AbstractStudentItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // These ids must exist in student_item_view, or the fields are null and bind throws.
            nameView = binding.getRoot().findViewById(R.id.text_student_name);
            detailsView = binding.getRoot().findViewById(R.id.text_class_stream);
            balanceView = binding.getRoot().findViewById(R.id.text_outstanding_balance);
        }

        private void highlightMatches(TextView textView) {
            if (query == null) {
                return;
            }

            // Matching runs on the text already shown, so positions refer to the title-cased name
            // set in bind.
            String original = textView.getText().toString();

            // Appending nothing makes TextView switch its text to an editable buffer, which lets
            // the cast to Spannable below succeed.
            textView.append("");
            Spannable text = (Spannable) textView.getText();
            // Splitting on single spaces means a doubled space yields an empty term, which matches
            // at index 0 with zero length.
            String[] searchTerms = query.split(" ");

            for (String target : searchTerms) {
                // Only the first case-insensitive occurrence of each term is highlighted; for
                // example, query "ann ke" on "Kemp, Ann" spans 6 to 9 for "ann" and 0 to 2 for
                // "ke".
                int start1 = original.toLowerCase().indexOf(target.toLowerCase());
                if (start1 > -1) {
                    text.setSpan(new BackgroundColorSpan(0xffffff00), start1, start1 + target.length(), 0);
                }

            }
        }

        public void bind(Student student, String query) {
            this.query = query;
            Context context = nameView.getContext();
            if (student != null) {
                // The name is built as last name, a comma, then other names, and is title-cased by
                // FormatUtils.
                String name = student.getLastName() + ", " + student.getOtherNames();

                nameView.setText(FormatUtils.toTitleCase(name));
                balanceView.setText(FormatUtils.formatAmount(student.getCurrentBalance().doubleValue()));
                // Students without a server id show a sync notice in place of the id and class
                // stream.
                if (student.getId() != null) {
                    detailsView.setText(
                            context.getString(R.string.label_student_id) +
                                    " " + student.getId() + " | " + context.getString(R.string.label_class_stream) +
                                    " " + student.getClassStreamName());
                } else {
                    detailsView.setText(context.getString(R.string.label_student_id) + " Requires Sync");
                }

                // Only the name is highlighted; the details line is not searched.
                highlightMatches(nameView);
            }
        }
    }
}
