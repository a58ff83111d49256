/*
 * Holds a close button and title, message and footer text views for a confirmation layout that
 * displays a SchoolAccountsStatementsViewModel. A concrete subclass implements setViewModel and
 * binds the model kept in viewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.viewmodel3.SchoolAccountsStatementsViewModel;

public abstract class ConfirmationBinding extends ViewDataBinding {
    /**
     * The first three arguments go to ViewDataBinding, and the views are stored in the public
     * final fields below.
     */
    protected ConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, TextView titleText, TextView messageText, TextView detailText, TextView footerText) {
        super(_bindingComponent,_root,_localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }
    public final Button closeButton;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView footerText;
    public abstract void setViewModel(SchoolAccountsStatementsViewModel viewModel);
    protected SchoolAccountsStatementsViewModel viewModel;
}
