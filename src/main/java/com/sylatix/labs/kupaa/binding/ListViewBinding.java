/*
 * Abstract binding base holding one ListView; the int passed to ViewDataBinding is its count of
 * observable slots.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListViewBinding extends ViewDataBinding {
    public final ListView listView;

    protected ListViewBinding(Object obj, View view, int i, ListView listView2) {
        super(obj, view, i);
        this.listView = listView2;
    }

}
