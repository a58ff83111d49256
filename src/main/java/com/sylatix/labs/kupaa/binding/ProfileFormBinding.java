/*
 * Holds the views of a teacher profile form for data binding: a back icon and save button, text
 * inputs, spinners, their TextInputLayout wrappers, a PhoneInputLayout and a toolbar. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding and
 * then stores each view in a public final field. A concrete subclass implements setViewModel to
 * bind the TeacherFormViewModel kept in viewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherFormViewModel;
import com.sylatix.labs.kupaa.views.custom.PhoneInputLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {
    /**
     * Arguments arrive in the layout's binding order, and each is stored once in the field
     * assigned below.
     */
    protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, Button saveButton, EditText nameEdit, TextInputLayout nameLayout, AppCompatSpinner genderSpinner, TextInputLayout genderLayout, AppCompatSpinner countrySpinner, TextInputLayout countryLayout, EditText emailEdit, TextInputLayout emailLayout, EditText phoneEdit, PhoneInputLayout phoneLayout, TextInputLayout dobLayout, EditText cityEdit, TextInputLayout cityLayout, AppCompatSpinner stateSpinner, TextInputLayout stateLayout, TextInputLayout zipLayout, Toolbar toolbar) {
        super(_bindingComponent,_root,_localFieldCount);
        this.backIcon = backIcon;
        this.saveButton = saveButton;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.genderSpinner = genderSpinner;
        this.genderLayout = genderLayout;
        this.countrySpinner = countrySpinner;
        this.countryLayout = countryLayout;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.dobLayout = dobLayout;
        // The cityEdit argument is stored as addressEdit, so code reaches that view through
        // addressEdit.
        this.addressEdit = cityEdit;
        this.cityLayout = cityLayout;
        this.stateSpinner = stateSpinner;
        // The stateLayout argument is stored as addressLayout, and no field is named stateLayout.
        this.addressLayout = stateLayout;
        this.zipLayout = zipLayout;
        this.toolbar = toolbar;
    }
    public final ImageView backIcon;
    public final Button saveButton;
    public final EditText nameEdit;
    public final TextInputLayout nameLayout;
    public final AppCompatSpinner genderSpinner;
    public final TextInputLayout genderLayout;
    public final AppCompatSpinner countrySpinner;
    public final TextInputLayout countryLayout;
    public final EditText emailEdit;
    public final TextInputLayout emailLayout;
    public final EditText phoneEdit;
    public final PhoneInputLayout phoneLayout;
    public final TextInputLayout dobLayout;
    public final EditText addressEdit;
    public final TextInputLayout cityLayout;
    public final AppCompatSpinner stateSpinner;
    public final TextInputLayout addressLayout;
    public final TextInputLayout zipLayout;
    public final Toolbar toolbar;
    /**
     * The subclass keeps the model in viewModel and schedules a rebind so the form shows its
     * values.
     */
    public abstract void setViewModel(TeacherFormViewModel viewModel);
    protected TeacherFormViewModel viewModel;
}
