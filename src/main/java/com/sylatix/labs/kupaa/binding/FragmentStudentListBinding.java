/*
 * Base for the class student list screen: holds a ClassStudentListViewModel and the spinner,
 * loading view, empty text, list and footer text views a subclass supplies, with setViewModel left
 * abstract.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.presentation.student.ClassStudentListViewModel;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public abstract class FragmentStudentListBinding extends ViewDataBinding {
    protected ClassStudentListViewModel viewModel;

    protected FragmentStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner termSpinner, FrameLayout container, LoadingView loadingView, TextView emptyText, TextView studentCountText, RecyclerView studentList, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);

        // The fields take the parameter views under other names: termSpinner becomes classSpinner,
        // studentList becomes recyclerView and footerText becomes errorView.
        this.classSpinner = termSpinner;
        this.loadingView = loadingView;
        this.emptyText = emptyText;
        this.recyclerView = studentList;
        this.errorView = footerText;
    }

    public abstract void setViewModel(ClassStudentListViewModel item);

    public final Spinner classSpinner;
    public final LoadingView loadingView;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final TextView errorView;
}
