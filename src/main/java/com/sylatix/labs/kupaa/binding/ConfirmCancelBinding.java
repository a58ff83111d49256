/*
 * Abstract binding for a layout with confirm and cancel buttons, exposing both as final fields; a
 * concrete subclass implements setViewModel to bind a StudentMoveViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.classstream.viewmodel.StudentMoveViewModel;

public abstract class ConfirmCancelBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final Button cancelButton;

  protected ConfirmCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, LinearLayout linearLayout) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(StudentMoveViewModel viewModel);
}
