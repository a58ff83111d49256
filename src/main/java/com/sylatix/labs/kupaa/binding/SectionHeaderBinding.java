package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base for a header whose two text views and toolbar container are accepted by
 * the constructor but not kept, so it exposes no views of its own.
 */
public abstract class SectionHeaderBinding extends ViewDataBinding {
  protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView numberText, LinearLayout toolbarInner) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
