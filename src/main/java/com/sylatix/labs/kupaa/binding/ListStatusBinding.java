/*
 * Abstract data binding for a statement list screen that exposes its title text, error view and
 * loading view as public final fields and holds a StatementViewModel. Subclasses must supply
 * setViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.savings.viewmodel.StatementViewModel;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public abstract class ListStatusBinding extends ViewDataBinding {

  public final TextView titleText;
  public final ErrorView errorView;
  public final LoadingView loadingView;

  /**
   * Protected so subclasses can read the model while binding. This class itself never assigns it.
   */
  protected StatementViewModel viewModel;

  protected ListStatusBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, ErrorView errorView, LoadingView loadingView, RecyclerView statementList,
      Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  /**
   * Each subclass decides how the model is stored and when the views are rebound.
   */
  public abstract void setViewModel(StatementViewModel viewModel);
}
