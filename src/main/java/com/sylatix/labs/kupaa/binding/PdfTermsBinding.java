/*
 * Abstract base for a terms screen with a PDF viewer and accept and reject buttons, stored as
 * final public fields. TermsScreenBinding builds it from mapped slots 1 to 3 and binds no data.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfTermsBinding extends ViewDataBinding {

    public final Button acceptTermsButton;
    public final PDFView pdfView;
    public final Button rejectTermsButton;

    protected PdfTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Button acceptTermsButton,
                              PDFView pdfView,
                              Button rejectTermsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptTermsButton = acceptTermsButton;
        this.pdfView = pdfView;
        this.rejectTermsButton = rejectTermsButton;
    }
}
