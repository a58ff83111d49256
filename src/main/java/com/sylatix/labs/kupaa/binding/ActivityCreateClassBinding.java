/*
 * Holds the views of the class creation form, which a concrete subclass passes in once, and
 * declares the view model setter that subclass implements.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamFormViewModel;

/**
 * Base binding for activity_create_class: the save button, the level and teacher spinners, the
 * class name field and the toolbar holder. CreateClassBinding binds them to the view model.
 */
public abstract class ActivityCreateClassBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final AppCompatSpinner levelSpinner;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final AppCompatSpinner teacherSpinner;
    @NonNull
    public final View toolbarLayout;
    @Bindable
    protected ClassStreamFormViewModel mViewModel;

    /**
     * View references are stored as given and never reassigned; _localFieldCount goes straight to
     * ViewDataBinding, which sizes its table of observable registrations by it.
     */
    protected ActivityCreateClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button saveButton, AppCompatSpinner levelSpinner, EditText nameInput,
                                         AppCompatSpinner teacherSpinner, View toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.levelSpinner = levelSpinner;
        this.nameInput = nameInput;
        this.teacherSpinner = teacherSpinner;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The implementation decides how a new or null view model reaches the views.
     */
    public abstract void setViewModel(@Nullable ClassStreamFormViewModel viewModel);
}
