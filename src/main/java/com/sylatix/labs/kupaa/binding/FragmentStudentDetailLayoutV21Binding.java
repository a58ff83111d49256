package com.sylatix.labs.kupaa.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the layout-v21 copy of fragment_student_detail, which holds the same views.
 */
public class FragmentStudentDetailLayoutV21Binding extends FragmentStudentDetailBinding {

    public FragmentStudentDetailLayoutV21Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
