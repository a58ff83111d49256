/*
 * RecyclerView adapter that shows one row per ClassStatus, with the class name and its active and
 * inactive counts. onCreateViewHolder inflates class_status_view and keeps its three text views in
 * ClassStatusViewHolder, and onBindViewHolder fills them from the list entry at the given
 * position. The list passed to the constructor is held directly, so changes to it show only after
 * the caller notifies the adapter.
 */
package com.sylatix.labs.kupaa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.ClassStatus;

import java.util.List;

public class ClassStatusAdapter extends RecyclerView.Adapter {

    private List<ClassStatus> classStatuses;

    public ClassStatusAdapter(List<ClassStatus> data) {
        classStatuses = data;
    }

    @Override
    public int getItemCount() {
        return classStatuses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ClassStatusViewHolder) {
            ClassStatusViewHolder statusHolder = (ClassStatusViewHolder) holder;

            Context context= statusHolder.nameView.getContext();
            ClassStatus status = classStatuses.get(position);
            statusHolder.nameView.setText(status.getName());
            // Both counts are turned into strings and inserted by String.format into the
            // active_count and inactive_count string resources, so those resources need a %s
            // placeholder.
            statusHolder.activeView.setText(String.format(context.getString(R.string.active_count), String.valueOf(status.getActive())));
            statusHolder.inactiveView.setText(String.format(context.getString(R.string.inactive_count), String.valueOf(status.getInactive())));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_status_view, parent, false);
        return new ClassStatusViewHolder(view);
    }

    /**
     * Looks up the three text views once per inflated row, so binding never searches the layout
     * again.
     */
    static class ClassStatusViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView activeView;
        private TextView inactiveView;

        ClassStatusViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.class_name);
            activeView = itemView.findViewById(R.id.active_count);
            inactiveView = itemView.findViewById(R.id.inactive_count);
        }
    }
}
