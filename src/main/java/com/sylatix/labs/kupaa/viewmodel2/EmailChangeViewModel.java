/*
 * Checks an email typed into a bound field and, when it passes, asks AccountRepository to change
 * the account email. Form messages go into emailError. Loading, failure, success and the server's
 * errorMessage come from the repository and are only passed through here.
 */
package com.sylatix.labs.kupaa.viewmodel2;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.repository2.AccountRepository;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;

import java.util.regex.Pattern;

public class EmailChangeViewModel extends ViewModel {
    private AccountRepository repository;

    public ObservableField<String> email = new ObservableField<String>();
    public ObservableField<String> emailError = new ObservableField<String>();

    public EmailChangeViewModel(AccountRepository repository) {
        this.repository = repository;
    }

    public boolean isValidEmail(String email) {
        final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                        "\\@" +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                        "(" +
                        "\\." +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                        ")+"
        );
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    public void submit() {
        if (validate()) {
            repository.changeEmail(this.email.get());
        }
    }

    public MutableLiveData<String> getErrorMessage() {
        return repository.errorMessage;
    }

    /**
     * Returns early on an empty value, so isValidEmail never receives null. A valid address does
     * not reset an earlier emailError; only clear() does.
     */
    public boolean validate() {
        boolean isValid = true;

        if (org.apache.commons.lang3.StringUtils.isEmpty(this.email.get())) {
            this.emailError.set("Email address is required");
            return false;
        } else if (!this.isValidEmail(this.email.get())) {
            this.emailError.set("Invalid Email");
            isValid = false;
        }

        return isValid;
    }

    public void clear() {
        this.emailError.set(null);
        this.email.set(null);
    }

    public SingleLiveEvent<Enum> getErrorEvents() {
        return this.repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingEvents() {
        return this.repository.flagEvent;
    }

    public SingleLiveEvent<Enum> getSuccessEvents() {
        return this.repository.stateEvent;
    }
}
