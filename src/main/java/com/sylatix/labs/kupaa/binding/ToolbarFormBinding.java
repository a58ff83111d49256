package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final Button actionButton;

  /**
   * Parameters map to fields under other names: billAmountInput to firstInput, balanceAmountText
   * to titleText, balanceContainer to formContainer, billDetailsInput to secondInput,
   * buyAirtimeButton to actionButton. buyAirtimeText and toolbar are dropped.
   */
  protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText billAmountInput, TextView balanceAmountText, LinearLayout balanceContainer,
      EditText billDetailsInput, Button buyAirtimeButton, TextView buyAirtimeText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = billAmountInput;
    this.titleText = balanceAmountText;
    this.formContainer = balanceContainer;
    this.secondInput = billDetailsInput;
    this.actionButton = buyAirtimeButton;
  }
}
