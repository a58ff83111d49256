/*
 * Shows class fee structures in a RecyclerView. The list comes from the constructor or from
 * updateStructures, each row binds one ClassFeeStructure through data binding, and view type 2
 * gets an ErrorViewHolder built with the errorHandler field. The edit and action buttons on a row
 * both report the same position and structure to the single OnFeeClickListener set through
 * setListener. Clicks are dropped while no listener is set.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.viewmodel.viewholder.ErrorViewHolder;
import com.sylatix.labs.kupaa.binding.ClassFeeStructureBinding;
import com.sylatix.labs.kupaa.listener.ActionListener;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.views.PlaceholderListAdapter;

import java.util.List;

/**
 * RecyclerView ClassFeeAdapter holding class fee structure items.
 */
public class ClassFeeAdapter extends PlaceholderListAdapter {

    private List<ClassFeeStructure> structures;
    private OnFeeClickListener listener;
    private ActionListener errorHandler;

    public ClassFeeAdapter(List<ClassFeeStructure> classStreams) {
        this.structures = classStreams;
    }

    public void setListener(OnFeeClickListener classClickListener) {
        listener = classClickListener;
    }

    /**
     * Replaces the held list reference and redraws every row; changes made to the list object
     * later show only after another notify call.
     */
    public void updateStructures(List<ClassFeeStructure> classStreams) {
        structures = classStreams;
        notifyDataSetChanged();
    }

    @Override public List getItems() {
        return structures;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds only positions inside the list, so with a three-item list position 3 is left
        // unbound; any position inside the list must have been created as a ClassFeeViewHolder or
        // the cast fails.
        if (structures != null && structures.size() > position)
            ((ClassFeeViewHolder) holder).bind(structures.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 2 is the error row
        if (viewType == 2) {
            return new ErrorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error, parent, false), errorHandler);
        }

        ClassFeeStructureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_term_fee_setup_layout, parent, false);
        return new ClassFeeViewHolder(binding);
    }

    public class ClassFeeViewHolder extends RecyclerView.ViewHolder {
        private final ClassFeeStructureBinding binding;

        public ClassFeeViewHolder(ClassFeeStructureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every rebind, so both click handlers are replaced each time and capture the
         * structure now shown, while getLayoutPosition is read at click time rather than at bind
         * time.
         */
        public void bind(ClassFeeStructure structure) {
            binding.setClassFeeStructure(structure);
            binding.executePendingBindings();

            // set the click listener on the item
            binding.editButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onFeeClicked(getLayoutPosition(), structure);
                }
            });

            binding.actionButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onFeeClicked(getLayoutPosition(), structure);
                }
            });
        }

    }

    /**
     * Interface to receive click events on the RecyclerView items
     */
    interface OnFeeClickListener {

        /**
         * Called when a fee item is selected in the list
         */
        void onFeeClicked(int position, ClassFeeStructure classFeeStructure);
    }
}
