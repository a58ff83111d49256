/*
 * Base for the teacher search list screen: holds the TeacherSearchViewModel plus the loading view,
 * teacher RecyclerView and empty-state text supplied by a subclass constructor, and leaves
 * setViewModel abstract.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherSearchViewModel;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public abstract class FragmentTeacherListBinding extends ViewDataBinding {
    protected TeacherSearchViewModel viewModel;

    protected FragmentTeacherListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LoadingView loadingView, RecyclerView teacherList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.loadingView = loadingView;
        // The teacherList argument is exposed under the name recyclerView.
        this.recyclerView = teacherList;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(TeacherSearchViewModel item);

    public final LoadingView loadingView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
}
