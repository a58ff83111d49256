/*
 * Abstract base for a transaction row binding with four text views, plus static factories that
 * inflate the transaction_item layout. The constructor fills fields under other names: dateText
 * becomes amountView, amountText becomes categoryView, balanceText becomes dateView and
 * referenceText becomes descriptionView, so callers must pass views in parameter order. The
 * one-argument inflate uses the default DataBindingComponent and delegates to the deprecated
 * two-argument form.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

public abstract class TransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView categoryView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView descriptionView;

  protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView amountText, TextView balanceText, TextView referenceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = dateText;
    this.categoryView = amountText;
    this.dateView = balanceText;
    this.descriptionView = referenceText;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy. The cast relies on the layout being bound to this class.
    return (TransactionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transaction_item, null, false, component);
  }
}
