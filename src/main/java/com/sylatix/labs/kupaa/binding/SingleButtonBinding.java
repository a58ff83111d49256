/*
 * Base binding for a layout whose one referenced view is a Button, exposed as the final field
 * button, with all binding work left to subclasses.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final Button button;

    protected SingleButtonBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
