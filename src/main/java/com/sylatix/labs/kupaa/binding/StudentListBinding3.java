/*
 * Binds a class student list screen to a ClassStudentListViewModel: a spinner of class streams
 * with its selected position, a loading view, and a message text. Four observable fields of the
 * model (loaded, classStreams, message, selectedStreamPosition) are registered as local fields
 * 0–3. Their callbacks, setViewModel and invalidateAll each set a bit in dirtyFlags.
 * executeBindings snapshots the bits, reads only the fields whose own bit or the model or
 * invalidate bit is set, and then pushes the values to the matching views.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.presentation.student.ClassStudentListViewModel;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

import java.util.List;

public class StudentListBinding3 extends FragmentStudentListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.num_students_label, 4);
    sViewsWithIds.put(R.id.frameLayout, 5);
    sViewsWithIds.put(R.id.student_recycler_view, 6);
    sViewsWithIds.put(R.id.text_message_view, 7);
  }

  private final CoordinatorLayout rootLayout;

  /**
   * Bits: 1 loaded, 2 classStreams, 4 message, 8 selectedStreamPosition, 16 new view model, 32
   * full invalidate. The all-ones start keeps the first pass pending.
   */
  private long dirtyFlags = -1L;

  /**
   * Instantiates a new Student list binding.
   *
   * @param bindingComponent the binding component
   * @param root the root
   */
  public StudentListBinding3(DataBindingComponent bindingComponent, View root) {
    // Eight slots: slots 0–3 are found by their binding tags, and slots 4–7 come from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private StudentListBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local observable fields, one for each registration slot used in executeBindings.
    super(bindingComponent, root, 4
        , (Spinner) bindings[2], (FrameLayout) bindings[5], (LoadingView) bindings[3],
        (TextView) bindings[1], (TextView) bindings[4], (RecyclerView) bindings[6],
        (TextView) bindings[7]);
    classSpinner.setTag(null);
    loadingView.setTag(null);
    rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null);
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
      setViewModel((com.sylatix.labs.kupaa.presentation.student.ClassStudentListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 32 sets only the invalidate bit, which every mask in executeBindings includes, so all four
      // view updates run.
      dirtyFlags = 32;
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

  private boolean onChangeStudentsFlag(ObservableField<List<ClassStream>> Persons, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLabelFlag(ObservableField<String> SelectedStudentId, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCountFlag(
      ObservableField<Integer> SelectedStudentIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(
      com.sylatix.labs.kupaa.presentation.student.ClassStudentListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 16;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match executeBindings: 0 loaded, 1 classStreams, 2 message, 3
    // selectedStreamPosition. Each handler marks the binding dirty only when fieldId is 0.
    switch (localFieldId) {
      case 0:
        return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeStudentsFlag((ObservableField<List<ClassStream>>) object, fieldId);
      case 2:
        return onChangeLabelFlag((ObservableField<String>) object, fieldId);
      case 3:
        return onChangeCountFlag((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so changes made during this pass set bits for the next
    // one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int emptyViewInt = 0;
    List<ClassStream> viewModelStudents = null;
    ClassStudentListViewModel viewModel = this.viewModel;
    int emptyViewVisible = 0;
    String emptyStudentId = null;

    // 0x3f covers every input bit; when none is set, no field is read and no view is touched.
    if ((dirtyFlags & 0x3f) != 0) {

      // 0x31 is bits 1, 16 and 32: loaded, a new model, or a full invalidate.
      if ((dirtyFlags & 0x31) != 0) {
        ObservableBoolean loadedFlag = null;
        if (viewModel != null) {
          loadedFlag = viewModel.loaded;
        }
        updateRegistration(0, loadedFlag);

        boolean emptyViewBoolean = false;
        if (loadedFlag != null) {
          emptyViewBoolean = loadedFlag.get();
        }
        if ((dirtyFlags & 0x31) != 0) {
          if (emptyViewBoolean) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }

        // Example: loaded true gives 8 (View.GONE), which hides loadingView; false or no model
        // gives 0 (View.VISIBLE).
        emptyViewVisible = emptyViewBoolean ? 8 : 0;
      }
      // Each remaining block follows the same pattern, using its own bit plus 16 and 32: 0x32 for
      // the streams, 0x34 for the message, 0x38 for the position.
      if ((dirtyFlags & 0x32) != 0) {
        ObservableField<List<ClassStream>> streamsField = null;
        if (viewModel != null) {
          streamsField = viewModel.classStreams;
        }
        // Re-registering against the current model's field on each pass keeps the listener on the
        // field now in use; a null field drops it.
        updateRegistration(1, streamsField);
        viewModelStudents =
            streamsField != null ? streamsField.get() : null;
      }
      if ((dirtyFlags & 0x34) != 0) {
        ObservableField<String> labelField = null;
        if (viewModel != null) {
          labelField = viewModel.message;
        }
        updateRegistration(2, labelField);
        emptyStudentId = labelField != null ? labelField.get() : null;
      }
      if ((dirtyFlags & 0x38) != 0) {
        ObservableField<Integer> countField = null;
        if (viewModel != null) {
          countField = viewModel.selectedStreamPosition;
        }
        updateRegistration(3, countField);

        Integer emptyViewCasted = countField != null ? countField.get() : null;
        // safeUnbox maps a null position to 0, so a missing field selects the first entry.
        emptyViewInt = ViewDataBinding.safeUnbox(emptyViewCasted);
      }
    }
    // The entries are set before the position below, so the selection applies to the freshly set
    // list.
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(classSpinner, viewModelStudents);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(classSpinner, emptyViewInt);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      loadingView.setVisibility(emptyViewVisible);
    }
    // The message text goes to emptyText; a null from a missing model or field is passed through
    // as null.
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(emptyText, emptyStudentId);
    }
  }
}
