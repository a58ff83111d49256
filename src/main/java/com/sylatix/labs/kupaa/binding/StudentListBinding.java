/*
 * Abstract base holding the duplicate-student list and its new-student and select-student buttons
 * as final public fields. DuplicateStudentBinding fills them from its mapped views and binds no
 * data.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StudentListBinding extends ViewDataBinding {

    public final RecyclerView duplicateList;
    public final Button newStudentButton;
    public final Button selectStudentButton;

    protected StudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView duplicateList,
                              Button newStudentButton, Button selectStudentButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duplicateList = duplicateList;
        this.newStudentButton = newStudentButton;
        this.selectStudentButton = selectStudentButton;
    }
}
