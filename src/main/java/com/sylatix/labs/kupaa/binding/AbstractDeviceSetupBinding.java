/*
 * Holds the device setup screen's view references and the DeviceSetupViewModel that a concrete
 * binding reads when it binds. The subclass constructor supplies the views once, so these final
 * fields never change afterwards.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.login.DeviceSetupViewModel;

public abstract class AbstractDeviceSetupBinding extends ViewDataBinding {
    /**
     * Read by the subclass each time it binds; a null value is handled there by leaving the
     * observable reads null.
     */
    protected DeviceSetupViewModel mViewModel;

    protected AbstractDeviceSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView serverUrlText, LinearLayout formContainer, Button submitButton, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.serverUrlText = serverUrlText;
        this.formContainer = formContainer;
        this.submitButton = submitButton;
    }

    public final TextView titleText;
    public final TextView serverUrlText;
    public final LinearLayout formContainer;
    public final Button submitButton;
}
