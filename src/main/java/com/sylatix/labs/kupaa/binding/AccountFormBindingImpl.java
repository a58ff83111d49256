/*
 * Keeps an account form (two text inputs, a text input layout, a spinner and a header text) in
 * step with eight ObservableFields of a SchoolLiquidationViewModel, and writes the spinner
 * selection and the monetary input's text back into that model. Field changes and a new view model
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the fields whose groups are dirty, re-registers listeners on them and updates just
 * the matching views. The first pass binds everything because bit 0x200, set by the constructor's
 * invalidateAll, is part of every group mask.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.viewmodel3.SchoolLiquidationViewModel;
import com.sylatix.labs.kupaa.model.transients.SchoolAccount;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;
import com.sylatix.labs.kupaa.views.custom.EditMonetaryText;

import java.util.List;

public class AccountFormBindingImpl extends FormBindingBase2 {

  /**
   * Slots 6, 7 and 8 of the bindings array are found by view id. Slots 0 to 5 are not listed, so
   * mapBindings finds them through their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent_layout, 6);
    sViewsWithIds.put(R.id.textView15, 7);
    sViewsWithIds.put(R.id.btnSubmit, 8);
  }

  private final LinearLayout rootLayout;
  /**
   * Inverse listener for the spinner: it stores the current selection in the view model's
   * selectedAccountId, and does nothing if the model or that field is null. The set notifies local
   * field 6, which marks 0x40 and rebinds the spinner.
   */
  private InverseBindingListener spinnerWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String str1 = SpinnerBindings.getSpinnerValue(currencySpinner);
      SchoolLiquidationViewModel viewModel = mViewModel;
      boolean i = viewModel != null;

      ObservableField<String> observableField;
      if (i != false) {
        observableField = viewModel.getSelectedAccountId();
        boolean j = observableField != null;
        if (j != false) {
          observableField.set(str1);
        }
      }
    }
  };

  /**
   * Copies the monetary input's text into the view model's amount. That set notifies local field
   * 2, which marks 0x4 and rewrites the same text through the 0x304 group.
   */
  private InverseBindingListener textWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String str = TextViewBindingAdapter.getTextString(monetaryInput);
      SchoolLiquidationViewModel viewModel = mViewModel;
      boolean i = viewModel != null;

      ObservableField<String> observableField;
      if (i != false) {
        observableField = viewModel.getAmount();
        boolean j = observableField != null;
        if (j != false) {
          observableField.set(str);
        }
      }
    }
  };
  /**
   * Pending-change bits, read and written only under synchronized(this). The constructor's
   * invalidateAll replaces the initial -1 with 0x200.
   */
  private long dirtyFlags = -1L;

  /**
   * mapBindings collects nine views (slots 0 to 8) from the root and passes the array to the
   * private constructor.
   */
  public AccountFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 9,
        sIncludes, sViewsWithIds));
  }

  private AccountFormBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 8 gives one slot for each updateRegistration id (0 to 7) used in
    // executeBindings. Each array slot is cast to the view type the base class expects, so slot
    // order must match sViewsWithIds and the layout's tags.
    super(bindingComponent, root, 8,
        (Button) bindings[8],
        (EditText) bindings[5],
        (TextInputLayout) bindings[2],
        (LinearLayout) bindings[6],
        (AppCompatSpinner) bindings[3],
        (TextView) bindings[7],
        (TextView) bindings[1],
        (EditMonetaryText) bindings[4]);
    // Clears the binding tags that mapBindings read, so the views keep no leftover tag.
    this.amountInput.setTag(null);
    this.amountLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.currencySpinner.setTag(null);
    this.headerText.setTag(null);
    this.monetaryInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x200 instead of or-ing it in. Every group mask in executeBindings includes 0x200,
      // so the next pass still refreshes every view and also attaches the text watcher.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means executeBindings has work left. Reading under the same lock the writers
      // use gives a consistent value.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 9 is the id that setViewModel reports through notifyPropertyChanged. Any other id returns
    // false, telling the caller the variable is not part of this layout.
    if (9 == variableId) {
      setViewModel((SchoolLiquidationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 transactionMessage, 1
    // availableBalance, 2 amount, 3 amountError, 4 accountName, 5 accounts, 6 selectedAccountId, 7
    // accountError. Each case sets bit 1 << id, and unknown ids return false, so no rebind is
    // requested.
    switch (localFieldId) {
      case 0:
        return onChangeValue((ObservableField) object, fieldId);
      case 1:
        return onChangeHint((ObservableField) object, fieldId);
      case 2:
        return onChangeLabel((ObservableField) object, fieldId);
      case 3:
        return onChangeDescription((ObservableField) object, fieldId);
      case 4:
        return onChangeError((ObservableField) object, fieldId);
      case 5:
        return onChangeAccounts((ObservableField) object, fieldId);
      case 6:
        return onChangeBalance((ObservableField) object, fieldId);
      case 7:
        return onChangeTitle((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeValue(ObservableField<String> object, int fieldId) {
    // fieldId 0 is the whole-value change that ObservableField.set reports. Any other property id
    // is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHint(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLabel(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDescription(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeError(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAccounts(ObservableField<List<SchoolAccount>> object, int fieldId) {
    // Same rule for the account list: only a whole-value change marks 0x20.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBalance(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(SchoolLiquidationViewModel Variable) {
    // The model is assigned before the bit is set, so a pass triggered by 0x100 sees it. 0x100 is
    // in every group mask, so every field is fetched from the new model and its listener is moved
    // there.
    mViewModel = Variable;
    synchronized (this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the bits under the lock, so a change arriving during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SchoolLiquidationViewModel viewModel = mViewModel;

    ObservableField<String> transactionMessage = null;
    ObservableField<String> availableBalance = null;
    ObservableField<String> amount = null;
    ObservableField<String> amountError = null;
    ObservableField<String> accountName = null;
    ObservableField<List<SchoolAccount>> accounts = null;
    ObservableField<String> selectedAccountId = null;
    ObservableField<String> accountError = null;

    String transactionMessageGet = null;
    String availableBalanceGet = null;
    String amountGet = null;
    String amountErrorGet = null;
    String accountNameGet = null;
    List<SchoolAccount> accountsGet = null;
    String selectedAccountIdGet = null;
    String accountErrorGet = null;

    // bits 0x1-0x80 mark changed observable fields, 0x100 a new view model, 0x200 a full rebind
    if ((dirtyFlags & 0x3ffL) != 0) {
      // Each group mask is the field's own bit plus 0x100 and 0x200. For example, an amount change
      // sets only 0x4, so only the 0x304 read and its view write run. updateRegistration also runs
      // with a null field, so without a model the old listener is dropped and the views receive
      // null.
      if ((dirtyFlags & 0x301L) != 0) {
        if (viewModel != null) {
          transactionMessage = viewModel.getTransactionMessage();
        }
        updateRegistration(0, transactionMessage);

        if (transactionMessage != null) {
          transactionMessageGet = transactionMessage.get();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {
        if (viewModel != null) {
          availableBalance = viewModel.getAvailableBalance();
        }
        updateRegistration(1, availableBalance);

        if (availableBalance != null) {
          availableBalanceGet = availableBalance.get();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {
        if (viewModel != null) {
          amount = viewModel.getAmount();
        }
        updateRegistration(2, amount);

        if (amount != null) {
          amountGet = amount.get();
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {
        if (viewModel != null) {
          amountError = viewModel.getAmountError();
        }
        updateRegistration(3, amountError);

        if (amountError != null) {
          amountErrorGet = amountError.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {
        if (viewModel != null) {
          accountName = viewModel.getAccountName();
        }
        updateRegistration(4, accountName);

        if (accountName != null) {
          accountNameGet = accountName.get();
        }
      }
      // accounts and selectedAccountId share one group (0x20 | 0x40 | 0x300) because bindSpinner
      // needs the list and the selection together. A change to either one re-reads both.
      if ((dirtyFlags & 0x360L) != 0) {
        if (viewModel != null) {
          accounts = viewModel.getAccounts();
          selectedAccountId = viewModel.getSelectedAccountId();
        }
        updateRegistration(5, accounts);
        updateRegistration(6, selectedAccountId);

        if (accounts != null) {
          accountsGet = accounts.get();
        }
        if (selectedAccountId != null) {
          selectedAccountIdGet = selectedAccountId.get();
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {
        if (viewModel != null) {
          accountError = viewModel.getAccountError();
        }
        updateRegistration(7, accountError);

        if (accountError != null) {
          accountErrorGet = accountError.get();
        }
      }
    }
    // View writes use the same masks as the reads above, so every value written here was fetched
    // in this pass.
    if ((dirtyFlags & 0x310L) != 0) {
      TextViewBindingAdapter.setText(this.amountInput, accountNameGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      this.amountInput.setError(transactionMessageGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      this.amountLayout.setError(accountErrorGet);
    }
    if ((dirtyFlags & 0x360L) != 0) {
      // The prompt string is read from resources on each spinner bind. spinnerWatcher is passed
      // along so user selections flow back into selectedAccountId.
      SpinnerBindings.bindSpinner(this.currencySpinner, accountsGet,
          null,
          this.currencySpinner.getResources().getString(R.string.select_destination_account),
          null, selectedAccountIdGet,
          null,
          null,
          spinnerWatcher,
          null);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      TextViewBindingAdapter.setText(this.headerText, availableBalanceGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      TextViewBindingAdapter.setText(this.monetaryInput, amountGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      this.monetaryInput.setError(amountErrorGet);
    }
    // The watcher is attached only on a full rebind (0x200), not when the model changes, because
    // textWatcher reads mViewModel each time it fires.
    if ((dirtyFlags & 0x200L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.monetaryInput,
          null,
          null,
          null,
          textWatcher);
    }
  }
}
