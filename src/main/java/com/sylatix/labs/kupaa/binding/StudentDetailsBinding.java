/*
 * Binds a GuardianDetailViewModel to an icon and five text views. Each pass reads six
 * ObservableFields straight from the view model (mobileNumber, occupation, nin, fullName, photo
 * bytes and relationship), registers them under ids 0 to 5 and writes them to the views. A field
 * change arrives through onFieldChange as one dirty bit, a new view model sets bit 6 and
 * invalidateAll sets bit 7. executeBindings copies and clears these bits under the binding's lock,
 * then refreshes only the views whose mask matches.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.presentation.student.GuardianDetailViewModel;
import com.sylatix.labs.kupaa.utils.ImageUtils;

public class StudentDetailsBinding extends ActionPanelBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Bits 0-5: observable fields, bit 6: view model, bit 7: full rebind
    private long dirtyFlags = -1;

    static {
        // Only the action button needs an id mapping; the other seven views are located through
        // their binding tags, giving mapBindings eight slots.
        VIEW_IDS.put(R.id.btnAction, 7);
    }

    public StudentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private StudentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 reserves registration ids 0 to 5; bindings[0] is the root
        // LinearLayout, passed in as buttonContainer.
        super(bindingComponent, root, 6, (Button) bindings[7], (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        this.buttonContainer.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Bit 7 is in every mask in executeBindings, so the first pass fills all six views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((GuardianDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldChangeBit) {
        switch (fieldId) {
            // Case numbers follow the registration ids in executeBindings (0 mobileNumber, 1
            // occupation, 2 nin, 3 fullName, 4 photo, 5 relationship), and each handler sets the
            // bit with that same index.
            case 0:
                return onNameChanged((ObservableField) object, fieldChangeBit);
            case 1:
                return onDateChanged((ObservableField) object, fieldChangeBit);
            case 2:
                return onAmountChanged((ObservableField) object, fieldChangeBit);
            case 3:
                return onPaymentChanged((ObservableField) object, fieldChangeBit);
            case 4:
                return onPhotoChanged((ObservableField) object, fieldChangeBit);
            case 5:
                return onRemarksChanged((ObservableField) object, fieldChangeBit);
            default:
                return false;
        }
    }

    private boolean onNameChanged(ObservableField<String> ObservableField, int fieldChangeBit) {
        // As in every handler here, only a whole-value change (property id 0) marks the field
        // dirty; returning true makes the base class request a rebind.
        if (fieldChangeBit != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onDateChanged(ObservableField<String> ObservableField, int fieldChangeBit) {
        if (fieldChangeBit != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onAmountChanged(ObservableField<String> ObservableField, int fieldChangeBit) {
        if (fieldChangeBit != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onPaymentChanged(ObservableField<String> ObservableField, int fieldChangeBit) {
        if (fieldChangeBit != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onPhotoChanged(ObservableField<byte[]> ObservableField, int fieldChangeBit) {
        if (fieldChangeBit != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onRemarksChanged(ObservableField<String> ObservableField, int fieldChangeBit) {
        if (fieldChangeBit != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void setViewModel(GuardianDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 6 appears in every mask from 193 to 224, so a new view model re-reads and
            // re-registers all six fields.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String mobileGet = null;
        String occupationGet = null;
        String ninGet = null;
        String fullNameGet = null;
        String relationshipGet = null;
        ObservableField<String> nin=null, fullName=null, relationship=null, mobile=null, occupation=null;
        ObservableField<byte[]> photo=null;
        byte[] photoGet = null;
        // Each mask pairs bits 6 and 7 (192) with one field bit: 193 mobile, 194 occupation, 196
        // nin, 200 fullName, 208 photo, 224 relationship. For example, a new photo sets only bit
        // 4, making flags 16. Then 16 & 208 is nonzero while 16 & 193 is zero, so only the image
        // is reloaded.
        if ((255 & dirtyFlags) != 0) {
            if ((dirtyFlags & 193) != 0) {
                if (this.viewModel != null) {
                    mobile = this.viewModel.mobileNumber;
                }
                // A null field still updates registration id 0, which drops the observer on a
                // previous view model's field.
                updateRegistration(0, mobile);
                if (mobile != null) {
                    mobileGet = mobile.get();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                if (this.viewModel != null) {
                    occupation = this.viewModel.occupation;
                }
                updateRegistration(1, occupation);
                if (occupation != null) {
                    occupationGet = occupation.get();
                }
            }
            if ((dirtyFlags & 196) != 0) {
                if (this.viewModel != null) {
                    nin = this.viewModel.nin;
                }
                updateRegistration(2, nin);
                if (nin != null) {
                    ninGet = nin.get();
                }
            }
            if ((dirtyFlags & 200) != 0) {
                if (this.viewModel != null) {
                    fullName = this.viewModel.fullName;
                }
                updateRegistration(3, fullName);
                if (fullName != null) {
                    fullNameGet = fullName.get();
                }
            }
            if ((dirtyFlags & 208) != 0) {
                if (this.viewModel != null) {
                    photo = this.viewModel.photo;
                }
                updateRegistration(4, photo);
                if (photo != null) {
                    photoGet = (byte[]) photo.get();
                }
            }
            if ((dirtyFlags & 224) != 0) {
                if (this.viewModel != null) {
                    relationship = this.viewModel.relationship;
                }
                updateRegistration(5, relationship);
                if (relationship != null) {
                    relationshipGet = relationship.get();
                }
            }
        }
        if ((dirtyFlags & 208) != 0) {
            ImageView imageView = this.iconView;
            // The ic_student drawable is passed as the default image alongside the photo bytes,
            // which are null when there is no view model or photo field.
            ImageUtils.setImageBytes(imageView, photoGet, getDrawableFromResource(imageView, R.drawable.ic_student));
        }
        // Each view is refreshed under its field's mask: titleText gets fullName, subtitleText the
        // mobile number, labelText nin, valueText occupation and hintText relationship.
        if ((dirtyFlags & 200) != 0) {
            TextViewBindingAdapter.setText(this.titleText, fullNameGet);
        }
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, mobileGet);
        }
        if ((dirtyFlags & 196) != 0) {
            TextViewBindingAdapter.setText(this.labelText, ninGet);
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.valueText, occupationGet);
        }
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.hintText, relationshipGet);
        }
    }
}
