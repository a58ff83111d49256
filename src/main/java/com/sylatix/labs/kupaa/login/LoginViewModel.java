package com.sylatix.labs.kupaa.login;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.auth.PasswordResetRepository;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;

import org.apache.commons.lang3.StringUtils;

/**
 * View model that validates a username and requests a password reset for it.
 */
public class LoginViewModel extends ViewModel {
    public ObservableField<String> username = new ObservableField<>();

    // error validation fields
    public ObservableField<String> usernameError = new ObservableField<>();

    PasswordResetRepository repository;

    public LoginViewModel(PasswordResetRepository repository) {
        this.repository = repository;
    }

    /**
     * Clears any earlier error first, so a username that now passes leaves no old message behind.
     * Returns false when StringUtils.isEmpty flags the username.
     */
    public boolean validateUsername(){
        usernameError.set(null);
        if (StringUtils.isEmpty(username.get())) {
            usernameError.set("Please enter your username");
            return false;
        }

        return true;
    }

    public void login(){
        // Nothing is sent when validation fails, because the error text is already set on
        // usernameError.
        if (validateUsername()) {
            repository.resetPassword(username.get());
        }
    }

    public SingleLiveEvent<Enum> getNavigationEvent() {
        return repository.errorState;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return repository.isLoading;
    }

    public SingleLiveEvent<Enum> getErrorEvent() {
        return repository.savedState;
    }

}
