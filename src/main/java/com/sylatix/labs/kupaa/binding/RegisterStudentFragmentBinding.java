/*
 * Keeps the student registration form in step with a StudentFormViewModel2: six text inputs, eight
 * radio buttons and two spinners. A new view model, a field change or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots the bits, re-reads only the
 * affected fields and pushes texts, checked states, errors and spinner lists to the views.
 * FieldListener carries edits back: text watchers for the inputs are attached on a full rebind,
 * and the spinner listeners go to SpinnerBindings with each spinner bind.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.presentation.student.StudentFormViewModel2;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;

import java.util.List;

/**
 * Binds a StudentFormViewModel2 to the student form. Local field ids: 0-5 the six texts (last
 * name, other names, NIN, birthday, district, residence), 6-11 their errors, 12-19 the eight radio
 * flags (christian, muslim, other religion, female, male, day, boarding, half day), 20 gender
 * error, 21 student type error, 22-24 class streams, class stream id and class error, 25-27
 * fundings, funding id and funding error. Field id n owns dirty bit 1 << n; 1 << 28 marks a new
 * view model and 1 << 29 a full rebind.
 */
public class RegisterStudentFragmentBinding extends PaymentFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 19 to 24 are the layout, the three radio groups and the back and next buttons
        // passed to the superclass; slots 0 to 18 are the root and the bound views.
        sViewsWithIds.put(R.id.linearLayout2, 19);
        sViewsWithIds.put(R.id.rdgReligion, 20);
        sViewsWithIds.put(R.id.rdgGender, 21);
        sViewsWithIds.put(R.id.rdgDayOrBoarding, 22);
        sViewsWithIds.put(R.id.btnBack, 23);
        sViewsWithIds.put(R.id.btnNext, 24);
    }
    /**
     * Bit 28 marks a new view model and bit 29 a full rebind; either one makes every field dirty.
     */
    private static final long MODEL_OR_ALL = 0x30000000L;
    private final View rootView;
    private final TextInputLayout classLayout;
    private final TextInputLayout fundingLayout;
    private final EditText[] textInputs;
    private final RadioButton[] radios;
    /**
     * Index i writes input i back into the field with local id i.
     */
    private final InverseBindingListener[] textListeners = new InverseBindingListener[6];
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to bit 29.
     */
    private long mDirtyFlags = -1L;

    /**
     * Writes the typed text of input n, or the selected spinner value for n = 22 (class) and
     * n = 25 (funding), back into the view model field with local id n (class and funding ids are
     * n + 1). Nothing is written while no view model is set.
     */
    private class FieldListener implements InverseBindingListener {
        private final int n;

        FieldListener(int n) {
            this.n = n;
        }

        @Override
        public void onChange() {
            StudentFormViewModel2 viewModel = RegisterStudentFragmentBinding.this.viewModel;
            if (viewModel == null) {
                return;
            }
            ObservableField<String> field;
            String value;
            // Ids 0 to 5 are texts; any larger id is treated as a spinner, with 22 meaning class
            // and every other value funding.
            if (n < 6) {
                field = textFields(viewModel)[n];
                value = TextViewBindingAdapter.getTextString(textInputs[n]);
            } else {
                // Selections go to the id fields (local ids 23 and 26), not to the list fields at
                // 22 and 25.
                field = n == 22 ? viewModel.getClassStreamId() : viewModel.getFundingId();
                value = SpinnerBindings.getSpinnerValue(n == 22 ? firstSpinner : secondSpinner);
            }
            if (field != null) {
                field.set(value);
            }
        }
    }

    private final InverseBindingListener classStreamListener = new FieldListener(22);
    private final InverseBindingListener fundingListener = new FieldListener(25);

    public RegisterStudentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: 0 is the root, 1 to 6 the texts, 7 to 14 the radios, 15 and 17 the spinners,
        // 16 and 18 their TextInputLayouts, and 19 to 24 the views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private RegisterStudentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 local fields, one for each observable slot 0 to 27; dirty bits 28 and 29 lie above
        // them.
        super(bindingComponent, root, 28, (Button) bindings[23], (Button) bindings[24],
                (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4],
                (EditText) bindings[5], (EditText) bindings[6], (LinearLayout) bindings[19],
                (RadioButton) bindings[7], (RadioButton) bindings[8], (RadioButton) bindings[9],
                (RadioButton) bindings[10], (RadioButton) bindings[11], (RadioGroup) bindings[20],
                (RadioGroup) bindings[21], (RadioGroup) bindings[22], (RadioButton) bindings[12],
                (RadioButton) bindings[13], (RadioButton) bindings[14], (AppCompatSpinner) bindings[15],
                (AppCompatSpinner) bindings[17]);
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        this.classLayout = (TextInputLayout) bindings[16];
        this.classLayout.setTag(null);
        this.fundingLayout = (TextInputLayout) bindings[18];
        this.fundingLayout.setTag(null);
        // Order must match textFields and local ids 0 to 5, because index i links the input, its
        // field, error slot 6 + i and listener i.
        this.textInputs = new EditText[] {firstEditText, secondEditText, thirdEditText, birthdayInput, fifthEditText, sixthEditText};
        // Order must match local ids 12 to 19, so radios[i] shows field 12 + i.
        this.radios = new RadioButton[] {firstRadioButton, secondRadioButton, thirdRadioButton, fourthRadioButton,
                fifthRadioButton, sixthRadioButton, seventhRadioButton, eighthRadioButton};
        for (int i = 0; i < 6; i++) {
            textInputs[i].setTag(null);
            textListeners[i] = new FieldListener(i);
        }
        for (RadioButton radio : radios) {
            radio.setTag(null);
        }
        firstSpinner.setTag(null);
        secondSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds a new array on each call from the view model's getters; FieldListener reads only
     * index n from it.
     */
    private static ObservableField<String>[] textFields(StudentFormViewModel2 viewModel) {
        @SuppressWarnings("unchecked")
        ObservableField<String>[] fields = new ObservableField[] {viewModel.getLastName(), viewModel.getOtherNames(),
                viewModel.getNin(), viewModel.getBirthday(), viewModel.getDistrict(), viewModel.getResidence()};
        return fields;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 29 alone makes every field dirty and reattaches the text watchers.
            mDirtyFlags = 0x20000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((StudentFormViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StudentFormViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 28 makes the next pass re-read all 28 fields against the new model, even when it
            // is null.
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: local id 15 (female) sets 1 << 15, so only the fourth radio is rechecked.
        if (localFieldId >= 0 && localFieldId < 28 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentFormViewModel2 viewModel = this.viewModel;
        ObservableField<?>[] fields = new ObservableField<?>[28];
        if (viewModel != null) {
            // Array order is the local id order, so index i is registered under local id i;
            // without a view model every slot stays null and earlier registrations are dropped.
            ObservableField<?>[] known = {viewModel.getLastName(), viewModel.getOtherNames(), viewModel.getNin(),
                    viewModel.getBirthday(), viewModel.getDistrict(), viewModel.getResidence(),
                    viewModel.getLastNameError(), viewModel.getOtherNamesError(), viewModel.getNinError(),
                    viewModel.getBirthdayError(), viewModel.getDistrictError(), viewModel.getResidenceError(),
                    viewModel.getChristian(), viewModel.getMuslim(), viewModel.getOtherReligion(),
                    viewModel.getFemale(), viewModel.getMale(), viewModel.day, viewModel.boarding, viewModel.halfDay,
                    viewModel.getGenderError(), viewModel.studentTypeError,
                    viewModel.classStreams, viewModel.getClassStreamId(), viewModel.classError,
                    viewModel.fundings, viewModel.getFundingId(), viewModel.fundingError};
            fields = known;
        }
        Object[] values = new Object[28];
        boolean[] dirty = new boolean[28];
        for (int i = 0; i < 28; i++) {
            // A field is re-read on its own bit, on a new view model or on a full rebind.
            dirty[i] = (dirtyFlags & ((1L << i) | MODEL_OR_ALL)) != 0;
        }
        // Each spinner takes its list and its selected id together, so both are read if either
        // changed.
        dirty[22] = dirty[23] = dirty[22] || dirty[23];
        dirty[25] = dirty[26] = dirty[25] || dirty[26];
        for (int i = 0; i < 28; i++) {
            if (dirty[i]) {
                updateRegistration(i, fields[i]);
                values[i] = fields[i] != null ? fields[i].get() : null;
            }
        }
        for (int i = 0; i < 6; i++) {
            if (dirty[i]) {
                TextViewBindingAdapter.setText(textInputs[i], (String) values[i]);
            }
            if (dirty[6 + i]) {
                textInputs[i].setError((String) values[6 + i]);
            }
        }
        for (int i = 0; i < 8; i++) {
            if (dirty[12 + i]) {
                // safeUnbox turns a null Boolean into false, so a missing flag unchecks the radio.
                CompoundButtonBindingAdapter.setChecked(radios[i], ViewDataBinding.safeUnbox((Boolean) values[12 + i]));
            }
        }
        if (dirty[20]) {
            // The gender error shows on both gender radios, indexes 3 and 4.
            fourthRadioButton.setError((String) values[20]);
            fifthRadioButton.setError((String) values[20]);
        }
        if (dirty[21]) {
            // Indexes 5 to 7 are day, boarding and half day, which share the student type error.
            for (int i = 5; i < 8; i++) {
                radios[i].setError((String) values[21]);
            }
        }
        if (dirty[22]) {
            // Passes the list from slot 22, the selected id from slot 23 and the listener that
            // writes a new selection back to the id field.
            SpinnerBindings.bindSpinner(firstSpinner, (List<?>) values[22], null, null, null, (String) values[23], null, null, classStreamListener, null);
        }
        if (dirty[24]) {
            classLayout.setError((String) values[24]);
        }
        if (dirty[25]) {
            SpinnerBindings.bindSpinner(secondSpinner, (List<?>) values[25], null, null, null, (String) values[26], null, null, fundingListener, null);
        }
        if (dirty[27]) {
            fundingLayout.setError((String) values[27]);
        }
        // Watchers are attached only on a full rebind, which follows construction and each
        // invalidateAll, not on a new view model.
        if ((dirtyFlags & 0x20000000L) != 0) {
            for (int i = 0; i < 6; i++) {
                TextViewBindingAdapter.setTextWatcher(textInputs[i], null, null, null, textListeners[i]);
            }
        }
    }
}
