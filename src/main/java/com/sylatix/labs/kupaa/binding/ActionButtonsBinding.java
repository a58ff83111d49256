/*
 * Declares the public view fields and a protected ProfileViewModel slot for a binding of a layout
 * with four buttons and three labels. The constructor passes the binding component, root and field
 * count to ViewDataBinding, and subclasses must implement setViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.viewmodel2.ProfileViewModel;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public final Button firstButton;
  public final Button secondButton;
  public final Button thirdButton;
  public final Button fourthButton;
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  protected ProfileViewModel viewModel;
  /**
   * Arguments map by position. The first three Buttons go to firstButton, secondButton and
   * thirdButton. The fourth, named firstButton, goes to fourthButton. The labels keep their own
   * names.
   */
  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button emailInvoiceButton,
      Button matchedPaymentsButton, Button paymentButton,
      Button firstButton, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = emailInvoiceButton;
    this.secondButton = matchedPaymentsButton;
    this.thirdButton = paymentButton;
    this.fourthButton = firstButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
  public abstract void setViewModel(ProfileViewModel ViewModel) ;

}
