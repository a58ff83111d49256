/*
 * Declares a base binding for a titled list layout. It forwards its first three arguments to
 * ViewDataBinding and exposes the title TextView as titleText.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStudentListBinding extends ViewDataBinding {

    public final TextView titleText;

    protected AbstractStudentListBinding(Object localFieldCount, View root, int variable, TextView title, ListView students) {
        super(localFieldCount, root, variable);
        this.titleText = title;
    }
}
