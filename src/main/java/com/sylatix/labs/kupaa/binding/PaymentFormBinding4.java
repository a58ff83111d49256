/*
 * Binds a payment-editing layout to a PaymentViewModel in both directions: executeBindings copies
 * observable fields into two text inputs, two TextInputLayouts, six radio buttons and four
 * spinners, and inverse listeners copy text and spinner edits back into fields. All coordination
 * runs through mDirtyFlags, guarded by the binding's monitor: each of 23 observed fields owns bit
 * 1 << slot, 0x800000 marks a replaced view model and 0x1000000 a full rebind. onFieldChange,
 * setViewModel and invalidateAll set bits and lead to a rebind request; executeBindings snapshots
 * and clears the mask, re-reads the fields whose bits are set, re-registers observers on them and
 * updates only the matching views. The constructor ends with invalidateAll, and that first pass is
 * what installs the text watchers.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;
import com.sylatix.labs.kupaa.viewmodel.PaymentViewModel;
import com.sylatix.labs.kupaa.views.custom.EditMonetaryText;
import com.sylatix.labs.kupaa.views.custom.MultiLineRadioGroup;

import java.util.List;

/**
 * Holds only the views and listeners this layout needs beyond its superclass; amountInput,
 * noteInput, the six radio buttons, the four spinners and the viewModel field are inherited and
 * filled by the super constructor call below.
 */
public class PaymentFormBinding4 extends AbstractEditPaymentBinding  {

  /**
   * No included layouts are mapped, so mapBindings has no nested bindings to create and
   * hasPendingBindings has none to consult.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array for views found by id rather than by a binding
   * tag; slots 15 to 19 hold the two radio groups, the footer and the two buttons, which receive
   * no values here and are only handed to the superclass.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rgPaymentType, 15);
    sViewsWithIds.put(R.id.rgPaymentMode, 16);
    sViewsWithIds.put(R.id.footer_section, 17);
    sViewsWithIds.put(R.id.button_cancel, 18);
    sViewsWithIds.put(R.id.button_submit, 19);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Bound only to secondError, shown as this layout's error text.
   */
  @NonNull
  private final TextInputLayout mboundView4;
  /**
   * Bound only to thirdError, shown as this layout's error text.
   */
  @NonNull
  private final TextInputLayout mboundView8;
  // listeners
  private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
    // Runs when amountInput's text changes, through the watcher that executeBindings installs on a
    // full rebind. It copies the text into viewModel.amount; if that set notifies, onChangeAmount
    // raises bit 0x20000 and the next pass writes the text back, where
    // TextViewBindingAdapter.setText skips text that already matches, so the round trip does not
    // loop.
    @Override
    public void onChange() {
      // model = amountInput text
      java.lang.String model = TextViewBindingAdapter.getTextString(amountInput);
      // The viewModel field is read once into a local so the null check and the use see the same
      // object even if setViewModel runs meanwhile. Because it is read on each call, the listener
      // follows a replaced view model without being reinstalled.
      PaymentViewModel viewModelLocal = viewModel;
      // viewModel.amount.set(model)
      if (viewModelLocal != null) {
        // A view model with a null amount field drops the edit silently, as does each listener
        // below for its own field.
        ObservableField<java.lang.String> viewModelAmount = viewModelLocal.amount;
        if (viewModelAmount != null) {
          viewModelAmount.set(model);
        }
      }
    }
  };
  /**
   * Installed on noteInput together with firstTextWatcher; helperText is also the field
   * executeBindings writes into noteInput, so the note box and helperText mirror each other.
   */
  private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
    // Copies the text of noteInput into helperText. It is dropped if the view model or the field
    // is null.
    @Override
    public void onChange() {
      // model = noteInput text
      java.lang.String model = TextViewBindingAdapter.getTextString(noteInput);
      PaymentViewModel viewModelLocal = viewModel;
      // viewModel.helperText.set(model)
      if (viewModelLocal != null) {
        ObservableField<java.lang.String> viewModelHelperText = viewModelLocal.helperText;
        if (viewModelHelperText != null) {
          viewModelHelperText.set(model);
        }
      }
    }
  };
  /**
   * Handed to SpinnerBindings.bindSpinner for statusSpinner as its final argument. It stores the
   * spinner's position into daySelection, which is itself an input to that same bindSpinner call,
   * so the change comes back as bit 0x10.
   */
  private InverseBindingListener daySelectionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // model = selected position of statusSpinner
      java.lang.Integer model = SpinnerBindings.getSelectedPosition(statusSpinner);
      PaymentViewModel viewModelLocal = viewModel;
      // viewModel.daySelection.set(model)
      if (viewModelLocal != null) {
        ObservableField<java.lang.Integer> viewModelDaySelection = viewModelLocal.daySelection;
        if (viewModelDaySelection != null) {
          viewModelDaySelection.set(model);
        }
      }
    }
  };
  /**
   * Passed to bindSpinner for statusSpinner beside daySelectionListener; it stores the selected
   * text into dayLabel, whose slot 21 raises bit 0x200000 and re-runs the same spinner block.
   */
  private InverseBindingListener dayTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // model = selected text of statusSpinner
      java.lang.String model = SpinnerBindings.getSelectedText(statusSpinner);
      PaymentViewModel viewModelLocal = viewModel;
      // viewModel.dayLabel.set(model)
      if (viewModelLocal != null) {
        ObservableField<java.lang.String> viewModelDayLabel = viewModelLocal.dayLabel;
        if (viewModelDayLabel != null) {
          viewModelDayLabel.set(model);
        }
      }
    }
  };
  /**
   * Month counterpart of daySelectionListener: stores monthSpinner's position into monthSelection
   * (slot 10, bit 0x400).
   */
  private InverseBindingListener monthSelectionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // model = selected position of monthSpinner
      java.lang.Integer model = SpinnerBindings.getSelectedPosition(monthSpinner);
      PaymentViewModel viewModelLocal = viewModel;
      // viewModel.monthSelection.set(model)
      if (viewModelLocal != null) {
        ObservableField<java.lang.Integer> viewModelMonthSelection = viewModelLocal.monthSelection;
        if (viewModelMonthSelection != null) {
          viewModelMonthSelection.set(model);
        }
      }
    }
  };
  /**
   * Stores monthSpinner's selected text into monthLabel (slot 16, bit 0x10000); both month
   * listeners feed the block under mask 0x1810400.
   */
  private InverseBindingListener monthSpinnerListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // model = selected text of monthSpinner
      java.lang.String model = SpinnerBindings.getSelectedText(monthSpinner);
      PaymentViewModel viewModelLocal = viewModel;
      // viewModel.monthLabel.set(model)
      if (viewModelLocal != null) {
        ObservableField<java.lang.String> viewModelMonthLabel = viewModelLocal.monthLabel;
        if (viewModelMonthLabel != null) {
          viewModelMonthLabel.set(model);
        }
      }
    }
  };
  /**
   * Stores categorySpinner's selected text into categoryName (slot 20, bit 0x100000).
   */
  private InverseBindingListener categorySpinnerListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // model = selected text of categorySpinner
      java.lang.String model = SpinnerBindings.getSelectedText(categorySpinner);
      PaymentViewModel viewModelLocal = viewModel;
      // viewModel.categoryName.set(model)
      if (viewModelLocal != null) {
        ObservableField<java.lang.String> viewModelCategoryName = viewModelLocal.categoryName;
        if (viewModelCategoryName != null) {
          viewModelCategoryName.set(model);
        }
      }
    }
  };
  /**
   * Reads SpinnerBindings.getSpinnerValue rather than the selected text and stores it into
   * categoryLabel (slot 11, bit 0x800). The category spinner is given this value listener in place
   * of a position listener, so no selection index is kept for it.
   */
  private InverseBindingListener categoryTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // model = selected value of categorySpinner
      java.lang.String model = SpinnerBindings.getSpinnerValue(categorySpinner);
      PaymentViewModel viewModelLocal = viewModel;
      // viewModel.categoryLabel.set(model)
      if (viewModelLocal != null) {
        ObservableField<java.lang.String> viewModelCategoryLabel = viewModelLocal.categoryLabel;
        if (viewModelCategoryLabel != null) {
          viewModelCategoryLabel.set(model);
        }
      }
    }
  };
  /**
   * Stores yearSpinner's position into yearSelection (slot 8, bit 0x100).
   */
  private InverseBindingListener yearSelectionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // model = selected position of yearSpinner
      java.lang.Integer model = SpinnerBindings.getSelectedPosition(yearSpinner);
      PaymentViewModel viewModelLocal = viewModel;
      // viewModel.yearSelection.set(model)
      if (viewModelLocal != null) {
        ObservableField<java.lang.Integer> viewModelYearSelection = viewModelLocal.yearSelection;
        if (viewModelYearSelection != null) {
          viewModelYearSelection.set(model);
        }
      }
    }
  };
  /**
   * Stores yearSpinner's selected text into yearLabel (slot 3, bit 0x8); together with years (bit
   * 0x200) these make up mask 0x1800308.
   */
  private InverseBindingListener yearSpinnerListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // model = selected text of yearSpinner
      java.lang.String model = SpinnerBindings.getSelectedText(yearSpinner);
      PaymentViewModel viewModelLocal = viewModel;
      // viewModel.yearLabel.set(model)
      if (viewModelLocal != null) {
        ObservableField<java.lang.String> viewModelYearLabel = viewModelLocal.yearLabel;
        if (viewModelYearLabel != null) {
          viewModelYearLabel.set(model);
        }
      }
    }
  };
  // pending-change bits, one per observed field; 0x1000000 requests a full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Entry point used with an inflated root: mapBindings walks the view tree into a 20-slot array,
   * indexes 0 to 19, locating tagged views and the id-only views listed in sViewsWithIds.
   */
  public PaymentFormBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  /**
   * Distributes the mapped views: most go to the superclass, while the root and the two
   * TextInputLayouts are kept in this class.
   */
  private PaymentFormBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 23 is the number of observable slots this binding uses, matching the local field ids 0 to 22
    // handled by onFieldChange. The array indexes passed here must line up with the superclass
    // parameter order; for instance index 16 (rgPaymentMode) is passed before 15 (rgPaymentType).
    super(bindingComponent, root, 23
        , (Button) bindings[18]
        , (Button) bindings[19]
        , (LinearLayout) bindings[17]
        , (EditMonetaryText) bindings[13]
        , (EditText) bindings[14]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[12]
        , (RadioButton) bindings[11]
        , (RadioButton) bindings[6]
        , (MultiLineRadioGroup) bindings[16]
        , (MultiLineRadioGroup) bindings[15]
        , (AppCompatSpinner) bindings[1]
        , (AppCompatSpinner) bindings[2]
        , (AppCompatSpinner) bindings[7]
        , (AppCompatSpinner) bindings[3]
        );
    // The tags that let mapBindings find bound views are cleared once the views are held in
    // fields.
    this.amountInput.setTag(null);
    this.noteInput.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextInputLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView8 = (TextInputLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.radioOption3.setTag(null);
    this.radioOption6.setTag(null);
    this.radioOption1.setTag(null);
    this.radioOption2.setTag(null);
    this.radioOption5.setTag(null);
    this.radioOption4.setTag(null);
    this.statusSpinner.setTag(null);
    this.monthSpinner.setTag(null);
    this.categorySpinner.setTag(null);
    this.yearSpinner.setTag(null);
    // Marks the root as owned by this binding so the binding can be looked up from that view.
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first pass finds them all; it also
    // sets the full-rebind bit that installs the text watchers.
    invalidateAll();
  }

  /**
   * Replaces the whole mask with 0x1000000 rather than OR-ing it in. Pending field bits are not
   * lost by this: every mask tested in executeBindings contains 0x1000000, so this one bit makes
   * each read and each view update run.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1000000L;
    }
    // Schedules executeBindings; the mask is already set under the lock by then.
    requestRebind();
  }

  /**
   * Reports true while any bit is set, meaning executeBindings has not yet consumed the last
   * change; with no included layouts there are no child bindings to ask.
   */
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
   * Accepts only variable id 9, the same id setViewModel passes to notifyPropertyChanged; any
   * other id returns false and leaves the binding unchanged. A value that is not a
   * PaymentViewModel fails the cast with a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (9 == variableId) {
      setViewModel((PaymentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x800000 is in every field mask, so a new or null view model makes the next pass re-read
   * all 23 fields and move every observer registration to the new model's fields. It is not in the
   * text-watcher mask, which the watchers do not need since they read viewModel on each call.
   */
  @Override
  public void setViewModel(@Nullable PaymentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x800000L;
    }
    // Notifies observers of this binding that variable 9 changed, before the rebind is requested.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  /**
   * Routes a change from registration slot n to its handler; each handler raises bit 1 << n, for
   * example slot 17 (amount) raises 0x20000 and slot 22 (enabled) raises 0x400000. Unknown slots
   * return false, so no rebind follows.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeValid((ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeFifthError((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeToggle((ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeYearLabel((ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeDaySelection((ObservableField<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeSelected((ObservableField<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeFirstHint((ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeHelperText((ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeYearSelection((ObservableField<java.lang.Integer>) object, fieldId);
      case 9 :
        return onChangeYears((ObservableField<List<java.lang.String>>) object, fieldId);
      case 10 :
        return onChangeMonthSelection((ObservableField<java.lang.Integer>) object, fieldId);
      case 11 :
        return onChangeCategoryLabel((ObservableField<java.lang.String>) object, fieldId);
      case 12 :
        return onChangeSecondError((ObservableField<java.lang.String>) object, fieldId);
      case 13 :
        return onChangeCategories((ObservableField<List<PaymentCategory>>) object, fieldId);
      case 14 :
        return onChangeThirdError((ObservableField<java.lang.String>) object, fieldId);
      case 15 :
        return onChangeChecked((ObservableField<java.lang.Boolean>) object, fieldId);
      case 16 :
        return onChangeMonthLabel((ObservableField<java.lang.String>) object, fieldId);
      case 17 :
        return onChangeAmount((ObservableField<java.lang.String>) object, fieldId);
      case 18 :
        return onChangeVisible((ObservableField<java.lang.Boolean>) object, fieldId);
      case 19 :
        return onChangeFourthError((ObservableField<java.lang.String>) object, fieldId);
      case 20 :
        return onChangeCategoryName((ObservableField<java.lang.String>) object, fieldId);
      case 21 :
        return onChangeDayLabel((ObservableField<java.lang.String>) object, fieldId);
      case 22 :
        return onChangeEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole observable changed
  private boolean onChangeValid(ObservableField<java.lang.Boolean> ViewModelValid, int fieldId) {
    // Any other fieldId reports a change inside the value rather than a replacement of it, and is
    // ignored here by returning false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // True tells the base class a rebind is needed, so it schedules executeBindings.
      return true;
    }
    return false;
  }
  /**
   * The remaining handlers repeat onChangeValid with their own bit; here slot 1 raises 0x2.
   */
  private boolean onChangeFifthError(ObservableField<java.lang.String> ViewModelFifthError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToggle(ObservableField<java.lang.Boolean> ViewModelToggle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeYearLabel(ObservableField<java.lang.String> ViewModelYearLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 raises 0x10, one half of the day spinner's mask 0x1a00010.
   */
  private boolean onChangeDaySelection(ObservableField<java.lang.Integer> ViewModelDaySelection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelected(ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstHint(ObservableField<java.lang.String> ViewModelFirstHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHelperText(ObservableField<java.lang.String> ViewModelHelperText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeYearSelection(ObservableField<java.lang.Integer> ViewModelYearSelection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeYears(ObservableField<List<java.lang.String>> ViewModelYears, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMonthSelection(ObservableField<java.lang.Integer> ViewModelMonthSelection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCategoryLabel(ObservableField<java.lang.String> ViewModelCategoryLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondError(ObservableField<java.lang.String> ViewModelSecondError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCategories(ObservableField<List<PaymentCategory>> ViewModelCategories, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThirdError(ObservableField<java.lang.String> ViewModelThirdError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChecked(ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMonthLabel(ObservableField<java.lang.String> ViewModelMonthLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAmount(ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisible(ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFourthError(ObservableField<java.lang.String> ViewModelFourthError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCategoryName(ObservableField<java.lang.String> ViewModelCategoryName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 21 raises 0x200000, the other half of the day spinner's mask; the two day fields sit in
   * slots 4 and 21, hence that mask's scattered bits.
   */
  private boolean onChangeDayLabel(ObservableField<java.lang.String> ViewModelDayLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnabled(ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Takes a snapshot of the mask and clears it under the lock, so a change that arrives during the
   * pass sets a fresh bit and causes another pass instead of being wiped. The pass then reads only
   * the fields whose masks intersect the snapshot and writes only the matching views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Locals keep their defaults of null or false when the view model or a field is null, which
    // the view updates then apply as empty text, no error or unchecked.
    PaymentViewModel viewModel = this.viewModel;
    boolean viewModelValidValue = false;
    java.lang.String viewModelFifthErrorValue = null;
    boolean viewModelToggleValue = false;
    java.lang.String viewModelYearLabelValue = null;
    java.lang.Integer viewModelYearSelectionValue = null;
    List viewModelYearsValue = null;
    java.lang.Integer viewModelDaySelectionValue = null;
    java.lang.String viewModelDayLabelValue = null;
    boolean viewModelSelectedValue = false;
    java.lang.String viewModelFirstHintValue = null;
    java.lang.String viewModelHelperTextValue = null;
    java.lang.Integer viewModelMonthSelectionValue = null;
    java.lang.String viewModelMonthLabelValue = null;
    java.lang.String viewModelCategoryLabelValue = null;
    List viewModelCategoriesValue = null;
    java.lang.String viewModelCategoryNameValue = null;
    java.lang.String viewModelSecondErrorValue = null;
    java.lang.String viewModelThirdErrorValue = null;
    boolean viewModelCheckedValue = false;
    java.lang.String viewModelAmountValue = null;
    boolean viewModelVisibleValue = false;
    java.lang.String viewModelFourthErrorValue = null;
    boolean viewModelEnabledValue = false;

    // 0x1ffffff covers all 25 bits in use; with none set no field is read, and each update block
    // below is skipped as well.
    if ((dirtyFlags & 0x1ffffffL) != 0) {


        // Each mask joins the field's own bit with 0x800000 (view model replaced) and 0x1000000
        // (full rebind); here 0x1800001 re-reads valid in any of those three cases.
        if ((dirtyFlags & 0x1800001L) != 0) {
                ObservableField<java.lang.Boolean> viewModelValid = null;
                if (viewModel != null) {
                    // read viewModel.valid
                    viewModelValid = viewModel.valid;
                }
                // Moves slot 0's listener onto the current valid field, or drops it when there is
                // none, so later sets on that field arrive as onFieldChange(0, ...).
                updateRegistration(0, viewModelValid);

                // read safeUnbox(viewModel.valid.get())
                viewModelValidValue = safeUnbox(viewModelValid != null ? viewModelValid.get() : null);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
                ObservableField<java.lang.String> viewModelFifthError = null;
                if (viewModel != null) {
                    // read viewModel.fifthError
                    viewModelFifthError = viewModel.fifthError;
                }
                updateRegistration(1, viewModelFifthError);

            // A null field leaves the string null; setError(null) further down then clears
            // radioOption1's error.
            if (viewModelFifthError != null) {
                // read viewModel.fifthError.get()
                viewModelFifthErrorValue = viewModelFifthError.get();
            }
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
                ObservableField<java.lang.Boolean> viewModelToggle = null;
                if (viewModel != null) {
                    // read viewModel.toggle
                    viewModelToggle = viewModel.toggle;
                }
                updateRegistration(2, viewModelToggle);

                // read safeUnbox(viewModel.toggle.get())
                viewModelToggleValue = safeUnbox(viewModelToggle != null ? viewModelToggle.get() : null);
        }
        // Bits 0x8, 0x100 and 0x200 are grouped because yearLabel, yearSelection and years all
        // feed one bindSpinner call, which needs every argument at once; a change in any one
        // re-reads all three.
        if ((dirtyFlags & 0x1800308L) != 0) {
                ObservableField<java.lang.String> viewModelYearLabel = null;
                ObservableField<java.lang.Integer> viewModelYearSelection = null;
                ObservableField<List<java.lang.String>> viewModelYears = null;
                if (viewModel != null) {
                    // read viewModel.yearLabel
                    viewModelYearLabel = viewModel.yearLabel;
                    // read viewModel.yearSelection
                    viewModelYearSelection = viewModel.yearSelection;
                    // read viewModel.years
                    viewModelYears = viewModel.years;
                }
                updateRegistration(3, viewModelYearLabel);
                updateRegistration(8, viewModelYearSelection);
                updateRegistration(9, viewModelYears);

            // Each get is guarded on its own, so a model with yearLabel set but years null still
            // passes its label.
            if (viewModelYearLabel != null) {
                // read viewModel.yearLabel.get()
                viewModelYearLabelValue = viewModelYearLabel.get();
            }
            if (viewModelYearSelection != null) {
                // read viewModel.yearSelection.get()
                viewModelYearSelectionValue = viewModelYearSelection.get();
            }
            if (viewModelYears != null) {
                // read viewModel.years.get()
                viewModelYearsValue = viewModelYears.get();
            }
        }
        // Groups daySelection (0x10) and dayLabel (0x200000) for the status spinner.
        if ((dirtyFlags & 0x1a00010L) != 0) {
                ObservableField<java.lang.Integer> viewModelDaySelection = null;
                ObservableField<java.lang.String> viewModelDayLabel = null;
                if (viewModel != null) {
                    // read viewModel.daySelection
                    viewModelDaySelection = viewModel.daySelection;
                    // read viewModel.dayLabel
                    viewModelDayLabel = viewModel.dayLabel;
                }
                updateRegistration(4, viewModelDaySelection);
                updateRegistration(21, viewModelDayLabel);

            if (viewModelDaySelection != null) {
                // read viewModel.daySelection.get()
                viewModelDaySelectionValue = viewModelDaySelection.get();
            }
            if (viewModelDayLabel != null) {
                // read viewModel.dayLabel.get()
                viewModelDayLabelValue = viewModelDayLabel.get();
            }
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
                ObservableField<java.lang.Boolean> viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(5, viewModelSelected);

                // read safeUnbox(viewModel.selected.get())
                viewModelSelectedValue = safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
                ObservableField<java.lang.String> viewModelFirstHint = null;
                if (viewModel != null) {
                    // read viewModel.firstHint
                    viewModelFirstHint = viewModel.firstHint;
                }
                updateRegistration(6, viewModelFirstHint);

            if (viewModelFirstHint != null) {
                // read viewModel.firstHint.get()
                viewModelFirstHintValue = viewModelFirstHint.get();
            }
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
                ObservableField<java.lang.String> viewModelHelperText = null;
                if (viewModel != null) {
                    // read viewModel.helperText
                    viewModelHelperText = viewModel.helperText;
                }
                updateRegistration(7, viewModelHelperText);

            if (viewModelHelperText != null) {
                // read viewModel.helperText.get()
                viewModelHelperTextValue = viewModelHelperText.get();
            }
        }
        // Groups monthSelection (0x400) and monthLabel (0x10000) for the month spinner.
        if ((dirtyFlags & 0x1810400L) != 0) {
                ObservableField<java.lang.Integer> viewModelMonthSelection = null;
                ObservableField<java.lang.String> viewModelMonthLabel = null;
                if (viewModel != null) {
                    // read viewModel.monthSelection
                    viewModelMonthSelection = viewModel.monthSelection;
                    // read viewModel.monthLabel
                    viewModelMonthLabel = viewModel.monthLabel;
                }
                updateRegistration(10, viewModelMonthSelection);
                updateRegistration(16, viewModelMonthLabel);

            if (viewModelMonthSelection != null) {
                // read viewModel.monthSelection.get()
                viewModelMonthSelectionValue = viewModelMonthSelection.get();
            }
            if (viewModelMonthLabel != null) {
                // read viewModel.monthLabel.get()
                viewModelMonthLabelValue = viewModelMonthLabel.get();
            }
        }
        // Groups categoryLabel (0x800), categories (0x2000) and categoryName (0x100000); for
        // example a new categories list alone (0x2000) still re-reads the two strings.
        if ((dirtyFlags & 0x1902800L) != 0) {
                ObservableField<java.lang.String> viewModelCategoryLabel = null;
                ObservableField<List<PaymentCategory>> viewModelCategories = null;
                ObservableField<java.lang.String> viewModelCategoryName = null;
                if (viewModel != null) {
                    // read viewModel.categoryLabel
                    viewModelCategoryLabel = viewModel.categoryLabel;
                    // read viewModel.categories
                    viewModelCategories = viewModel.categories;
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.categoryName;
                }
                updateRegistration(11, viewModelCategoryLabel);
                updateRegistration(13, viewModelCategories);
                updateRegistration(20, viewModelCategoryName);

            if (viewModelCategoryLabel != null) {
                // read viewModel.categoryLabel.get()
                viewModelCategoryLabelValue = viewModelCategoryLabel.get();
            }
            if (viewModelCategories != null) {
                // read viewModel.categories.get()
                viewModelCategoriesValue = viewModelCategories.get();
            }
            if (viewModelCategoryName != null) {
                // read viewModel.categoryName.get()
                viewModelCategoryNameValue = viewModelCategoryName.get();
            }
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
                ObservableField<java.lang.String> viewModelSecondError = null;
                if (viewModel != null) {
                    // read viewModel.secondError
                    viewModelSecondError = viewModel.secondError;
                }
                updateRegistration(12, viewModelSecondError);

            if (viewModelSecondError != null) {
                // read viewModel.secondError.get()
                viewModelSecondErrorValue = viewModelSecondError.get();
            }
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
                ObservableField<java.lang.String> viewModelThirdError = null;
                if (viewModel != null) {
                    // read viewModel.thirdError
                    viewModelThirdError = viewModel.thirdError;
                }
                updateRegistration(14, viewModelThirdError);

            if (viewModelThirdError != null) {
                // read viewModel.thirdError.get()
                viewModelThirdErrorValue = viewModelThirdError.get();
            }
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelChecked = null;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                updateRegistration(15, viewModelChecked);

                // read safeUnbox(viewModel.checked.get())
                viewModelCheckedValue = safeUnbox(viewModelChecked != null ? viewModelChecked.get() : null);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
                ObservableField<java.lang.String> viewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(17, viewModelAmount);

            if (viewModelAmount != null) {
                // read viewModel.amount.get()
                viewModelAmountValue = viewModelAmount.get();
            }
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                updateRegistration(18, viewModelVisible);

                // read safeUnbox(viewModel.visible.get())
                viewModelVisibleValue = safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
                ObservableField<java.lang.String> viewModelFourthError = null;
                if (viewModel != null) {
                    // read viewModel.fourthError
                    viewModelFourthError = viewModel.fourthError;
                }
                updateRegistration(19, viewModelFourthError);

            if (viewModelFourthError != null) {
                // read viewModel.fourthError.get()
                viewModelFourthErrorValue = viewModelFourthError.get();
            }
        }
        // The enabled bit 0x400000 plus the two shared bits gives 0x1c00000.
        if ((dirtyFlags & 0x1c00000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
                updateRegistration(22, viewModelEnabled);

                // read safeUnbox(viewModel.enabled.get())
                viewModelEnabledValue = safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1820000L) != 0) {
        // TextViewBindingAdapter.setText leaves the view alone when its text already equals the
        // value, which keeps the round trip through firstTextWatcher from looping.
        TextViewBindingAdapter.setText(this.amountInput, viewModelAmountValue);
    }
    if ((dirtyFlags & 0x1800040L) != 0) {
        // amountInput shows firstHint as its error text; a null value clears the error.
        this.amountInput.setError(viewModelFirstHintValue);
    }
    // Only the full-rebind bit installs the two watchers, so this runs on construction and after
    // any invalidateAll, never for a single field change or a new view model.
    if ((dirtyFlags & 0x1000000L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextWatcher);
        TextViewBindingAdapter.setTextWatcher(this.noteInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondTextWatcher);
    }
    if ((dirtyFlags & 0x1800080L) != 0) {
        // noteInput displays helperText, the same field secondTextWatcher writes.
        TextViewBindingAdapter.setText(this.noteInput, viewModelHelperTextValue);
    }
    if ((dirtyFlags & 0x1801000L) != 0) {
        // setError(null) on a TextInputLayout clears its error, which is what a null view model or
        // null secondError produces.
        this.mboundView4.setError(viewModelSecondErrorValue);
    }
    if ((dirtyFlags & 0x1804000L) != 0) {
        this.mboundView8.setError(viewModelThirdErrorValue);
    }
    if ((dirtyFlags & 0x1c00000L) != 0) {
        // The radio buttons are not paired with fields in numeric order: radioOption3 follows
        // enabled, 6 checked, 1 selected, 2 visible, 5 valid and 4 toggle. None of them gets an
        // inverse listener, so clicks are not written back by this binding.
        CompoundButtonBindingAdapter.setChecked(this.radioOption3, viewModelEnabledValue);
    }
    if ((dirtyFlags & 0x1808000L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.radioOption6, viewModelCheckedValue);
    }
    if ((dirtyFlags & 0x1800020L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.radioOption1, viewModelSelectedValue);
    }
    if ((dirtyFlags & 0x1800002L) != 0) {
        // radioOption1 carries both a checked state (field 5) and an error (field 1). They are
        // set under separate masks, so each one changes independently.
        this.radioOption1.setError(viewModelFifthErrorValue);
    }
    if ((dirtyFlags & 0x1840000L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.radioOption2, viewModelVisibleValue);
    }
    if ((dirtyFlags & 0x1880000L) != 0) {
        // radioOption2 likewise takes its checked state from field 18 and its error from field 19.
        this.radioOption2.setError(viewModelFourthErrorValue);
    }
    if ((dirtyFlags & 0x1800001L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.radioOption5, viewModelValidValue);
    }
    if ((dirtyFlags & 0x1800004L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.radioOption4, viewModelToggleValue);
    }
    if ((dirtyFlags & 0x1a00010L) != 0) {
        // Passes fixed entries from R.array.day_entries, a prompt string, dayLabel as the text and
        // daySelection as the position, plus dayTextListener and daySelectionListener for the way
        // back.
        AppCompatSpinner spinner = this.statusSpinner;
        SpinnerBindings.bindSpinner(spinner, null,
                spinner.getResources().getStringArray(R.array.day_entries),
                this.statusSpinner.getResources().getString(R.string.select_day_prompt), viewModelDayLabelValue, null,
                viewModelDaySelectionValue, dayTextListener, null, daySelectionListener);
    }
    if ((dirtyFlags & 0x1810400L) != 0) {
        AppCompatSpinner spinner = this.monthSpinner;
        // Same shape as the status spinner, built from R.array.month_entries and the two month
        // fields.
        SpinnerBindings.bindSpinner(spinner, null,
                spinner.getResources().getStringArray(R.array.month_entries),
                this.monthSpinner.getResources().getString(R.string.select_month_prompt), viewModelMonthLabelValue, null,
                viewModelMonthSelectionValue, monthSpinnerListener, null, monthSelectionListener);
    }
    if ((dirtyFlags & 0x1902800L) != 0) {
        AppCompatSpinner spinner = this.categorySpinner;
        // Unlike the others, it gets its items from the categories list instead of a resource
        // array and passes categoryLabel with categoryTextListener in the value slots; its
        // position argument and position listener are null.
        SpinnerBindings.bindSpinner(spinner, viewModelCategoriesValue, null,
                spinner.getResources().getString(R.string.select_category), viewModelCategoryNameValue, viewModelCategoryLabelValue, null,
                categorySpinnerListener, categoryTextListener, null);
    }
    if ((dirtyFlags & 0x1800308L) != 0) {
        AppCompatSpinner spinner = this.yearSpinner;
        // Gets its items from the years list, with yearLabel and yearSelection as text and
        // position; if years is null the list argument is null too.
        SpinnerBindings.bindSpinner(spinner, viewModelYearsValue, null,
                spinner.getResources().getString(R.string.select_year_prompt), viewModelYearLabelValue, null,
                viewModelYearSelectionValue, yearSpinnerListener, null, yearSelectionListener);
    }
  }

}
