/*
 * Binds a StudentFormViewModel to a form with three radio buttons, two spinners and two text input
 * layouts, and binds the spinners in both directions. A change to an observed field reaches
 * onFieldChange, which sets that field's dirty bit. setViewModel and invalidateAll set bits that
 * every group shares. executeBindings takes and clears the bits under the object lock, then
 * re-reads and re-registers only the dirty groups and pushes their values into the views. Spinner
 * selections come back through two InverseBindingListener objects, which write them into
 * selectedClassStream and selectedFunding on the view model.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.model.Funding;
import com.sylatix.labs.kupaa.presentation.student.StudentFormViewModel;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;

import java.util.List;

public class ClassStreamFundingBinding
extends RadioSpinnerFormBinding
{
    
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    
    /**
     * Maps the ids of views that are found by id, not by binding tag, to their slot in the mapped
     * view array. The static block at the end fills it.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    
    /**
     * Handed to bindSpinner for firstSpinner, so that a selection the user makes is copied back
     * into selectedClassStream.
     */
    private InverseBindingListener classStreamListener;
    
    /**
     * Handed to bindSpinner for secondSpinner, so that a selection the user makes is copied back
     * into selectedFunding.
     */
    private InverseBindingListener fundingListener;
    
    // One bit per observed field, plus 0x400 for the view model itself.
    private long dirtyFlags;
    
    /**
     * Root view at slot 0 of the mapped array; only its tag is touched here.
     */
    private final RelativeLayout rootLayout;
    
    /**
     * Slot 2 of the mapped array; its error text comes from classStreamError.
     */
    private final TextInputLayout firstInputLayout;
    
    /**
     * Slot 4 of the mapped array; its error text comes from fundingError.
     */
    private final TextInputLayout secondInputLayout;
    
    
    public ClassStreamFundingBinding(DataBindingComponent dataBindingComponent, View paramView)
    {
        // Asks mapBindings to collect 12 views from the inflated hierarchy into an array indexed 0
        // to 11, which the private constructor then casts into typed fields.
        this(dataBindingComponent, paramView, ViewDataBinding.mapBindings(dataBindingComponent, paramView, 12, bindingComponent, viewIdMap));
    }
    
    private ClassStreamFundingBinding(DataBindingComponent dataBindingComponent, View paramView, Object[] arrayOfObject)
    {
        // The 10 is the number of registration slots (0 to 9) that executeBindings fills with
        // updateRegistration. Each index cast here must match the view type at that slot, or the
        // cast throws ClassCastException.
        super(dataBindingComponent, paramView, 10
              , (Button)arrayOfObject[10]
              , (Button)arrayOfObject[11]
              , (LinearLayout)arrayOfObject[9]
              , (RadioButton)arrayOfObject[6]
              , (RadioButton)arrayOfObject[5]
              , (RadioButton)arrayOfObject[7]
              , (RadioGroup)arrayOfObject[8]
              , (AppCompatSpinner)arrayOfObject[1]
              , (AppCompatSpinner)arrayOfObject[3]
              );
        classStreamListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String value = SpinnerBindings.getSpinnerValue(ClassStreamFundingBinding.this.firstSpinner);
                StudentFormViewModel localStudentFormViewModel = viewModel;
                boolean notZero = false;
                // The write happens only when both the view model and its selectedClassStream
                // field exist; otherwise the selection is dropped without any error.
                if((localStudentFormViewModel != null ? true : false) && (localStudentFormViewModel.selectedClassStream != null))
                {
                    notZero = true;
                }
                if(notZero)
                {
                    // set notifies the observers. The change comes back through onFieldChange slot
                    // 7 and marks bit 0x80, so the next pass rebinds firstSpinner with the value
                    // just written.
                    localStudentFormViewModel.selectedClassStream.set(value);
                }
            }
        };
        fundingListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String value = SpinnerBindings.getSpinnerValue(ClassStreamFundingBinding.this.secondSpinner);
                StudentFormViewModel localStudentFormViewModel = viewModel;
                boolean notZero = false;
                // The same null checks as the class-stream listener, applied to selectedFunding.
                if((localStudentFormViewModel != null ? true : false) && (localStudentFormViewModel.selectedFunding != null))
                {
                    notZero = true;
                }
                if(notZero)
                {
                    // The change comes back through onFieldChange slot 1 and marks bit 0x2, which
                    // re-reads both selectedFunding and fundings for secondSpinner.
                    localStudentFormViewModel.selectedFunding.set(value);
                }
            }
        };
        // invalidateAll at the end of the constructor overwrites this with 0x800. That bit is in
        // every mask executeBindings tests, so the first pass reads and registers all ten fields.
        dirtyFlags = -1L;
        rootLayout = ((RelativeLayout)arrayOfObject[0]);
        // Once mapBindings has found the bound views, their tags are reset to null.
        rootLayout.setTag((Object)null);
        firstInputLayout = ((TextInputLayout)arrayOfObject[2]);
        firstInputLayout.setTag((Object)null);
        secondInputLayout = ((TextInputLayout)arrayOfObject[4]);
        secondInputLayout.setTag((Object)null);
        firstRadio.setTag((Object)null);
        secondRadio.setTag((Object)null);
        thirdRadio.setTag((Object)null);
        firstSpinner.setTag((Object)null);
        secondSpinner.setTag((Object)null);
        // Records this binding on the root view.
        setRootTag(paramView);
        invalidateAll();
    }
    
    /**
     * Slot 7, which executeBindings registers to selectedClassStream, maps to bit 0x80. In every
     * handler, slot n maps to bit 1 << n.
     */
    private boolean onChangeViewModelDescription(ObservableField<String> paramObservableField, int paramInt)
    {
        // Property id 0 means the whole field changed, which is the id ObservableField.set
        // reports. Any other id leaves the flags alone and returns false.
        if(paramInt == 0)
        {
            // Uses the same lock as executeBindings and hasPendingBindings. A bit set while a pass
            // runs therefore survives until the next pass.
            synchronized(this)
            {
                dirtyFlags |= 0x80;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 8, classStreams, maps to bit 0x100. It shares mask 0xD80 with the selected class
     * stream, so the list and the selection are rebound together.
     */
    private boolean onChangeViewModelClassStreams(ObservableField<List<ClassStream>> paramObservableField, int paramInt)
    {
        if(paramInt == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 0x100;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 0, classStreamError, maps to bit 0x1, which drives the error text of firstInputLayout.
     */
    private boolean onChangeViewModelErrorMessage(ObservableField<String> paramObservableField, int paramInt)
    {
        if(paramInt == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 6, fundingError, maps to bit 0x40, which drives the error text of secondInputLayout.
     */
    private boolean onChangeViewModelHint(ObservableField<String> paramObservableField, int paramInt)
    {
        if(paramInt == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 0x40;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 4, dayOrBoardingError, maps to bit 0x10, which drives the error text shown on all three
     * radio buttons.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> paramObservableField, int paramInt)
    {
        if(paramInt == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1, selectedFunding, maps to bit 0x2, which is grouped with fundings under mask 0xC0A.
     */
    private boolean onChangeViewModelSelectedFunding(ObservableField<String> paramObservableField, int paramInt)
    {
        if(paramInt == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 3, fundings, maps to bit 0x8, which is grouped with selectedFunding under mask 0xC0A.
     */
    private boolean onChangeViewModelFundingList(ObservableField<List<Funding>> paramObservableField, int paramInt)
    {
        if(paramInt == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 9, firstOptionChecked, maps to bit 0x200, which drives the checked state of firstRadio.
     */
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> paramObservableField, int paramInt)
    {
        if(paramInt == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 0x200;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 2, secondOptionChecked, maps to bit 0x4, which drives the checked state of secondRadio.
     */
    private boolean onChangeViewModelValid(ObservableField<Boolean> paramObservableField, int paramInt)
    {
        if(paramInt == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 5, thirdOptionChecked, maps to bit 0x20, which drives the checked state of thirdRadio.
     */
    private boolean onChangeViewModelVisible(ObservableField<Boolean> paramObservableField, int paramInt)
    {
        if(paramInt == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x400 is in every group mask, so the next pass re-reads every field from the new view
     * model and moves each registration onto it. With null, the error texts become null, the
     * radios are unchecked and the old listeners are dropped.
     */
    @Override
    public void setViewModel(StudentFormViewModel paramStudentFormViewModel)
    {
        viewModel = paramStudentFormViewModel;
        synchronized(this)
        {
            dirtyFlags |= 0x400;
        }
        // 9 is the same variable id that setVariable accepts.
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        // paramInt1 is the slot that was given to updateRegistration, so each case must stay in
        // step with the slot numbers used in executeBindings. Unknown slots return false.
        switch(paramInt1)
        {
            default: 
                return false;
            case 9: 
                return onChangeViewModelEnabled((ObservableField)paramObject, paramInt2);
            case 8: 
                return onChangeViewModelClassStreams((ObservableField)paramObject, paramInt2);
            case 7: 
                return onChangeViewModelDescription((ObservableField)paramObject, paramInt2);
            case 6: 
                return onChangeViewModelHint((ObservableField)paramObject, paramInt2);
            case 5: 
                return onChangeViewModelVisible((ObservableField)paramObject, paramInt2);
            case 4: 
                return onChangeViewModelTitle((ObservableField)paramObject, paramInt2);
            case 3: 
                return onChangeViewModelFundingList((ObservableField)paramObject, paramInt2);
            case 2: 
                return onChangeViewModelValid((ObservableField)paramObject, paramInt2);
            case 1: 
                return onChangeViewModelSelectedFunding((ObservableField)paramObject, paramInt2);
            case 0: 
                break;
        }
        // Only slot 0 breaks out of the switch and reaches this line.
        return onChangeViewModelErrorMessage((ObservableField)paramObject, paramInt2);
    }
    
    @Override
    protected void executeBindings()
    {
        long l;
        synchronized(this)
        {
            // The bits are read and cleared in one locked step. A change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being erased.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        StudentFormViewModel localStudentFormViewModel = viewModel;
        List localList1 = null;
        List localList2 = null;
        String str1 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        boolean bool1 = false;
        boolean bool2 = false;
        boolean bool3 = false;
        // 0xFFF covers all twelve bits: the ten field bits plus 0x400 and 0x800.
        if((l & 0xFFF) != 0L)
        {
            // 0xC01 is bit 0x1 plus the shared bits 0x400 and 0x800; every mask below follows this
            // pattern.
            if((l & 0xC01) != 0L)
            {
                ObservableField<String> localObservableField1 = null;
                if(localStudentFormViewModel != null) {
                    localObservableField1 = localStudentFormViewModel.classStreamError;
                }
                // Re-registering on each pass keeps the listener attached to whichever field
                // object the current view model holds. A null field drops the old listener.
                updateRegistration(0, localObservableField1);
                if(localObservableField1 != null) {
                    str1 = localObservableField1.get();
                }
            }
            // For example, selectedFunding.set gives bit 0x2, and 0x2 & 0xC0A is nonzero, so both
            // selectedFunding and fundings are re-read.
            if((l & 0xC0A) != 0L)
            {
                ObservableField<String> localObservableField2 = null;
                ObservableField<List<Funding>> localObservableField3 = null;
                if(localStudentFormViewModel != null)
                {
                    localObservableField2 = localStudentFormViewModel.selectedFunding;
                    localObservableField3 = localStudentFormViewModel.fundings;
                }
                updateRegistration(1, localObservableField2);
                updateRegistration(3, localObservableField3);
                if(localObservableField2 != null) {
                    str5 = localObservableField2.get();
                }
                if(localObservableField3 != null) {
                    localList2 = localObservableField3.get();
                }
            }
            if((l & 0xC04) != 0L)
            {
                ObservableField<Boolean> localObservableField2 = null;
                if(localStudentFormViewModel != null) {
                    localObservableField2 = localStudentFormViewModel.secondOptionChecked;
                }
                updateRegistration(2, localObservableField2);
                // safeUnbox turns a null field or a null value into false.
                bool1 = ViewDataBinding.safeUnbox((localObservableField2 != null ? localObservableField2.get() : null));
            }
            if((l & 0xC10) != 0L)
            {
                ObservableField<String> localObservableField2 = null;
                if(localStudentFormViewModel != null) {
                    localObservableField2 = localStudentFormViewModel.dayOrBoardingError;
                }
                updateRegistration(4, localObservableField2);
                if(localObservableField2 != null) {
                    str2 = localObservableField2.get();
                }
            }
            if((l & 0xC20) != 0L)
            {
                ObservableField<Boolean> localObservableField2 = null;
                if(localStudentFormViewModel != null) {
                    localObservableField2 = localStudentFormViewModel.thirdOptionChecked;
                }
                updateRegistration(5, localObservableField2);
                bool2 = ViewDataBinding.safeUnbox((localObservableField2 != null ? localObservableField2.get() : null));
            }
            if((l & 0xC40) != 0L)
            {
                ObservableField<String> localObservableField2 = null;
                if(localStudentFormViewModel != null) {
                    localObservableField2 = localStudentFormViewModel.fundingError;
                }
                updateRegistration(6, localObservableField2);
                if(localObservableField2 != null) {
                    str3 = localObservableField2.get();
                }
            }
            // 0xD80 groups bit 0x80 (selectedClassStream) and bit 0x100 (classStreams) for the
            // class-stream spinner.
            if((l & 0xD80) != 0L)
            {
                ObservableField<String> localObservableField2 = null;
                ObservableField<List<ClassStream>> localObservableField1 = null;
                if(localStudentFormViewModel != null)
                {
                    localObservableField2 = localStudentFormViewModel.selectedClassStream;
                    localObservableField1 = localStudentFormViewModel.classStreams;
                }
                updateRegistration(7, localObservableField2);
                updateRegistration(8, localObservableField1);
                if(localObservableField2 != null) {
                    str4 = localObservableField2.get();
                }
                if(localObservableField1 != null) {
                    localList1 = localObservableField1.get();
                }
            }
            // 0xE00 is bit 0x200 with the two shared bits.
            if((l & 0xE00) != 0L)
            {
                ObservableField<Boolean> localObservableField2 = null;
                if(localStudentFormViewModel != null) {
                    localObservableField2 = localStudentFormViewModel.firstOptionChecked;
                }
                updateRegistration(9, localObservableField2);
                bool3 = ViewDataBinding.safeUnbox((localObservableField2 != null ? localObservableField2.get() : null));
            }
        }
        // The view writes repeat the same masks. A local that was not read in this pass still
        // holds its null or false default and must not be applied.
        if((l & 0xC01) != 0L) {
            firstInputLayout.setError((CharSequence)str1);
        }
        if((l & 0xC40) != 0L) {
            secondInputLayout.setError((CharSequence)str3);
        }
        if((l & 0xE00) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstRadio, bool3);
        }
        if((l & 0xC10) != 0L)
        {
            // The single dayOrBoardingError text is set on all three radio buttons.
            firstRadio.setError((CharSequence)str2);
            secondRadio.setError((CharSequence)str2);
            thirdRadio.setError((CharSequence)str2);
        }
        if((l & 0xC04) != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondRadio, bool1);
        }
        if((l & 0xC20) != 0L) {
            CompoundButtonBindingAdapter.setChecked(thirdRadio, bool2);
        }
        if((l & 0xD80) != 0L) {
            // Passes the list, the selected value and the inverse listener; the remaining
            // arguments are null.
            SpinnerBindings.bindSpinner(firstSpinner, localList1, null, null, null, str4, null, null, classStreamListener, null);
        }
        if((l & 0xC0A) != 0L) {
            SpinnerBindings.bindSpinner(secondSpinner, localList2, null, null, null, str5, null, null, fundingListener, null);
        }
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        // Any bit left set, including 0x800 from invalidateAll, counts as pending.
        synchronized(this)
        {
            if(dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
        
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is recognised. A value of another type throws ClassCastException, and
        // any other id returns false with nothing changed.
        if (9 == variableId) {
            setViewModel((StudentFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns 0x800 instead of OR-ing it in: that bit is in every mask, so the existing
            // bits add nothing.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }
    
    static
    {
        // Slots 8 to 11 match the casts in the private constructor: RadioGroup, LinearLayout and
        // two Buttons.
        viewIdMap.put(R.id.rdgDayOrBoarding, 8);
        viewIdMap.put(R.id.linearLayout2, 9);
        viewIdMap.put(R.id.btnBack, 10);
        viewIdMap.put(R.id.btnNext, 11);
    }
}
