/*
 * Shows a BalanceViewModel's balance text in titleView and keeps it current. setItem sets bit 0x2,
 * a change to the observed balance field sets 0x1, and invalidateAll from the constructor sets
 * 0x4; each one asks for a rebind. executeBindings takes and clears the bits under the lock. If
 * any of the three is set, it re-registers the balance field in slot 0 and writes its value to
 * titleView.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.labs.kupaa.presentation.student.BalanceViewModel;

public class SingleFieldBinding extends ItemHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = null;
  public SingleFieldBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is the bindings array size: slot 0 holds the LinearLayout and slot 1 the TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
  }
  private SingleFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, slot 0, used for the balance field.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.container.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setItem( BalanceViewModel Item) {
    this.model = Item;
    // Bit 0x2 makes the next pass read balance from the new item; a null item leaves titleView
    // with null text.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the id ObservableField.set reports, marks 0x1. This is the one bit set from
   * outside setItem and invalidateAll.
   */
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
     BalanceViewModel item = this.model;

    // All three bits share one mask, so item, balance and first-pass changes take the same path.
    // For example, item.balance.set("12.00") sets 0x1; since 0x1 & 0x7 != 0, titleView then shows
    // "12.00".
    if ((dirtyFlags & 0x7L) != 0) {
      // balance is read as a public field of the item, not through a getter.
      ObservableField<String> itemBalance = (item != null ? item.balance : null);
      updateRegistration(0, itemBalance);
      itemTitle = (itemBalance != null ? itemBalance.get() : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, itemTitle);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only id 9, matching the id setItem notifies; other ids return false and change
   * nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (9 == variableId) {
      setItem((BalanceViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask, so this alone makes the first pass read and show the
        // balance.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4. It is read
   * and changed only inside synchronized(this).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.balance
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
