package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.presentation.student.ClassStudentListViewModel;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

/**
 * Exposes the term spinner, loading view, empty and footer texts and the student list, and holds
 * ClassStudentListViewModel.
 */
public abstract class FragmentStudentListBinding extends ViewDataBinding {
    protected ClassStudentListViewModel mViewModel;

    protected FragmentStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner termSpinner, FrameLayout container, LoadingView loadingView, TextView emptyText, TextView studentCountText, RecyclerView studentList, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.termSpinner = termSpinner;
        this.loadingView = loadingView;
        this.emptyText = emptyText;
        this.studentList = studentList;
        this.footerText = footerText;
    }

    /**
     * Implementations keep the view model in mViewModel so it can be read at bind time.
     */
    public abstract void setViewModel(ClassStudentListViewModel item);

    public final Spinner termSpinner;
    public final LoadingView loadingView;
    public final TextView emptyText;
    public final RecyclerView studentList;
    public final TextView footerText;
}
