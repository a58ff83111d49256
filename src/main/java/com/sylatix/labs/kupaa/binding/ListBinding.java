/*
 * Abstract binding base that forwards its binding component, root view and observable slot count
 * directly to ViewDataBinding.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {
    protected ListBinding(Object bindingComponent, View root, int localFieldCount,
            ListView listView) {
        super(bindingComponent, root, localFieldCount);
    }
}
