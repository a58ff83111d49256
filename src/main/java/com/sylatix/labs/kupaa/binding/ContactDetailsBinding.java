/*
 * Keeps a contact form in step with a GuardianViewModel in both directions. setModel and each
 * observed ObservableField set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings then takes and clears those bits, rereads only the fields whose masks they hit,
 * and writes the values into the inputs, phone layout, error layout and spinner. The first pass is
 * flagged 0x8000 by invalidateAll from the constructor. It also attaches the inverse listeners
 * that copy user edits back into the model, and the click listener that calls clearBirthday. Field
 * names and view names often differ, so follow the masks, not the names.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.listener2.PositionClickListener;
import com.sylatix.labs.kupaa.model.Country;
import com.sylatix.labs.kupaa.presentation.student.GuardianViewModel;
import com.sylatix.labs.kupaa.utils.PhoneInputBindings;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;
import com.sylatix.labs.kupaa.views.custom.PhoneInputLayout;

import java.util.List;

/**
 * Implements PositionClickCallback so the PositionClickListener built in the constructor routes
 * cancelButton clicks to onItemClick.
 */
public class ContactDetailsBinding extends PaymentFormBinding3  implements PositionClickListener.PositionClickCallback {
  /**
   * No included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Extra id lookup for mapBindings: the view with id btnAction fills slot 9 of the bindings
   * array, which becomes the first Button argument of the super constructor.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.btnAction, 9);
  }
  private final LinearLayout containerLayout;
  /**
   * Slot 5 view; executeBindings uses it only to show cityField's value as an error.
   */
  private final TextInputLayout errorLayout;
  /**
   * Built once in the constructor and attached to cancelButton on the 0x8000 pass.
   */
  private final View.OnClickListener clickListener;
  // Inverse binding listeners: push the edited view values back into the model
  private InverseBindingListener firstFieldListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Each listener drops the edit when no model is set or its target field is null. This one
      // copies nameInput's text into phoneErrorField, the same field that sets nameInput's
      // text on a rebind.
      String value = TextViewBindingAdapter.getTextString(nameInput);
      GuardianViewModel model = ContactDetailsBinding.this.model;
      boolean androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1 = (model) != (null);
      if (androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1) {
        ObservableField<String> androidDatabindingInverseBindingSourceValue = ((model.phoneErrorField()));
        if (androidDatabindingInverseBindingSourceValue != null) {
          androidDatabindingInverseBindingSourceValue.set(value);
        }
      }
    }
  };
  private InverseBindingListener secondFieldListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // phoneLayout's number goes into nameField, which feeds bindPhoneInput again on the next
      // pass.
      String value = PhoneInputBindings.getPhoneNumber(phoneLayout);
      GuardianViewModel model = ContactDetailsBinding.this.model;
      boolean androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1 = (model) != (null);
      if (androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1) {
        ObservableField<String> androidDatabindingInverseBindingSourceValue = ((model.nameField()));
        if (androidDatabindingInverseBindingSourceValue != null) {
          androidDatabindingInverseBindingSourceValue.set(value);
        }
      }
    }
  };
  /**
   * Copies firstInput's text into postcodeField, which also sets firstInput's text under mask
   * 0xc100, so an edit comes back to the same view on the next pass.
   */
  private InverseBindingListener thirdFieldListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String value = TextViewBindingAdapter.getTextString(firstInput);
      GuardianViewModel model = ContactDetailsBinding.this.model;
      boolean androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1 = (model) != (null);
      if (androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1) {
        ObservableField<String> androidDatabindingInverseBindingSourceValue = ((model.postcodeField()));
        if (androidDatabindingInverseBindingSourceValue != null) {
          androidDatabindingInverseBindingSourceValue.set(value);
        }
      }
    }
  };
  /**
   * Copies secondInput's text into phoneField, which sets secondInput's text again under mask
   * 0xc200.
   */
  private InverseBindingListener fourthFieldListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String value = TextViewBindingAdapter.getTextString(secondInput);
      GuardianViewModel model = ContactDetailsBinding.this.model;
      boolean androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1 = (model) != (null);
      if (androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1) {
        ObservableField<String> androidDatabindingInverseBindingSourceValue = ((model.phoneField()));
        if (androidDatabindingInverseBindingSourceValue != null) {
          androidDatabindingInverseBindingSourceValue.set(value);
        }
      }
    }
  };
  /**
   * Copies thirdInput's text into emailField, the value that fills thirdInput under mask 0xc008.
   */
  private InverseBindingListener fifthFieldListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String value = TextViewBindingAdapter.getTextString(thirdInput);
      GuardianViewModel model = ContactDetailsBinding.this.model;
      boolean androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1 = (model) != (null);
      if (androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1) {
        ObservableField<String> androidDatabindingInverseBindingSourceValue = ((model.emailField()));
        if (androidDatabindingInverseBindingSourceValue != null) {
          androidDatabindingInverseBindingSourceValue.set(value);
        }
      }
    }
  };
  /**
   * Copies the spinner's selected text into notesField, which bindSpinner receives again under
   * mask 0xc040.
   */
  private InverseBindingListener spinnerListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String value = SpinnerBindings.getSelectedText(countrySpinner);
      GuardianViewModel model = ContactDetailsBinding.this.model;
      boolean androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1 = (model) != (null);
      if (androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1) {
        ObservableField<String> androidDatabindingInverseBindingSourceValue = ((model.notesField()));
        if (androidDatabindingInverseBindingSourceValue != null) {
          androidDatabindingInverseBindingSourceValue.set(value);
        }
      }
    }
  };

  public ContactDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // 10 is the size of the bindings array, slots 0 through 9, matching the highest index the
    // private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
  }
  private ContactDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 14 observable slots, matching the updateRegistration ids 0 through 13 in executeBindings and
    // the cases of onFieldChange.
    super(bindingComponent, root, 14
        , (Button) bindings[9]
        , (Button) bindings[8]
        , (EditText) bindings[7]
        , (PhoneInputLayout) bindings[3]
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[6]
        , (AppCompatSpinner) bindings[4]
        );
    // Tags on the mapped views are reset to null, and setRootTag then ties the root view to this
    // binding.
    this.cancelButton.setTag(null);
    this.nameInput.setTag(null);
    this.phoneLayout.setTag(null);
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    this.thirdInput.setTag(null);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.errorLayout = (TextInputLayout) bindings[5];
    this.errorLayout.setTag(null);
    this.countrySpinner.setTag(null);
    setRootTag(root);
    // onItemClick reads neither the position 1 nor the view, so every click through this listener
    // does the same thing.
    clickListener = new PositionClickListener(this, 1);
    // Must run after clickListener is built, because the 0x8000 pass it triggers hands
    // clickListener to cancelButton.
    invalidateAll();
  }
  @Override
  public final void onItemClick(int position, View view) {
    // Copies model to a local so the null check and clearBirthday use the same reference even if
    // setModel swaps it in between.
    GuardianViewModel model = this.model;
    boolean androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1 = (model) != (null);
    if (androidDatabindingViewDataBindingSafeUnboxJavaLangBooleanModel1) {
      model.clearBirthday();
    }
  }
  @Override
  public void setModel( GuardianViewModel Model) {
    this.model = Model;
    // Bit 0x4000 is in every read mask, so the next pass refetches all fourteen fields from the
    // new model and moves each registration to them. With a null model every value read is null,
    // and the views and adapters receive null.
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    // Reports variable id 9, the same id setVariable accepts.
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, and each case turns
    // it into its own dirty bit, 1 << slot; for example, slot 13 gives 0x2000. Unknown slots
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFirstName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelLastName((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelName((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelNameHint((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelCountries((ObservableField<List<Country>>) object, fieldId);
      case 6 :
        return onChangeViewModelNotes((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeViewModelRelation((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeViewModelPostcode((ObservableField<String>) object, fieldId);
      case 9 :
        return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
      case 10 :
        return onChangeViewModelEmailError((ObservableField<String>) object, fieldId);
      case 11 :
        return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
      case 12 :
        return onChangeViewModelCity((ObservableField<String>) object, fieldId);
      case 13 :
        return onChangeViewModelPhoneError((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Every onChange helper has this shape. Only fieldId 0, the id ObservableField.set reports for a
   * whole-value change, sets the slot's bit, under the lock executeBindings uses to read and clear
   * mDirtyFlags. A true result asks for a rebind, and other ids return false. Bit 0x1 drives
   * secondInput's error.
   */
  private boolean onChangeViewModelFirstName(ObservableField<String> ViewModelFirstName, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x2: lastNameField becomes thirdInput's error.
   */
  private boolean onChangeViewModelLastName(ObservableField<String> ViewModelLastName, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x4: nameField is one of three values passed together to bindPhoneInput.
   */
  private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x8: emailField becomes thirdInput's text.
   */
  private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x10: nameHintField becomes nameInput's error.
   */
  private boolean onChangeViewModelNameHint(ObservableField<String> ViewModelNameHint, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x20: the country list goes to bindPhoneInput along with name and emailError.
   */
  private boolean onChangeViewModelCountries(ObservableField<List<Country>> ViewModelCountries, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x40: notesField is handed to bindSpinner for countrySpinner.
   */
  private boolean onChangeViewModelNotes(ObservableField<String> ViewModelNotes, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x80: relationField becomes firstInput's error.
   */
  private boolean onChangeViewModelRelation(ObservableField<String> ViewModelRelation, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x100: postcodeField becomes firstInput's text.
   */
  private boolean onChangeViewModelPostcode(ObservableField<String> ViewModelPostcode, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x200: phoneField becomes secondInput's text.
   */
  private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x400: emailErrorField is the last value bindPhoneInput receives.
   */
  private boolean onChangeViewModelEmailError(ObservableField<String> ViewModelEmailError, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x400L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x800: addressField becomes phoneLayout's error.
   */
  private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x800L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x1000: cityField becomes errorLayout's error.
   */
  private boolean onChangeViewModelCity(ObservableField<String> ViewModelCity, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x2000: phoneErrorField sets nameInput's text and cancelButton's visibility.
   */
  private boolean onChangeViewModelPhoneError(ObservableField<String> ViewModelPhoneError, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    return false;
  }

  /**
   * Model reads come first, each guarded by its mask, and view writes follow in a second set of
   * blocks guarded by the same masks. A local left null by a skipped read is therefore never
   * written to a view.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the pending bits and clears them in one locked step. A change that arrives during this
    // pass sets fresh bits and is handled by a later pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelPhoneError = null;
     int viewModelPhoneErrorVisibility = 0;
     java.lang.String viewModelName = null;
     java.lang.String viewModelCity = null;
     java.lang.String viewModelFirstName = null;
     java.util.List<com.sylatix.labs.kupaa.model.Country> viewModelCountries = null;
     java.lang.String viewModelEmailError = null;
     java.lang.String viewModelPostcode = null;
     java.lang.String viewModelNameHint = null;
     GuardianViewModel model = this.model;
     java.lang.String viewModelAddress = null;
     java.lang.String viewModelPhone = null;
     java.lang.String viewModelNotes = null;
     java.lang.String viewModelEmail = null;
     java.lang.String viewModelLastName = null;
     java.lang.String viewModelRelation = null;

    // Every read mask lies within bits 0 to 15, so this skips all model reads when none of them is
    // set.
    if ((dirtyFlags & 0xffffL) != 0) {
      if ((dirtyFlags & 0xc001L) != 0) {
        ObservableField<String> firstNameField = (model != null ? model.firstNameField() : null);
        // Points slot 0's listener at the current field object, so after a model change the old
        // model's field is no longer watched.
        updateRegistration(0, firstNameField);
        viewModelFirstName = (firstNameField != null ? firstNameField.get() : null);
      }
      if ((dirtyFlags & 0xc002L) != 0) {
        ObservableField<String> lastNameField = (model != null ? model.lastNameField() : null);
        updateRegistration(1, lastNameField);
        viewModelLastName = (lastNameField != null ? lastNameField.get() : null);
      }
      // name, countries and emailError share one mask because they feed a single bindPhoneInput
      // call. For example, emailErrorField.set(...) sets 0x400; since 0x400 & 0xc424 != 0, all
      // three are reread and passed together.
      if ((dirtyFlags & 0xc424L) != 0) {
        ObservableField<String> nameField = (model != null ? model.nameField() : null);
        ObservableField<List<Country>> countriesField = (model != null ? model.countriesField() : null);
        ObservableField<String> emailErrorField = (model != null ? model.emailErrorField() : null);

        updateRegistration(2, nameField);
        updateRegistration(5, countriesField);
        updateRegistration(10, emailErrorField);

        viewModelName = (nameField != null ? nameField.get() : null);
        viewModelCountries = (countriesField != null ? countriesField.get() : null);
        viewModelEmailError = (emailErrorField != null ? emailErrorField.get() : null);
      }
      if ((dirtyFlags & 0xc008L) != 0) {
        ObservableField<String> emailField = (model != null ? model.emailField() : null);
        updateRegistration(3, emailField);
        viewModelEmail = (emailField != null ? emailField.get() : null);
      }
      if ((dirtyFlags & 0xc010L) != 0) {
        ObservableField<String> nameHintField = (model != null ? model.nameHintField() : null);

        updateRegistration(4, nameHintField);

        viewModelNameHint = (nameHintField != null ? nameHintField.get() : null);
      }
      if ((dirtyFlags & 0xc040L) != 0) {
        ObservableField<String> notesField = (model != null ? model.notesField() : null);
        updateRegistration(6, notesField);
        viewModelNotes = (notesField != null ? notesField.get() : null);
      }
      if ((dirtyFlags & 0xc080L) != 0) {
        ObservableField<String> relationField = (model != null ? model.relationField() : null);
        updateRegistration(7, relationField);
        viewModelRelation = (relationField != null ? relationField.get() : null);
      }
      if ((dirtyFlags & 0xc100L) != 0) {
        ObservableField<String> postcodeField = (model != null ? model.postcodeField() : null);
        updateRegistration(8, postcodeField);
        viewModelPostcode = (postcodeField != null ? postcodeField.get() : null);
      }
      if ((dirtyFlags & 0xc200L) != 0) {
        ObservableField<String> phoneField = (model != null ? model.phoneField() : null);
        updateRegistration(9, phoneField);
        viewModelPhone = (phoneField != null ? phoneField.get() : null);
      }
      if ((dirtyFlags & 0xc800L) != 0) {
        ObservableField<String> addressField = (model != null ? model.addressField() : null);
        updateRegistration(11, addressField);
        viewModelAddress = (addressField != null ? addressField.get() : null);
      }
      if ((dirtyFlags & 0xd000L) != 0) {
        ObservableField<String> cityField = (model != null ? model.cityField() : null);
        updateRegistration(12, cityField);
        viewModelCity = (cityField != null ? cityField.get() : null);
      }
      if ((dirtyFlags & 0xe000L) != 0) {
        ObservableField<String> phoneErrorField = (model != null ? model.phoneErrorField() : null);
        updateRegistration(13, phoneErrorField);
        viewModelPhoneError = (phoneErrorField != null ? phoneErrorField.get() : null);
        // phoneError drives both cancelButton's visibility and nameInput's text, so both are
        // updated under 0xe000.
        boolean viewModelPhoneErrorIsNull = (viewModelPhoneError == null);
        if((dirtyFlags & 0xe000L) != 0) {
          if(viewModelPhoneErrorIsNull) {
            dirtyFlags |= 0x20000L;
          }
          else {
            dirtyFlags |= 0x10000L;
          }
        }

        // the button is only shown while the value is set
        viewModelPhoneErrorVisibility = ((viewModelPhoneErrorIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }
    // Bit 0x8000 comes only from invalidateAll. The click listener and four text watchers are
    // attached on the first pass and after any later invalidateAll, but not on setModel.
    if ((dirtyFlags & 0x8000L) != 0) {
      this.cancelButton.setOnClickListener(clickListener);
      // Each listener reads the binding's model when it fires, so the watchers keep working after
      // a later setModel without being attached again.
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, firstFieldListener);
      TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, thirdFieldListener);
      TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, fourthFieldListener);
      TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, fifthFieldListener);
    }
    if ((dirtyFlags & 0xe000L) != 0) {
      this.cancelButton.setVisibility(viewModelPhoneErrorVisibility);
      TextViewBindingAdapter.setText(this.nameInput, viewModelPhoneError);
    }
    // setError(null) clears the error, so a null nameHint removes any error shown on nameInput.
    if ((dirtyFlags & 0xc010L) != 0) {
      this.nameInput.setError(viewModelNameHint);
    }
    if ((dirtyFlags & 0xc800L) != 0) {
      this.phoneLayout.setError(viewModelAddress);
    }
    if ((dirtyFlags & 0xc424L) != 0) {
      // secondFieldListener is passed here rather than in the 0x8000 block, so phoneLayout's
      // write-back is attached again whenever name, countries or emailError change.
      PhoneInputBindings.bindPhoneInput(this.phoneLayout, viewModelCountries, viewModelName, secondFieldListener, viewModelEmailError);
    }
    // Each input's text and error come from different fields under separate masks, here postcode
    // and relation, so one can change without rewriting the other.
    if ((dirtyFlags & 0xc100L) != 0) {
      TextViewBindingAdapter.setText(this.firstInput, viewModelPostcode);
    }
    if ((dirtyFlags & 0xc080L) != 0) {
      this.firstInput.setError(viewModelRelation);
    }
    if ((dirtyFlags & 0xc200L) != 0) {
      TextViewBindingAdapter.setText(this.secondInput, viewModelPhone);
    }
    if ((dirtyFlags & 0xc001L) != 0) {
      this.secondInput.setError(viewModelFirstName);
    }
    if ((dirtyFlags & 0xc008L) != 0) {
      TextViewBindingAdapter.setText(this.thirdInput, viewModelEmail);
    }
    if ((dirtyFlags & 0xc002L) != 0) {
      this.thirdInput.setError(viewModelLastName);
    }
    // errorLayout only ever shows cityField's value as its error.
    if ((dirtyFlags & 0xd000L) != 0) {
      this.errorLayout.setError(viewModelCity);
    }
    if ((dirtyFlags & 0xc040L) != 0) {
      // Whenever notesField, the model or the first pass flags it, bindSpinner gets the
      // relationship_filter string array from resources, notesField's value and spinnerListener.
      AppCompatSpinner spinner = this.countrySpinner;
      SpinnerBindings.bindSpinner(spinner, null, spinner.getResources().getStringArray(R.array.relationship_filter), null, viewModelNotes, null, null, spinnerListener, null, null);
    }
  }
  /**
   * True while any bit is set, including bits set after the last pass began; the check holds the
   * same lock as the writers.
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
   * Only id 9 is accepted and routed to setModel; any other id returns false and changes nothing.
   * A value that is not a GuardianViewModel throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (9 == variableId) {
      setModel((GuardianViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  /**
   * Assigning 0x8000 instead of OR-ing drops other pending bits without loss. Every read mask in
   * executeBindings includes 0x8000, so the pass rereads everything.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8000L;
    }
    requestRebind();
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8000
   * before any pass. It is read and changed only inside synchronized(this).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.firstName
      flag 1 (0x2L): model.lastName
      flag 2 (0x4L): model.name
      flag 3 (0x8L): model.email
      flag 4 (0x10L): model.nameHint
      flag 5 (0x20L): model.countries
      flag 6 (0x40L): model.notes
      flag 7 (0x80L): model.relation
      flag 8 (0x100L): model.postcode
      flag 9 (0x200L): model.phone
      flag 10 (0x400L): model.emailError
      flag 11 (0x800L): model.address
      flag 12 (0x1000L): model.city
      flag 13 (0x2000L): model.phoneError
      flag 14 (0x4000L): model
      flag 15 (0x8000L): null
      flag 16 (0x10000L): model.phoneError != null, View.VISIBLE
      flag 17 (0x20000L): model.phoneError == null, View.GONE
    flag mapping end*/
}
