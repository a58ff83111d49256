/*
 * Keeps a spinner of class streams in two-way sync with a StudentMoveViewModel. setModel stores
 * the model and requests a rebind. executeBindings then reads the model's observable stream list
 * and its selected class id, registers listeners on both so that later changes set dirty bits
 * through onFieldChange, and passes the values to SpinnerBindings.bindSpinner. When the user picks
 * an item, the inverse listener reads the spinner value and writes it into the model's toClassId
 * field. Every access to mDirtyFlags is synchronized on this binding.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.classstream.viewmodel.StudentMoveViewModel;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;

public class ClassStreamBindingImpl extends ClassStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image view has no binding expression, so it is found by its id and placed in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Dirty bits are 0x1 for a toClassId change, 0x2 for a classStreams change, 0x4 for a replaced
     * model and 0x8 for full invalidation. The initial -1 keeps hasPendingBindings true until the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    public ClassStreamBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the spinner and 2 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable fields registered in
        // executeBindings under ids 0 and 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (AppCompatSpinner) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.classStreamSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Variable id 9 is the model; any other id returns false.
        if (9 == variableId) {
            setModel((StudentMoveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies outside the three specific bits, so it stands for rebind everything. The
            // 0xf mask in executeBindings still catches it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the toClassId field and 1 the
        // classStreams field.
        switch (localFieldId) {
            case 0: {
                return onChangeSelectedClass((ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeClassStreams((ObservableField<java.util.List<ClassStream>>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeSelectedClass(ObservableField<java.lang.String> MutableField, int fieldId) {
        // Field id 0 means the observable's whole value changed. Any other property id is ignored
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassStreams(ObservableField<java.util.List<ClassStream>> MutableListField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable StudentMoveViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // The model bit lies inside the 0xf mask, so the next pass rereads both fields from
            // the new model and registers them again.
            mDirtyFlags |= 0x4L;
        }
        // Id 9 is the same variable id that setVariable maps to the model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.sylatix.labs.kupaa.model.ClassStream> androidxDatabindingViewDataBindingSafeUnboxClassStreamsGet = null;
        com.sylatix.labs.kupaa.classstream.viewmodel.StudentMoveViewModel model = this.model;
        androidx.databinding.ObservableField<java.util.List<com.sylatix.labs.kupaa.model.ClassStream>> classStreamsGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSelectedClassGet = null;
        androidx.databinding.ObservableField<java.lang.String> selectedClassGet = null;

        // Any of the four bits triggers a full reread, because both fields feed the same spinner
        // call.
        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.toClassId
                    selectedClassGet = model.getToClassId();
                    // read model.classStreams
                    classStreamsGet = model.getClassStreams();
                }
                // Registering null, when there is no model or no field, drops the listener held
                // from the previous model. A replaced model's fields then stop marking this
                // binding dirty.
                updateRegistration(0, selectedClassGet);
                updateRegistration(1, classStreamsGet);


                if (selectedClassGet != null) {
                    // read model.toClassId.get()
                    androidxDatabindingViewDataBindingSafeUnboxSelectedClassGet = selectedClassGet.get();
                }
                if (classStreamsGet != null) {
                    // read model.classStreams.get()
                    androidxDatabindingViewDataBindingSafeUnboxClassStreamsGet = classStreamsGet.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Hands SpinnerBindings the stream list, the select_class_stream prompt, the current
            // toClassId and the inverse listener. With a null model, every data argument arrives
            // as null.
            SpinnerBindings.bindSpinner(this.classStreamSpinner, androidxDatabindingViewDataBindingSafeUnboxClassStreamsGet
            , null
            , this.classStreamSpinner.getResources().getString(R.string.select_class_stream), null
            , androidxDatabindingViewDataBindingSafeUnboxSelectedClassGet
            , null
            , null
            , classStreamSpinnerandroidSelectedItemAttrChanged
            , null);
        }
    }
    /**
     * Runs when the spinner reports a new selection. It sets no dirty bit itself: if the written
     * value differs, the toClassId field notifies its registered callback, which sets 0x1 and
     * requests a rebind.
     */
    private InverseBindingListener classStreamSpinnerandroidSelectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the spinner's selected value back into model.toClassId
            java.lang.String classStreamSpinnerValue = SpinnerBindings.getSpinnerValue(classStreamSpinner);
            // model
            StudentMoveViewModel model = ClassStreamBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.toClassId
            androidx.databinding.ObservableField<java.lang.String> toClassId = null;


            // If the model or its toClassId field is null, the selection is dropped without any
            // write.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                toClassId = model.getToClassId();
                if (toClassId != null) {
                    // model.toClassId = classStreamSpinnerValue
                    toClassId.set(classStreamSpinnerValue);
                }
            }
        }
    };
}
