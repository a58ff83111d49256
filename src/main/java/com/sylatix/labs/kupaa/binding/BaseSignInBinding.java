/*
 * Base for a sign-in screen binding: keeps the title, server URL, form and button views supplied
 * once by a subclass constructor, and holds the DeviceSetupViewModel to bind. setViewModel is left
 * to the subclass.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.login.DeviceSetupViewModel;

public abstract class BaseSignInBinding extends ViewDataBinding {
    protected DeviceSetupViewModel viewModel;

    protected BaseSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView serverUrlText, LinearLayout formContainer, Button submitButton, View footerView, Button sendOtpButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.serverUrlText = serverUrlText;
        this.formContainer = formContainer;
        // signInButton and loginButton both receive the submitButton argument, so they refer to
        // the same view; sendOtpButton is a separate view.
        this.signInButton = submitButton;
        this.loginButton = submitButton;
        this.sendOtpButton = sendOtpButton;
    }

    public abstract void setViewModel(DeviceSetupViewModel item);

    public final TextView titleText;
    public final TextView serverUrlText;
    public final LinearLayout formContainer;
    public final Button signInButton;
    public final Button loginButton;
    public final Button sendOtpButton;
}
