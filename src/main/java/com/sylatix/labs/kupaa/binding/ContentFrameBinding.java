/*
 * Binds a layout that has no variables. The constructor looks up the views in a three-slot array
 * and passes the content frame up to the parent binding. The dirty-flag word exists only so the
 * framework can tell whether a rebind is still pending: invalidateAll marks it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

public class ContentFrameBinding extends RelativeLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 of the array that mapBindings fills holds the content frame, and the private
    // constructor passes it to the superclass.
    sViewsWithIds.put(R.id.content_frame, 2);
  }

  private final CoordinatorLayout coordinatorLayout;
  private final LinearLayout innerLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long dirtyFlags = -1;
  public ContentFrameBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: index 0 is the coordinator layout, 1 the inner linear layout and 2 the
    // id-mapped content frame.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ContentFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            );
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    // Removes the tag this view carried in the layout, because mapBindings has already placed the
    // view in the array.
    this.coordinatorLayout.setTag(null);
    this.innerLayout = (LinearLayout) bindings[1];
    this.innerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the bit, and requestRebind then schedules a pass that resets the
        // flags to zero.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
