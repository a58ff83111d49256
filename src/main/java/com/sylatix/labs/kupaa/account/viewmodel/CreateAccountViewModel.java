package com.sylatix.labs.kupaa.account.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * Form state of the account registration layout (RegistrationFormBindingImpl): the fields it binds
 * both ways and the id number error it shows.
 */
public class CreateAccountViewModel extends ViewModel {
    public ObservableField<String> email = new ObservableField<String>();
    public ObservableField<String> password = new ObservableField<String>();
    public ObservableField<String> confirmPassword = new ObservableField<String>();
    public ObservableField<String> idNumber = new ObservableField<String>();
    public ObservableField<String> idNumberError = new ObservableField<String>();
}
