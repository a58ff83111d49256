/*
 * Abstract base that holds the three text views of a payment row. The constructor takes them as
 * amount, date and method, and stores paymentMethod in modeView.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView modeView;

  protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView paymentAmount, TextView paymentDate, TextView paymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = paymentAmount;
    this.dateView = paymentDate;
    this.modeView = paymentMethod;
  }
}
