/*
 * Binds the terms screen's PDF viewer and its accept and reject buttons without any variables or
 * observed fields. mapBindings finds the ConstraintLayout root at slot 0 and pdf_view,
 * reject_terms and accept_terms at slots 1 to 3, which the constructor hands to PdfTermsBinding.
 * dirtyFlags is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.sylatix.cp.edu.kupaa.R;

public class TermsScreenBinding extends PdfTermsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The all-ones start value is replaced with 0x1 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.pdf_view, 1);
        sViewsWithIds.put(R.id.reject_terms, 2);
        sViewsWithIds.put(R.id.accept_terms, 3);
    }

    public TermsScreenBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private TermsScreenBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The constructor passes slot 3 as the accept button and slot 2 as the reject button, so
        // the order here differs from the id map; 0 local fields are reserved.
        super(_bindingComponent, _root, 0,
                (Button) bindings[3],
                (PDFView) bindings[1],
                (Button) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the one bit used; hasPendingBindings stays true until the first
            // executeBindings pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No observable fields are bound here
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every localFieldId falls to the default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // Nothing is bound, only the pending flags are cleared
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
