/*
 * Lists ClassStream levels in a RecyclerView, binding each row's ClassStream through data binding
 * and sending presses on a row's menu button to the ClassItemMenuListener given at construction,
 * together with the row position, the bound stream and the pressed view.
 */
package com.sylatix.labs.kupaa.views.classstream;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.binding.ClassLevelItemBinding;
import com.sylatix.labs.kupaa.model.ClassStream;

import java.util.List;

/**
 * RecyclerView Adapter for Class Level List
 */
public class ClassLevelAdapter extends RecyclerView.Adapter<ClassLevelAdapter.ClassLevelViewHolder> {

    private List<ClassStream> classLevels;
    private ClassItemMenuListener listener;
    /**
     * Holds only the binding from the most recent onCreateViewHolder call; each holder keeps its
     * own.
     */
    private ClassLevelItemBinding binding;

    ClassLevelAdapter(List<ClassStream> sectionStreams, ClassItemMenuListener classLevelItemMenuClickListener) {
        this.classLevels = sectionStreams;
        this.listener = classLevelItemMenuClickListener;
    }

    @Override
    public void onBindViewHolder(ClassLevelViewHolder holder, int position) {
        holder.bind(classLevels.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row and never
        // reads the list.
        return classLevels == null ? 0 : classLevels.size();
    }

    @Override
    public ClassLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.class_level_list_view, parent, false);
        return new ClassLevelViewHolder(this.binding);
    }

    // ViewHolder class
    public class ClassLevelViewHolder extends RecyclerView.ViewHolder {
        public ClassStream selectedClass;
        ClassLevelItemBinding binding;

        public ClassLevelViewHolder(ClassLevelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The handler is set once per holder and reads selectedClass at click time, so it
            // reports whichever stream the holder was last bound to and ignores presses before the
            // first bind.
            binding.menuButton.setOnClickListener(v -> {
                if (selectedClass != null) {
                    listener.onClassMenuClick(getLayoutPosition(), selectedClass, v);
                }
            });

        }

        public void bind(ClassStream classStream) {
          binding.setClassStream(classStream);
          selectedClass = classStream;
          binding.executePendingBindings();
        }
    }
}
