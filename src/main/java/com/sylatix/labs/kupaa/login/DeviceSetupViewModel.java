/*
 * Drives a sign-in screen. login checks that username and password are non-empty, then hands both
 * to LoginRepository.login. Results come back through the repository's event and LiveData objects,
 * which the getters pass on unchanged. isProcessing and isEnabled start false and are not changed
 * in this class. The constructor calls configureServerUrl once, so environmentUrl starts out
 * holding the version label.
 */
package com.sylatix.labs.kupaa.login;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.auth.LoginRepository;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.UserAcceptance;

import org.apache.commons.lang3.StringUtils;

/**
 * View model for signing in with a username and password.
 */
public class DeviceSetupViewModel extends ViewModel {

    public ObservableField<String> environmentUrl = new ObservableField<>();
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> usernameError = new ObservableField<>();
    public ObservableField<String> passwordError = new ObservableField<>();
    public ObservableField<Boolean> isProcessing = new ObservableField<>(false);
    public ObservableField<Boolean> isEnabled = new ObservableField<>(false);
    LoginRepository repository;

    public DeviceSetupViewModel(LoginRepository repository) {
        this.repository = repository;
        configureServerUrl();
    }

    public void login() {
        if (validateCredentials()) {
            repository.login(username.get(), password.get());
        }
    }

    public MutableLiveData<UserAcceptance> getUserAcceptance() {
        return repository.pendingTerms;
    }

    /**
     * Returns whatever repository.fetchCertificate gives; nothing else in this class reads that
     * value.
     */
    public String getAppVersion(){
        return repository.fetchCertificate();
    }

    /**
     * passwordError is cleared only after the username check passes. While the username is empty,
     * an earlier password message stays visible.
     */
    public boolean validateCredentials() {
        usernameError.set(null);
        if (StringUtils.isEmpty(username.get())) {
            usernameError.set("Please enter your username");
            return false;
        }

        passwordError.set(null);
        if (StringUtils.isEmpty(password.get())) {
            passwordError.set("Please enter your password");
            return false;
        }

        return true;
    }

    public SingleLiveEvent<Enum> getNavigationEvent() {
        return repository.errorState;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return repository.loading;
    }

    public SingleLiveEvent<Enum> getErrorEvent() {
        return repository.authResult;
    }

    public SingleLiveEvent<Boolean> getSuccessEvent() {
        return repository.termsAccepted;
    }

    /**
     * Each call flips environmentUrl between the two fixed strings: null or the URL becomes the
     * version label, and the version label becomes the URL. valid is never reassigned, so the
     * method always returns true.
     */
    public boolean configureServerUrl() {
        boolean valid = true;

        String currentUrl = environmentUrl.get();

        // toggle between the version label and the service URL
        if (currentUrl != null && currentUrl.equals("v1.0.3.4.20201123")){
            environmentUrl.set("https://services.example/app/device/api");
        } else {
            environmentUrl.set("v1.0.3.4.20201123");
        }

        return valid;
    }

}
