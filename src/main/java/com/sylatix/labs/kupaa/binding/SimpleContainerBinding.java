/*
 * Abstract data binding whose single exposed view is a LinearLayout container. It holds an
 * EmailChangeViewModel that subclasses set through setViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.viewmodel2.EmailChangeViewModel;

public abstract class SimpleContainerBinding extends ViewDataBinding {

  public final LinearLayout container;

  protected EmailChangeViewModel viewModel;

  protected SimpleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the container reference stays fixed for the life of the binding.
    this.container = container;
  }

  public abstract void setViewModel(EmailChangeViewModel viewModel);
}
