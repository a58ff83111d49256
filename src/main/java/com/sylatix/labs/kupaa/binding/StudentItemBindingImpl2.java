/*
 * Binds a StudentSummaryViewModel's name, photo bytes, detail and subtitle observables to an
 * avatar image and three TextViews in a LinearLayout row. setUser and the four registered
 * observables OR bits into mDirtyFlags. executeBindings snapshots those bits and updates only the
 * views whose inputs changed. The observables are read straight off the view model's fields;
 * detail feeds statusView and subtitle feeds emailView.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.presentation.student.StudentSummaryViewModel;
import com.sylatix.labs.kupaa.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentItemBindingImpl2 extends AbstractProfileBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all five slots of the array from mapBindings are views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 1 name, 2 photo, 4 detail, 8 subtitle, 16 user replaced and 32 full invalidation.
     * The -1 start value gives way to 32 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public StudentItemBindingImpl2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private StudentItemBindingImpl2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 matches observable slots 0 to 3 in onFieldChange. Slot 0 is the row's LinearLayout
        // and slot 1 the CircleImageView.
        super(dataBindingComponent, view, 4, (CircleImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2]);
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.emailView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted, cast to StudentSummaryViewModel; other ids return false.
        if (9 == variableId) {
            setUser((StudentSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slots follow updateRegistration: 0 name (bit 1), 1 photo (bit 2), 2 detail (bit 4), 3
        // subtitle (bit 8).
        switch (i) {
            case 0:
                return onChangeModelName((ObservableField) obj, i2);
            case 1:
                return onChangeModelPhoto((ObservableField) obj, i2);
            case 2:
                return onChangeModelDetail((ObservableField) obj, i2);
            case 3:
                return onChangeModelSubtitle((ObservableField) obj, i2);
            default:
                return false;
        }
    }
    private boolean onChangeModelName(ObservableField<String> observableField, int i) {
        // Only property id 0 sets the bit; other ids are ignored and return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    private boolean onChangeModelPhoto(ObservableField<byte[]> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
    private boolean onChangeModelSubtitle(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
    private boolean onChangeModelDetail(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
    @Override
    public void setUser(StudentSummaryViewModel studentSummaryViewModel) {
        // Bit 16 is in every mask, so all four fields are re-read from the new user and their
        // registrations move to its observables.
        this.user = studentSummaryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long j;
        String str;
        byte[] bArr;
        String str2;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set during the pass wait for the next
            // rebind.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str3 = null;
        StudentSummaryViewModel studentSummaryViewModel = this.user;
        if ((63 & j) != 0) {
            // Each mask is one input bit plus 16 and 32: 49 name, 50 photo, 52 detail, 56
            // subtitle. For example, a photo change gives j = 2, so only the 50 branch runs and
            // only the avatar is redrawn.
            if ((49 & j) != 0) {
                ObservableField<String> name = studentSummaryViewModel != null ? studentSummaryViewModel.name : null;
                updateRegistration(0, name);
                if (name != null) {
                    str = name.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((50 & j) != 0) {
                ObservableField<byte[]> photo = studentSummaryViewModel != null ? studentSummaryViewModel.photo : null;
                updateRegistration(1, photo);
                if (photo != null) {
                    bArr = photo.get();
                } else {
                    bArr = null;
                }
            } else {
                bArr = null;
            }
            if ((52 & j) != 0) {
                ObservableField<String> detail = studentSummaryViewModel != null ? studentSummaryViewModel.detail : null;
                updateRegistration(2, detail);
                if (detail != null) {
                    str2 = detail.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((56 & j) != 0) {
                ObservableField<String> subtitle = studentSummaryViewModel != null ? studentSummaryViewModel.subtitle : null;
                updateRegistration(3, subtitle);
                if (subtitle != null) {
                    str3 = subtitle.get();
                }
            }
        } else {
            // With no input bit set, every value stays null and no view is touched, because each
            // later mask test also fails.
            str3 = null;
            str = null;
            bArr = null;
            str2 = null;
        }
        if ((j & 50) != 0) {
            // A null user or photo passes null bytes to setImageBytes, along with the ic_student
            // drawable.
            ImageUtils.setImageBytes(this.avatarImage, bArr, ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.ic_student));
        }
        if ((49 & j) != 0) {
            TextViewBindingAdapter.setText(this.nameView, str);
        }
        if ((56 & j) != 0) {
            TextViewBindingAdapter.setText(this.emailView, str3);
        }
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.statusView, str2);
        }
    }
}
