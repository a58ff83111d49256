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
  public final EditText confirmationCode;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final Button actionButton;

  /**
   * Parameters map to fields under other names: billAmountInput to confirmationCode,
   * balanceAmountText to message, balanceContainer to container, billDetailsInput to newPassword,
   * buyAirtimeButton to actionButton. buyAirtimeText and toolbar are dropped.
   */
  protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText billAmountInput, TextView balanceAmountText, LinearLayout balanceContainer,
      EditText billDetailsInput, Button buyAirtimeButton, TextView buyAirtimeText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationCode = billAmountInput;
    this.message = balanceAmountText;
    this.container = balanceContainer;
    this.newPassword = billDetailsInput;
    this.actionButton = buyAirtimeButton;
  }
}
