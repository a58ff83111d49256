/*
 * Abstract data binding for a student form with a three-option radio group, two spinners, and
 * confirm and cancel buttons, all handed in once through the constructor as public final fields. A
 * StudentFormViewModel is held for subclasses, which must implement setViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.presentation.student.StudentFormViewModel;

public abstract class RadioSpinnerFormBinding extends ViewDataBinding {

  public final Button confirmButton;
  public final Button cancelButton;
  public final RadioButton firstRadio;
  public final RadioButton secondRadio;
  public final RadioButton thirdRadio;
  public final RadioGroup optionGroup;
  public final AppCompatSpinner firstSpinner;
  public final AppCompatSpinner secondSpinner;
  /**
   * Protected so subclasses can read it while binding.
   */
  protected StudentFormViewModel viewModel;

  protected RadioSpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, LinearLayout container, RadioButton firstRadio,
      RadioButton secondRadio, RadioButton thirdRadio, RadioGroup optionGroup,
      AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner) {
    // Each view is assigned exactly once here. Because the fields are final, they cannot be
    // replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.optionGroup = optionGroup;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
  }

  public abstract void setViewModel(StudentFormViewModel viewModel);

}
