/*
 * Holds the views of a transaction list screen (four action buttons, an error view, a RecyclerView
 * and a loading view) as public final fields set once in the constructor, next to a protected
 * StatementViewModel slot that a subclass fills through setViewModel and then binds to those
 * views.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.presentation.student.StatementViewModel;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public abstract class TransactionListBinding extends ViewDataBinding  {

    public final Button addButton;
    public final Button editButton;
    public final Button deleteButton;
    public final Button emailButton;
    public final ErrorView errorView;
    public final RecyclerView recyclerView;
    public final LoadingView loadingView;
    /**
     * Never assigned in this class; a subclass's setViewModel is what stores it.
     */
    protected StatementViewModel viewModel;

    /**
     * Each stored view argument is kept unchanged in its field; _localFieldCount sizes the base
     * class's observable registration slots.
     */
    protected TransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout, Button addButton, Button editButton, Button deleteButton, Button emailButton
        , ErrorView errorView, RecyclerView recyclerView, LoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.emailButton = emailButton;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }
    public abstract void setViewModel(StatementViewModel viewModel);
}
