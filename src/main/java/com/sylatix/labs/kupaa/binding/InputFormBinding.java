/*
 * Abstract binding for a form with three text inputs inside a container, tied to a
 * PasswordChangeViewModel that a subclass stores in mForm through setForm.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.viewmodel2.PasswordChangeViewModel;

public abstract class InputFormBinding extends ViewDataBinding {
  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final LinearLayout inputContainer;

  protected PasswordChangeViewModel mForm;

  /**
   * Keeps the four view references passed in; the base constructor gets the observable slot count
   * that the subclass registers.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, EditText secondInput, EditText thirdInput, LinearLayout inputContainer,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.inputContainer = inputContainer;
  }

  public abstract void setForm(PasswordChangeViewModel form);
}
