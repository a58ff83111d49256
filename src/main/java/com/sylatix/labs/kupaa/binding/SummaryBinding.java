/*
 * Abstract data binding for a reports summary screen. Three buttons, a content layout, a header, a
 * recycler list, a detail table and eight value text views are stored as public final fields. A
 * ReportsSummaryViewModel is kept in mViewModel for subclasses, which must implement setViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.summary.viewmodel.ReportsSummaryViewModel;

public abstract class SummaryBinding extends ViewDataBinding {

  public final Button firstButton;
  public final LinearLayout contentLayout;
  public final TextView headerText;
  public final RecyclerView itemList;
  public final TableLayout detailTable;
  public final TextView valueOne;
  public final TextView valueTwo;
  public final TextView valueThree;
  public final TextView valueFour;
  public final TextView valueFive;
  public final TextView valueSix;
  public final TextView valueSeven;
  public final TextView valueEight;
  /**
   * Named mViewModel here, unlike the viewModel field in the sibling bindings, so subclasses must
   * use this name.
   */
  protected ReportsSummaryViewModel mViewModel;

  /**
   * Arguments are positional: the three buttons share one type and the eight value views share
   * another, so a swapped argument compiles but wires the wrong view.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScroll, Button firstButton, Button secondButton, Button thirdButton,
      LinearLayout contentLayout, TextView headerText, RecyclerView itemList,
      TableLayout detailTable, TextView valueOne, TextView valueTwo, TextView valueThree,
      TextView valueFour, TextView valueFive, TextView valueSix, TextView valueSeven,
      TextView valueEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.itemList = itemList;
    this.detailTable = detailTable;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
  }

  /**
   * These are declared below the constructor but are still final instance fields. Java allows this
   * because the constructor assigns both before it returns.
   */
  public final Button secondButton;
  public final Button thirdButton;

  public abstract void setViewModel(ReportsSummaryViewModel viewModel);
}
