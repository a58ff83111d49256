/*
 * Declares the public views of a guardian contact form and a protected GuardianViewModel slot for
 * a concrete binding. The views are name, phone, email, address and postcode inputs, a flag image
 * and a country spinner. The constructor forwards the binding component, root and field count to
 * ViewDataBinding. It stores each view in the field of the same name.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.presentation.student.GuardianViewModel;
import com.sylatix.labs.kupaa.views.custom.PhoneInputLayout;

public abstract class PhoneFormBinding extends ViewDataBinding {
  public final EditText nameEditText;
  public final PhoneInputLayout phoneInput;
  public final EditText emailEditText;
  public final EditText addressEditText;
  public final EditText postcodeEditText;
  public final ImageView flagImage;
  public final AppCompatSpinner countrySpinner;
  protected GuardianViewModel myViewModel;
  protected PhoneFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button guardianConfirm,
      EditText nameEditText, PhoneInputLayout phoneInput,
      EditText emailEditText, EditText addressEditText,
      EditText postcodeEditText, ImageView flagImage,
      AppCompatSpinner countrySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.phoneInput = phoneInput;
    this.emailEditText = emailEditText;
    this.addressEditText = addressEditText;
    this.postcodeEditText = postcodeEditText;
    this.flagImage = flagImage;
    this.countrySpinner = countrySpinner;
  }
}
