/*
 * Binds twelve observable fields of a StudentViewModel2 one way into a scroll view of text views
 * and an image, reusing the view fields declared in ReceiptDetailBinding. Field n has registration
 * slot n and dirty bit 1 << n, and onFieldChange sets those bits. setViewModel adds bit 0x1000,
 * and invalidateAll sets bit 0x2000. executeBindings takes and clears the bits under the object
 * lock, re-reads and re-registers each dirty field, and writes its value into one view. The photo
 * bytes go to the icon through ImageUtils.loadImage.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;
import com.sylatix.labs.kupaa.utils.ImageUtils;

public class PersonalDetailsBinding
extends ReceiptDetailBinding
{
    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    
    /**
     * Maps the ids of views found by id to slots 13 to 31 of the mapped array; the static block at
     * the end fills it.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    
    // One bit per observed field, plus 0x1000 for the view model itself.
    private long dirtyFlags;
    
    /**
     * Root view at slot 0, and the only view this class holds beyond those of
     * ReceiptDetailBinding.
     */
    private final ScrollView scrollView;
    
    
    public PersonalDetailsBinding(DataBindingComponent dataBindingComponent, View paramView)
    {
        // Collects 32 views into an array indexed 0 to 31. Slots 13 to 31 are resolved through
        // viewIdMap, and the private constructor casts every slot to its view type.
        this(dataBindingComponent, paramView, ViewDataBinding.mapBindings(dataBindingComponent, paramView, 32, bindingComponent, viewIdMap));
    }
    
    private PersonalDetailsBinding(DataBindingComponent dataBindingComponent, View paramView, Object[] localObject)
    {
        // 12 is the number of registration slots (0 to 11) used in executeBindings. Each index
        // cast here must match the view type at that slot, or the cast throws ClassCastException.
        super(dataBindingComponent, paramView, 12
              , (Guideline)localObject[21]
              , (Guideline)localObject[22]
              , (Guideline)localObject[30]
              , (Guideline)localObject[31]
              , (ImageView)localObject[1]
              , (TextView)localObject[14]
              , (TextView)localObject[18]
              , (TextView)localObject[20]
              , (TextView)localObject[15]
              , (TextView)localObject[24]
              , (TextView)localObject[25]
              , (TextView)localObject[26]
              , (TextView)localObject[27]
              , (TextView)localObject[28]
              , (TextView)localObject[29]
              , (TextView)localObject[13]
              , (TextView)localObject[16]
              , (TextView)localObject[5]
              , (TextView)localObject[11]
              , (TextView)localObject[12]
              , (TextView)localObject[7]
              , (TextView)localObject[8]
              , (TextView)localObject[2]
              , (TextView)localObject[6]
              , (TextView)localObject[4]
              , (TextView)localObject[10]
              , (TextView)localObject[23]
              , (TextView)localObject[9]
              , (TextView)localObject[3]
              , (View)localObject[17]
              , (View)localObject[19]
              );
        // invalidateAll at the end of the constructor overwrites this with 0x2000. That bit is in
        // every mask, so the first pass reads and registers all twelve fields.
        dirtyFlags = -1L;
        // Resets the tags of the icon, the root and the eleven bound text views once mapBindings
        // has found them. Guidelines and the views resolved by id are left as they are.
        icon.setTag((Object)null);
        scrollView = ((ScrollView)localObject[0]);
        scrollView.setTag((Object)null);
        titleText.setTag((Object)null);
        subtitleText.setTag((Object)null);
        amountText.setTag((Object)null);
        dateText.setTag((Object)null);
        referenceText.setTag((Object)null);
        statusText.setTag((Object)null);
        feeText.setTag((Object)null);
        totalText.setTag((Object)null);
        labelText.setTag((Object)null);
        noteText.setTag((Object)null);
        detailText.setTag((Object)null);
        // Records this binding on the root view.
        setRootTag(paramView);
        invalidateAll();
    }
    
    /**
     * Slot 7, label, maps to bit 0x80, and its value ends up in titleText.
     */
    private boolean onChangeViewModelLabel(ObservableField<String> paramObservableField, int paramInt)
    {
        // Only property id 0 marks the bit; ObservableField.set reports that id for a whole-field
        // change. Any other id returns false and leaves the flags alone.
        if(paramInt == 0)
        {
            // Uses the same lock that executeBindings holds while it reads and clears the flags,
            // so the bit is either seen by the current pass or kept for the next one.
            synchronized(this)
            {
                dirtyFlags |= 0x80;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 2, address, maps to bit 0x4, and its value ends up in amountText.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> paramObservableField, int paramInt)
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
     * Slot 11, subtitle, maps to bit 0x800, the highest field bit, and its value ends up in
     * subtitleText.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> paramObservableField, int paramInt)
    {
        if(paramInt == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 0x800;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 3, phone, maps to bit 0x8, and its value ends up in referenceText.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> paramObservableField, int paramInt)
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
     * Slot 6, email, maps to bit 0x40, and its value ends up in statusText.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> paramObservableField, int paramInt)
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
     * Slot 4, name, maps to bit 0x10, and its value ends up in feeText.
     */
    private boolean onChangeViewModelName(ObservableField<String> paramObservableField, int paramInt)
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
     * Slot 0, heading, maps to bit 0x1, and its value ends up in detailText.
     */
    private boolean onChangeViewModelHeading(ObservableField<String> paramObservableField, int paramInt)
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
     * Slot 8, photo, maps to bit 0x100, which triggers a fresh loadImage on the icon.
     */
    private boolean onChangeViewModelPhoto(ObservableField<byte[]> paramObservableField, int paramInt)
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
     * Slot 9, dob, maps to bit 0x200, and its value ends up in totalText.
     */
    private boolean onChangeViewModelDob(ObservableField<String> paramObservableField, int paramInt)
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
     * Slot 5, nationality, maps to bit 0x20, and its value ends up in labelText.
     */
    private boolean onChangeViewModelNationality(ObservableField<String> paramObservableField, int paramInt)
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
     * Slot 10, occupation, maps to bit 0x400, and its value ends up in noteText.
     */
    private boolean onChangeViewModelOccupation(ObservableField<String> paramObservableField, int paramInt)
    {
        if(paramInt == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 0x400;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1, country, maps to bit 0x2, and its value ends up in dateText.
     */
    private boolean onChangeViewModelCountry(ObservableField<String> paramObservableField, int paramInt)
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
     * Bit 0x1000 is in every mask, so the next pass re-reads all twelve fields of the new view
     * model and moves every registration onto it. With null, each text view receives null, the
     * icon is loaded with null bytes, and the old listeners are dropped.
     */
    @Override
    public void setViewModel(StudentViewModel2 paramStudentViewModel2)
    {
        viewModel = paramStudentViewModel2;
        synchronized(this)
        {
            dirtyFlags |= 0x1000;
        }
        // 9 is the same variable id that setVariable accepts.
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        // paramInt1 is the registration slot, and slot n maps to bit 1 << n; for example, slot 11
        // maps to 0x800. Any slot outside 0 to 11 returns false.
        switch(paramInt1)
        {
            default: 
                return false;
            case 11: 
                return onChangeViewModelSubtitle((ObservableField)paramObject, paramInt2);
            case 10: 
                return onChangeViewModelOccupation((ObservableField)paramObject, paramInt2);
            case 9: 
                return onChangeViewModelDob((ObservableField)paramObject, paramInt2);
            case 8: 
                return onChangeViewModelPhoto((ObservableField)paramObject, paramInt2);
            case 7: 
                return onChangeViewModelLabel((ObservableField)paramObject, paramInt2);
            case 6: 
                return onChangeViewModelEmail((ObservableField)paramObject, paramInt2);
            case 5: 
                return onChangeViewModelNationality((ObservableField)paramObject, paramInt2);
            case 4: 
                return onChangeViewModelName((ObservableField)paramObject, paramInt2);
            case 3: 
                return onChangeViewModelPhone((ObservableField)paramObject, paramInt2);
            case 2: 
                return onChangeViewModelAddress((ObservableField)paramObject, paramInt2);
            case 1: 
                return onChangeViewModelCountry((ObservableField)paramObject, paramInt2);
            case 0: 
                break;
        }
        // Only slot 0 breaks out of the switch and reaches this line.
        return onChangeViewModelHeading((ObservableField)paramObject, paramInt2);
    }
    
    @Override
    protected void executeBindings()
    {
        long l;
        synchronized(this)
        {
            // The bits are read and cleared in one locked step. A field changed during the pass
            // sets new bits and triggers another pass instead of being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        StudentViewModel2 localStudentViewModel2 = viewModel;
        String str1 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        byte[] arrayOfByte = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        // 0x3FFF covers bits 0 to 13: the twelve field bits plus 0x1000 and 0x2000.
        if((l & 0x3FFF) != 0L)
        {
            // 0x3001 is the heading bit plus the shared bits 0x1000 and 0x2000, and every block
            // below tests its own bit the same way. For example, phone.set gives 0x8, and only
            // 0x3008 is nonzero against it, so only phone is re-read.
            if((l & 0x3001) != 0L)
            {
                ObservableField<String> localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.heading;
                }
                // Re-registering keeps the listener attached to the field object the current view
                // model holds; passing null drops the old listener.
                updateRegistration(0, localObservableField);
                if(localObservableField != null) {
                    str1 = localObservableField.get();
                }
            }
            if((l & 0x3002) != 0L)
            {
                ObservableField<String> localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.country;
                }
                updateRegistration(1, localObservableField);
                if(localObservableField != null) {
                    str2 = localObservableField.get();
                }
            }
            if((l & 0x3004) != 0L)
            {
                ObservableField<String> localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.address;
                }
                updateRegistration(2, localObservableField);
                if(localObservableField != null) {
                    str3 = localObservableField.get();
                }
            }
            if((l & 0x3008) != 0L)
            {
                ObservableField<String> localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.phone;
                }
                updateRegistration(3, localObservableField);
                if(localObservableField != null) {
                    str4 = localObservableField.get();
                }
            }
            if((l & 0x3010) != 0L)
            {
                ObservableField<String> localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.name;
                }
                updateRegistration(4, localObservableField);
                if(localObservableField != null) {
                    str5 = localObservableField.get();
                }
            }
            if((l & 0x3020) != 0L)
            {
                ObservableField<String> localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.nationality;
                }
                updateRegistration(5, localObservableField);
                if(localObservableField != null) {
                    str6 = localObservableField.get();
                }
            }
            if((l & 0x3040) != 0L)
            {
                ObservableField<String> localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.email;
                }
                updateRegistration(6, localObservableField);
                if(localObservableField != null) {
                    str7 = localObservableField.get();
                }
            }
            if((l & 0x3080) != 0L)
            {
                ObservableField<String> localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.label;
                }
                updateRegistration(7, localObservableField);
                if(localObservableField != null) {
                    str8 = localObservableField.get();
                }
            }
            if((l & 0x3100) != 0L)
            {
                // The field is raw here, so the value is cast to byte[]; if the field holds
                // another type, the cast throws ClassCastException.
                ObservableField localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.photo;
                }
                updateRegistration(8, localObservableField);
                if(localObservableField != null) {
                    arrayOfByte = (byte[])localObservableField.get();
                }
            }
            if((l & 0x3200) != 0L)
            {
                ObservableField<String> localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.dob;
                }
                updateRegistration(9, localObservableField);
                if(localObservableField != null) {
                    str9 = localObservableField.get();
                }
            }
            if((l & 0x3400) != 0L)
            {
                ObservableField<String> localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.occupation;
                }
                updateRegistration(10, localObservableField);
                if(localObservableField != null) {
                    str10 = localObservableField.get();
                }
            }
            if((l & 0x3800) != 0L)
            {
                ObservableField<String> localObservableField = null;
                if(localStudentViewModel2 != null) {
                    localObservableField = localStudentViewModel2.subtitle;
                }
                updateRegistration(11, localObservableField);
                if(localObservableField != null) {
                    str11 = localObservableField.get();
                }
            }
        }
        // Hands the icon the photo bytes, which are null when there is no view model, field or
        // value, together with the ic_default_photo drawable resolved through the icon.
        if((l & 0x3100) != 0L)
        {
            ImageUtils.loadImage(icon, arrayOfByte, ViewDataBinding.getDrawableFromResource(icon, R.drawable.ic_default_photo));
        }
        // Each view write repeats its block's mask, so a view is touched only when its value was
        // just read. A local that was not read still holds null and must not be applied.
        if((l & 0x3080) != 0L) {
            TextViewBindingAdapter.setText(titleText, (CharSequence)str8);
        }
        if((l & 0x3800) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, (CharSequence)str11);
        }
        // The field-to-view pairs are not name-for-name: address goes to amountText, country to
        // dateText and phone to referenceText.
        if((l & 0x3004) != 0L) {
            TextViewBindingAdapter.setText(amountText, (CharSequence)str3);
        }
        if((l & 0x3002) != 0L) {
            TextViewBindingAdapter.setText(dateText, (CharSequence)str2);
        }
        if((l & 0x3008) != 0L) {
            TextViewBindingAdapter.setText(referenceText, (CharSequence)str4);
        }
        // email goes to statusText, name to feeText, dob to totalText, nationality to labelText
        // and occupation to noteText.
        if((l & 0x3040) != 0L) {
            TextViewBindingAdapter.setText(statusText, (CharSequence)str7);
        }
        if((l & 0x3010) != 0L) {
            TextViewBindingAdapter.setText(feeText, (CharSequence)str5);
        }
        if((l & 0x3200) != 0L) {
            TextViewBindingAdapter.setText(totalText, (CharSequence)str9);
        }
        if((l & 0x3020) != 0L) {
            TextViewBindingAdapter.setText(labelText, (CharSequence)str6);
        }
        if((l & 0x3400) != 0L) {
            TextViewBindingAdapter.setText(noteText, (CharSequence)str10);
        }
        // The heading value goes into detailText.
        if((l & 0x3001) != 0L) {
            TextViewBindingAdapter.setText(detailText, (CharSequence)str1);
        }
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any bit left set, including 0x2000 from invalidateAll, counts as pending.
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
            setViewModel((StudentViewModel2) variable);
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
            // Assigns 0x2000 instead of OR-ing it in: that bit is in every mask, so the existing
            // bits add nothing.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }
    
    static
    {
        // Slots 13 to 31 match the casts in the private constructor. For example, guideline at
        // slot 21 is cast to Guideline, and view and view2 at slots 17 and 19 are cast to View.
        viewIdMap.put(R.id.textView8, 13);
        viewIdMap.put(R.id.textView10, 14);
        viewIdMap.put(R.id.textView13, 15);
        viewIdMap.put(R.id.textView9, 16);
        viewIdMap.put(R.id.view, 17);
        viewIdMap.put(R.id.textView11, 18);
        viewIdMap.put(R.id.view2, 19);
        viewIdMap.put(R.id.textView12, 20);
        viewIdMap.put(R.id.guideline, 21);
        viewIdMap.put(R.id.guideline2, 22);
        viewIdMap.put(R.id.txtResidenceLabel, 23);
        viewIdMap.put(R.id.textView2, 24);
        viewIdMap.put(R.id.textView3, 25);
        viewIdMap.put(R.id.textView4, 26);
        viewIdMap.put(R.id.textView5, 27);
        viewIdMap.put(R.id.textView6, 28);
        viewIdMap.put(R.id.textView7, 29);
        viewIdMap.put(R.id.guideline4, 30);
        viewIdMap.put(R.id.guideline5, 31);
    }
}
