/*
 * Concrete binding for a paged list layout with a recycler view and back and next buttons, built
 * on RegisterCaretakerFragmentBinding. The public constructor resolves the views into a five-slot
 * array and hands them to the parent. The binding holds no observable data, so its dirty flags
 * only record that a bind is pending, and executeBindings just clears them.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.presentation.student.StudentGuardiansViewModel;

public class PagedListBinding extends RegisterCaretakerFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the bindings array; slot 0 is left for the root layout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.linearLayout2, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
    sViewsWithIds.put(R.id.btnNext, 4);
  }

  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
   * runs; invalidateAll then sets it to 2, which is still non-zero.
   */
  private long dirtyFlags = -1L;

  /**
   * Instantiates a new Paged list binding.
   *
   * @param bindingComponent the binding component
   * @param root the root
   */
  public PagedListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PagedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local observable fields, so onFieldChange has no registration to react to.
    super(bindingComponent, root, 0
        , (Button) bindings[3], (Button) bindings[4], (LinearLayout) bindings[2],
        (RecyclerView) bindings[1]);
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 9 is the only one accepted and any other id returns false; the model is passed
    // on, but setViewModel has an empty body.
    if (9 == variableId) {
      setViewModel((StudentGuardiansViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(
      StudentGuardiansViewModel viewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
