/*
 * Binds a teacher list screen to a TeacherSearchViewModel by toggling the visibility of a loading
 * view, a content layout and an empty-state text. Changes arrive three ways: setViewModel,
 * invalidateAll, and listener callbacks from the model's isEmptyState and isError fields through
 * onFieldChange. Each of these sets a bit in dirtyFlags. executeBindings later snapshots the bits
 * and updates only the views whose inputs changed.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherSearchViewModel;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public class StaffListBinding extends FragmentTeacherListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout, 4);
    sViewsWithIds.put(R.id.staff_list, 5);
  }

  private final CoordinatorLayout rootLayout;

  private final LinearLayout contentLayout;

  /**
   * Bits: 1 means isEmptyState changed, 2 means isError changed, 4 means a new view model, 8 means
   * a full invalidate. The all-ones start makes the first pass count as pending.
   */
  private long dirtyFlags = -1L;

  /**
   * Instantiates a new Staff list binding.
   *
   * @param bindingComponent the binding component
   * @param root the root
   */
  public StaffListBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: slots 0–3 are tagged layout views, and slots 4–5 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private StaffListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable fields, registered in executeBindings as ids 0 and 1.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[4], (LoadingView) bindings[3], (RecyclerView) bindings[5],
        (TextView) bindings[2]);
    loadingView.setTag(null);
    rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null);
    contentLayout = (LinearLayout) bindings[1];
    contentLayout.setTag(null);
    emptyText.setTag(null);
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
    if (9 == variableId) {
      setViewModel((com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherSearchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8;
    }
    requestRebind();
  }

  private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmptyFlag(androidx.lifecycle.MutableLiveData<Boolean> emptyFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(
      com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherSearchViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    // 9 is the same id that setVariable routes here, so property listeners see the new model.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the id passed to updateRegistration or updateLiveDataRegistration;
    // unknown ids return false.
    switch (localFieldId) {
      case 0:
        return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeEmptyFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int loadingViewBase = 0;
    TeacherSearchViewModel viewModel = this.viewModel;
    int contentViewVisible = 0;
    int loadingInvisible = 0;

    if ((dirtyFlags & 0xf) != 0) {

      // 0xd is bits 1, 4 and 8: the empty-state flag, a new model, or a full invalidate.
      if ((dirtyFlags & 0xd) != 0) {
        ObservableBoolean loadedFlag = null;
        if (viewModel != null) {
          loadedFlag = viewModel.isEmptyState;
        }
        // Re-registers slot 0 against the current model's field; a null field drops the listener.
        updateRegistration(0, loadedFlag);

        boolean emptyViewBoolean = false;
        if (loadedFlag != null) {
          emptyViewBoolean = loadedFlag.get();
        }
        if ((dirtyFlags & 0xd) != 0) {
          if (emptyViewBoolean) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }

        // 8 is View.GONE and 0 is View.VISIBLE, so a true isEmptyState hides loadingView, while
        // false or a missing model shows it.
        loadingViewBase = emptyViewBoolean ? 8 : 0;
      }
      // 0xe is bits 2, 4 and 8: the error LiveData, a new model, or a full invalidate.
      if ((dirtyFlags & 0xe) != 0) {
        LiveData contentFlag = null;
        if (viewModel != null) {
          contentFlag = viewModel.isError;
        }
        updateLiveDataRegistration(1, contentFlag);

        // safeUnbox turns a null value, or a missing LiveData, into false.
        boolean contentViewBoolean = ViewDataBinding.safeUnbox(contentFlag != null ? (Boolean) contentFlag.getValue() : null);

        if ((dirtyFlags & 0xe) != 0) {
          if (contentViewBoolean) {
            dirtyFlags |= 0x20L | 0x80L;
          } else {
            dirtyFlags |= 0x10L | 0x40L;
          }
        }
        // Example: isError true gives contentLayout 0 (visible) and emptyText 8 (gone); false or
        // null gives the reverse.
        contentViewVisible = (contentViewBoolean) ? 0 : 8;

        loadingInvisible = (contentViewBoolean) ? 8 : 0;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      loadingView.setVisibility(loadingViewBase);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      contentLayout.setVisibility(contentViewVisible);
      emptyText.setVisibility(loadingInvisible);
    }
  }
}
