/*
 * Abstract data-binding base for a filterable, sortable list screen bound to a
 * ReportFeesViewModel. A concrete subclass passes the already-inflated views into the constructor,
 * which keeps them in public final fields that callers use directly. The subclass also implements
 * setViewModel, and the protected viewModel field is where that model can be kept.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.viewmodel3.ReportFeesViewModel;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public abstract class FilterListBinding extends ViewDataBinding {

  /** action view. */
  public final Button actionButton;

  /** The title view. */
  public final TextView titleText;

  public final ErrorView errorView;

  public final LoadingView loadingView;

  public final TextView emptyText;

  /** The list view. */
  public final RecyclerView listView;

  /** The filter spinner. */
  public final AppCompatSpinner filterSpinner;

  /** The sort spinner. */
  public final AppCompatSpinner sortSpinner;

  /** The year spinner. */
  public final AppCompatSpinner yearSpinner;

  /** The header text view. */
  public final TextView headerText;

  /** The subtitle text view. */
  public final TextView subtitleText;

  /** The count text view. */
  public final TextView countText;

  /** The status text view. */
  public final TextView statusText;

  /** The footer text view. */
  public final TextView footerText;

  /**
   * Only subclasses call this, with views already resolved. root and localFieldCount go straight
   * to ViewDataBinding, and each kept field takes the argument of the same name, so the argument
   * order must match the subclass call.
   */
  protected FilterListBinding(Object bindingComponent, View root, int localFieldCount,
      Button actionButton, TextView titleText, ErrorView errorView, LoadingView loadingView,
      TextView emptyText, TextView emptyText1, RecyclerView listView, AppCompatSpinner filterSpinner,
      AppCompatSpinner sortSpinner, AppCompatSpinner yearSpinner, TextView headerText1,
      TextView headerText2, TextView headerText, TextView subtitleText, TextView countText,
      TextView statusText, TextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.emptyText = emptyText;
    this.listView = listView;
    this.filterSpinner = filterSpinner;
    this.sortSpinner = sortSpinner;
    this.yearSpinner = yearSpinner;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  /**
   * Nothing in this class assigns this field, so it stays null until a subclass stores a model
   * here.
   */
  protected ReportFeesViewModel viewModel;

  /**
   * The parameter is named viewState but has the same ReportFeesViewModel type as the field.
   */
  public abstract void setViewModel(ReportFeesViewModel viewState);
}
