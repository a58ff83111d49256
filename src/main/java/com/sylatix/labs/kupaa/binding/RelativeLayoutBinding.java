/*
 * Abstract binding for a layout rooted at a RelativeLayout; it forwards the component, root and
 * observable slot count to ViewDataBinding.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

    protected RelativeLayoutBinding(Object bindingComponent, View root
        , int localFieldCount
        , RelativeLayout layout
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
