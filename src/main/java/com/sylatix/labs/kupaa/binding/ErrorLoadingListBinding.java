/*
 * Abstract binding for a layout with a list, an error view, a loading view and five text views,
 * bound to a SchoolAboutViewModel item that a subclass sets through setItem. The constructor
 * stores the views in final fields by position, so the second to fifth text parameters land in
 * amountText, dateText, subtitleText and statusText, not in fields matching their parameter names.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.about.viewmodel.SchoolAboutViewModel;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public abstract class ErrorLoadingListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ErrorView errorView;

  public final LoadingView loadingView;

  public final TextView titleText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView subtitleText;

  public final TextView statusText;

  /**
   * Item that subclasses bind from; it starts null until set.
   */
  protected SchoolAboutViewModel mItem;

  protected ErrorLoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ErrorView errorView, LoadingView loadingView, TextView titleText,
      TextView unboundText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.amountText = secondText;
    this.dateText = thirdText;
    this.subtitleText = fourthText;
    this.statusText = fifthText;
  }

  public abstract void setItem(SchoolAboutViewModel item);
}
