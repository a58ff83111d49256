/*
 * Abstract binding for a layout with an action button, two spinners, a list, error and loading
 * views and several text views, tied to a MobileAccountStatementsViewModel that a subclass stores
 * in mPresenter through setPresenter.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.viewmodel3.MobileAccountStatementsViewModel;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public abstract class SpinnerListBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView titleText;

  public final ErrorView errorView;

  public final LoadingView loadingView;

  public final RecyclerView listView;

  public final AppCompatSpinner fromSpinner;

  public final AppCompatSpinner toSpinner;

  public final TextView thirdText;

  public final TextView secondText;

  public final TextView transactionDetailsContainer;

  /**
   * Starts null until a subclass stores a presenter.
   */
  protected MobileAccountStatementsViewModel mPresenter;

  /**
   * Fields are assigned by position, not by parameter name: labelText goes to titleText, fromText
   * to thirdText, toText to secondText and valueText to transactionDetailsContainer, so callers
   * must pass the views in this order.
   */
  protected SpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView labelText, ErrorView errorView, LoadingView loadingView,
      RecyclerView listView, AppCompatSpinner fromSpinner, AppCompatSpinner toSpinner,
      TextView roundSectionBg, TextView fromText, TextView toText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = labelText;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.listView = listView;
    this.fromSpinner = fromSpinner;
    this.toSpinner = toSpinner;
    this.thirdText = fromText;
    this.secondText = toText;
    this.transactionDetailsContainer = valueText;
  }

  public abstract void setPresenter(MobileAccountStatementsViewModel presenter);
}
