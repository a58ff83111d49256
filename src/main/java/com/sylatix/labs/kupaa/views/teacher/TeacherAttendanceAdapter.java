/*
 * Lists a teacher's attendance records in a RecyclerView, one row per record showing its date and
 * its absence reason. Rows are inflated from the absent-list layout and filled on bind from the
 * list passed to the constructor, which the adapter keeps as given.
 */
package com.sylatix.labs.kupaa.views.teacher;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.TeacherAttendance;

import java.text.SimpleDateFormat;
import java.util.List;

public class TeacherAttendanceAdapter extends RecyclerView.Adapter<TeacherAttendanceAdapter.AttendanceViewHolder> {


    /**
     * A null list is shown as zero rows.
     */
    private List<TeacherAttendance> attendances;
    private Context context;
    public TeacherAttendanceAdapter(List<TeacherAttendance> attendanceList, Context context) {

        this.attendances = attendanceList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(AttendanceViewHolder holder, int position) {
        holder.attendance = attendances.get(position);

        // Any exception while formatting, such as a record without a date, leaves the date cell
        // blank instead of failing the bind.
        try {
            holder.dateView.setText(dateFormat.format(attendances.get(position).getAttendanceDate()));
        } catch (Exception ex) {
            holder.dateView.setText("");
        }

        String reason = attendances.get(position).getAbsentReason();
        // A null or empty reason falls back to the no-reason string resource.
        boolean emptyReason = TextUtils.isEmpty(reason);
        holder.reasonView.setText((emptyReason? context.getString(R.string.absent_no_reason) : reason));
    }

    @Override
    public int getItemCount() {
        return attendances == null ? 0 : attendances.size();
    }

    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teacher_absent_list_view, parent, false);

        return new AttendanceViewHolder(view);
    }

    /**
     * Pattern is abbreviated month name, two-digit day and four-digit year in the default locale;
     * this one formatter is shared by every row of the adapter.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");

    public class AttendanceViewHolder extends RecyclerView.ViewHolder {
        public TextView reasonView;
        public TextView dateView;
        public TeacherAttendance attendance;

        public AttendanceViewHolder(View view) {
            super(view);
            dateView = (TextView) view.findViewById(R.id.date);
            reasonView = (TextView) view.findViewById(R.id.reason);

        }
    }
}
