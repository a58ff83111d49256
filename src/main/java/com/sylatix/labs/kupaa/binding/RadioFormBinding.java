/*
 * Declares the public view fields of a form with two buttons, two text inputs, two radio buttons
 * and a MultiLineRadioGroup. It also declares protected slots for an AppCompatActivity and a
 * ClassFeeStructureViewModel. A concrete binding passes its views through the constructor, which
 * forwards the binding component, root and field count to ViewDataBinding. The subclass must
 * supply both setters.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeStructureViewModel;
import com.sylatix.labs.kupaa.views.custom.MultiLineRadioGroup;

public abstract class RadioFormBinding extends ViewDataBinding {
  public final Button positiveButton;
  public final Button negativeButton;
  public final EditText firstEditText;
  public final EditText secondEditText;
  public final LinearLayout containerLayout;
  public final RadioButton firstRadio;
  public final RadioButton secondRadio;
  public final MultiLineRadioGroup radioGroup;
  protected androidx.appcompat.app.AppCompatActivity activity;
  protected ClassFeeStructureViewModel component;
  /**
   * RadioButtons are matched by name: the first RadioButton argument goes to firstRadio, and the
   * fourth, secondRadio, goes to secondRadio.
   */
  protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button positiveButton,
      Button negativeButton, EditText firstEditText, EditText secondEditText,
      LinearLayout containerLayout, LinearLayout secondLayer,
      RadioButton firstRadio, RadioButton weeklyRadio,
      RadioButton monthlyRadio, RadioButton secondRadio,
      MultiLineRadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.containerLayout = containerLayout;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
  }
  /**
   * Subclasses implement both setters. activity and component are protected fields available to
   * hold the values.
   */
  public abstract void setActivity(androidx.appcompat.app.AppCompatActivity Dialog) ;

  /**
   * Called setViewModel, but its parameter is named Component and has the type of the protected
   * component field.
   */
  public abstract void setViewModel(ClassFeeStructureViewModel Component) ;

}
