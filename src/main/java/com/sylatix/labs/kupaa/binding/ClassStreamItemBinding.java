/*
 * Binds one ClassStream to the three text views of a list item card. setClassStream, directly or
 * through setVariable, stores the stream, marks it dirty and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the lock and writes the formatted class level, the
 * stream name and the enrollment count. The constructor maps the inflated views into slots, clears
 * their tags and starts with a full rebind, and no observable fields are watched.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.ClassStream;

public class ClassStreamItemBinding extends ClassStreamBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    // Bit 0: class stream, bit 1: full rebind.
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views without expressions get slots 4 to 6 so the base class receives the card, its
        // inner container and its details layout; slot 0 is the root and slots 1 to 3 the bound
        // text views, so mapBindings is sized 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.inner_container, 5);
        sViewsWithIds.put(R.id.card_details, 6);
    }

    public ClassStreamItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClassStreamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (CardView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // -1 marks every bit dirty until invalidateAll below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameView.setTag(null);
        this.countView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 1 alone is enough to refresh all three views, because
            // executeBindings tests mask 3, which covers both bits.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the id of the classStream variable; any other id returns false and changes nothing.
        if (3 == variableId) {
            setClassStream((ClassStream) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setClassStream(@Nullable ClassStream classStream) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new stream; notifying id 3 tells listeners on this binding about the change.
        this.classStream = classStream;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String enrollmentText = null;
        int classStreamEnrollmentNumber = 0;
        java.lang.String classLevelText = null;
        java.lang.String classStreamName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing the bits under the lock means a setClassStream arriving during
            // this pass sets a fresh bit and gets another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        ClassStream classStream = this.classStream;
        if ((dirtyFlags & 3) != 0) {
            if (classStream != null) {
                classLevelText = classStream.getClassLevel();
                classStreamName = classStream.getName();
                classStreamEnrollmentNumber = classStream.getEnrollmentNumber();
            } else {
                // A null stream leaves the class level null, shows an empty name and sets the
                // enrollment to 0.
                classStreamName = null;
                classStreamEnrollmentNumber = 0;
            }
            // The raw class level is passed as the argument of the class_level_item format string
            // from the name view's resources, and the result goes into nameView.
            classLevelText = this.nameView.getResources().getString(R.string.class_level_item, classLevelText);
            // For example, an enrollment of 42 becomes the text 42 in detailView.
            enrollmentText = Integer.toString(classStreamEnrollmentNumber);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameView, classLevelText);
            TextViewBindingAdapter.setText(this.countView, classStreamName);
            TextViewBindingAdapter.setText(this.detailView, enrollmentText);
        }
    }
}
