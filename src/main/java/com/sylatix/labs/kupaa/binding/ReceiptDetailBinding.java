/*
 * Abstract data binding for a receipt detail screen that publishes an icon and eleven text views
 * as public final fields for other code to fill or read. A StudentViewModel2 is kept for
 * subclasses, which must implement setViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;

public abstract class ReceiptDetailBinding extends ViewDataBinding {

  public final ImageView icon;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView amountText;
  public final TextView dateText;
  public final TextView referenceText;
  public final TextView statusText;
  public final TextView feeText;
  public final TextView totalText;
  public final TextView labelText;
  public final TextView noteText;
  public final TextView detailText;

  protected StudentViewModel2 viewModel;

  /**
   * Arguments are positional and many share the TextView type, so swapping two of them compiles
   * but wires the wrong view. Only the parameters that have a matching field are kept.
   */
  protected ReceiptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline alignedBottom, Guideline alignedLeft, Guideline alignedRight, Guideline alignedTop,
      ImageView icon, TextView reference, TextView referenceHeader, TextView dateLabel,
      TextView dateHeader, TextView statusLabel, TextView statusHeader, TextView amountHeader,
      TextView feeLabel, TextView feeHeader, TextView totalHeader, TextView totalLabel,
      TextView titleHeader, TextView titleText, TextView subtitle, TextView amountText,
      TextView dateText, TextView referenceText, TextView statusText, TextView feeText,
      TextView totalText, TextView labelText, TextView amountHeaderText, TextView noteText,
      TextView detailText, View separator1, View separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    // The field and parameter names differ: subtitleText is filled from the subtitle parameter,
    // not from a header view.
    this.subtitleText = subtitle;
    this.amountText = amountText;
    this.dateText = dateText;
    this.referenceText = referenceText;
    this.statusText = statusText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.labelText = labelText;
    this.noteText = noteText;
    this.detailText = detailText;
  }

  /**
   * Subclasses store the model here and decide how the text views are updated from it.
   */
  public abstract void setViewModel(StudentViewModel2 viewModel);
}
