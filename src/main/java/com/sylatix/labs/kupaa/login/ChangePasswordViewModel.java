/*
 * Backs a form for replacing a temporary password. The view binds username, currentPassword and
 * newPassword. changePassword runs validateForm and, only when it passes, copies the three values
 * into an AuthUserChangePasswordRequest for repository.updateTempPassword. Each input has a
 * matching error field that validateForm sets or clears for the view to show. The three event
 * getters hand out the repository's own event objects, so the result of the update reaches the
 * view through the repository and not through this class.
 */
package com.sylatix.labs.kupaa.login;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.auth.ChangePasswordRepository;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.user.AuthUserChangePasswordRequest;
import com.sylatix.labs.kupaa.utils.PasswordValidator;

import org.apache.commons.lang3.StringUtils;

/**
 * View model for changing a temporary password.
 */
public class ChangePasswordViewModel extends ViewModel {
    public ObservableField<String> currentPassword = new ObservableField<>();
    public ObservableField<String> currentPasswordError = new ObservableField<>();

    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> newPasswordError = new ObservableField<>();

    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> usernameError = new ObservableField<>();

    /**
     * Created in the constructor, not injected. Only isValidPassword is used, and only on the new
     * password after the empty checks.
     */
    PasswordValidator passwordValidator;
    ChangePasswordRepository repository;

    public ChangePasswordViewModel(ChangePasswordRepository repository) {
        this.repository = repository;
        passwordValidator = new PasswordValidator();
    }

    /**
     * Checks run in field order and stop at the first failure, so only one message shows per call.
     * All three field errors are cleared at the start.
     */
    public boolean validateForm(){
        usernameError.set(null);
        currentPasswordError.set(null);
        newPasswordError.set(null);

        if (StringUtils.isEmpty(username.get())) {
            usernameError.set("Please enter your username");
            return false;
        } else if (StringUtils.isEmpty(currentPassword.get())) {
            currentPasswordError.set("Please enter your temporary password");
            return false;
        } else if (StringUtils.isEmpty(newPassword.get())) {
            newPasswordError.set("Please enter your new password");
            return false;
        } else if (!passwordValidator.isValidPassword(newPassword.get())) {
            newPasswordError.set("Please ensure your new password does not have any repeating characters," +
                    "is at least 8 characters long, has at least one alphanumeric" +
                    "and at least one non-alphanumeric character.");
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

    /**
     * Hands out repository.successState, so observers attached through this getter watch that
     * repository field.
     */
    public SingleLiveEvent<Enum> getErrorEvent() {
        return repository.successState;
    }


    /**
     * The request is built only after validateForm succeeds. On failure nothing reaches the
     * repository, and an error field already holds the message.
     */
    public void changePassword(){
        if (validateForm()) {
            AuthUserChangePasswordRequest changePasswordRequest = new AuthUserChangePasswordRequest();
            changePasswordRequest.currentPassword(currentPassword.get());
            changePasswordRequest.newPassword(newPassword.get());
            changePasswordRequest.username(username.get());
            repository.updateTempPassword(changePasswordRequest);
        }
    }

}
