/*
 * Holds the caretaker search screen's views, which a concrete subclass passes in once, and
 * declares the setter through which that subclass receives a StudentViewModel2.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;

/**
 * Base binding for caretaker_fragment: the mobile number search field, its button and the
 * guardian list.
 */
public abstract class CaretakerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView mobileNumberInput;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final RecyclerView guardianList;

    protected CaretakerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AutoCompleteTextView mobileNumberInput, Button searchButton,
                                       RecyclerView guardianList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileNumberInput = mobileNumberInput;
        this.searchButton = searchButton;
        this.guardianList = guardianList;
    }

    /**
     * No view model field is declared in this class, so both storing and binding the model are
     * left to the implementation.
     */
    public abstract void setViewModel(@Nullable StudentViewModel2 viewModel);
}
