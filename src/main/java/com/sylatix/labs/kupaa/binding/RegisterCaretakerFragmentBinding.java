/*
 * Base for the caretaker registration screen binding: its constructor forwards only the binding
 * component, root and local field count to ViewDataBinding. setViewModel, which takes a
 * StudentGuardiansViewModel, is left to the concrete binding.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.presentation.student.StudentGuardiansViewModel;

public abstract class RegisterCaretakerFragmentBinding extends ViewDataBinding {
    protected RegisterCaretakerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, Button cancelButton, LinearLayout formContainer, RecyclerView guardianList) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(StudentGuardiansViewModel item);
}
