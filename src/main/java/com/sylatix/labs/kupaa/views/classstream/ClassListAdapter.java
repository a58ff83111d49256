/*
 * Shows ClassStream items in a RecyclerView. The list comes from the constructor or from
 * updateClasses, each row binds one ClassStream through data binding, and view type 2 gets an
 * ErrorViewHolder built with the errorHandler field. A tap anywhere on a row sends its position
 * and stream to the OnClassClickListener set through setListener, or does nothing while none is
 * set.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.viewmodel.viewholder.ErrorViewHolder;
import com.sylatix.labs.kupaa.binding.ClassStreamBinding2;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.views.PlaceholderListAdapter;

import java.util.List;

/**
 * RecyclerView ClassListAdapter holding class level items.
 */
public class ClassListAdapter extends PlaceholderListAdapter {

    private List<ClassStream> classes;
    private OnClassClickListener listener;
    private ActionListener errorHandler;

    public ClassListAdapter(List<ClassStream> classStreams) {
        this.classes = classStreams;
    }

    public void setListener(OnClassClickListener classClickListener) {
        listener = classClickListener;
    }

    /**
     * Swaps in the new list reference and redraws all rows.
     */
    public void updateClasses(List<ClassStream> classStreams) {
        classes = classStreams;
        notifyDataSetChanged();
    }

    @Override public List getItems() {
        return classes;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions at or past the list size are not bound; positions inside it are assumed to
        // hold a ClassListViewHolder.
        if (classes != null && classes.size() > position)
            ((ClassListViewHolder) holder).bind(classes.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 2 is the error row
        if (viewType == 2) {
            return new ErrorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error, parent, false), errorHandler);
        }

        ClassStreamBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.class_list_view, parent, false);
        return new ClassListViewHolder(binding);
    }

    public class ClassListViewHolder extends RecyclerView.ViewHolder {
        private final ClassStreamBinding2 binding;

        public ClassListViewHolder(ClassStreamBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The root click handler is replaced on each bind so it captures the stream now shown,
         * while the position is read when the tap happens.
         */
        public void bind(ClassStream classStream) {
            binding.setClassStream(classStream);
            binding.executePendingBindings();

            // set the click listener on the item
            binding.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClassClicked(getLayoutPosition(), classStream);
                }
            });
        }
    }

    /**
     * Interface to receive click events on the RecyclerView items
     */
    interface OnClassClickListener {

        /**
         * Called when a class item is selected in the list
         */
        void onClassClicked(int position, ClassStream classStream);
    }
}
