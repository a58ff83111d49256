/*
 * Holds the views of a guardian detail action panel for data binding: a submit button, its
 * container, an icon and five text views. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding and then stores each view. A concrete subclass
 * implements setViewModel and binds the GuardianDetailViewModel kept in viewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.presentation.student.GuardianDetailViewModel;

public abstract class ActionPanelBinding extends ViewDataBinding {
    /**
     * Each view argument is stored under the field of the same name, so callers can reach these
     * views directly without calling findViewById.
     */
    protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, LinearLayout buttonContainer, ImageView iconView, TextView titleText, TextView subtitleText, TextView labelText, TextView valueText, TextView hintText) {
        super(_bindingComponent,_root,_localFieldCount);
        this.submitButton = submitButton;
        this.buttonContainer = buttonContainer;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }
    public final Button submitButton;
    public final LinearLayout buttonContainer;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    /**
     * The subclass stores the model in viewModel and schedules a rebind that pushes its values
     * into the views.
     */
    public abstract void setViewModel(GuardianDetailViewModel viewModel);
    protected GuardianDetailViewModel viewModel;
}
