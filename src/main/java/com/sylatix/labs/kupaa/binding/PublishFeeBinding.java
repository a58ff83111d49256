/*
 * Abstract base for a fee-publishing screen. It exposes two buttons and three text views and holds
 * the ClassFeeViewModel that a generated subclass renders. The footer LinearLayout is accepted by
 * the constructor but not stored. setModel is left to the subclass, and in PublishFeeBindingImpl
 * it also schedules a rebind.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeViewModel;

public abstract class PublishFeeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView feeConfirmationText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView datesText;

  /**
   * Written only by the subclass's setModel; the base class never reads it.
   */
  protected ClassFeeViewModel model;

  protected PublishFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button saveButton, LinearLayout footer2,
      TextView feeConfirmationText, TextView feeText, TextView datesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.feeConfirmationText = feeConfirmationText;
    this.feeText = feeText;
    this.datesText = datesText;
  }

  public abstract void setModel(@Nullable ClassFeeViewModel model);
}
