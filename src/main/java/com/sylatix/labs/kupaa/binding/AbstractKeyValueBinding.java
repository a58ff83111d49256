/*
 * Gives key/value row bindings a common ViewDataBinding base; the constructor passes the
 * component, root and int to the superclass.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractKeyValueBinding extends ViewDataBinding {

    protected AbstractKeyValueBinding(Object o, View root, int key, TextView keyText, TextView valueText) {
        super(o, root, key);
    }
}
