/*
 * Base for a class stream list item: keeps the name text and menu button views and holds the
 * ClassStream in mItem. setClassStream is left abstract, so the concrete binding stores the item
 * and schedules its rebind.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.model.ClassStream;

public abstract class ClassLevelItemBinding extends ViewDataBinding {
    protected ClassStream mItem;

    protected ClassLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageButton menuButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.nameText = nameText;
        this.menuButton = menuButton;
    }

    public abstract void setClassStream(ClassStream item);

    public final TextView nameText;
    public final ImageButton menuButton;
}
