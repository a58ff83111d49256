/*
 * Checks a current password, a new password and its confirmation held in bound fields. It sends a
 * change to AccountRepository only when all three are present, the new two match and the new one
 * fits the strength pattern. Field messages go into the three error fields, while a weak password
 * fires weakPasswordEvent instead. Loading, failure and success come from the repository's events.
 * validateConfirmation recomputes the mismatch message from the current field values; validate
 * runs inside submit.
 */
package com.sylatix.labs.kupaa.viewmodel2;

import android.text.Editable;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.repository2.AccountRepository;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.regex.Pattern;

public class PasswordChangeViewModel extends ViewModel {
    private static final String TAG = "c";

    private AccountRepository repository;

    public ObservableField<String> currentPassword = new ObservableField<String>();
    public ObservableField<String> newPassword = new ObservableField<String>();
    public ObservableField<String> confirmPassword = new ObservableField<String>();

    public ObservableField<String> currentPasswordError = new ObservableField<String>();
    public ObservableField<String> newPasswordError = new ObservableField<String>();
    public ObservableField<String> confirmPasswordError = new ObservableField<String>();

    public SingleLiveEvent<Boolean> weakPasswordEvent = new SingleLiveEvent<>();

    public PasswordChangeViewModel(AccountRepository repository) {
        this.repository = repository;
    }

    public void bindUserDetail(SessionManager.UserDetail userDetail) {}

    public void validateConfirmation(Editable event) {
        Log.d(TAG, "confirmPasswordChange");

        String password = this.newPassword.get();
        String confirmation = this.confirmPassword.get();

        // Clears newPasswordError when the new password is empty or a message is already set, so
        // after this step that field holds null or an empty string.
        if(org.apache.commons.lang3.StringUtils.isEmpty(password) || !org.apache.commons.lang3.StringUtils.isEmpty(newPasswordError.get())) {
            newPasswordError.set(null);
        }

        if(org.apache.commons.lang3.StringUtils.isEmpty(confirmation)) {
            confirmPasswordError.set(null);
        }

        // This last step always decides confirmPasswordError. It sets the mismatch message when
        // both values fail StringUtils.isEmpty and differ, and null otherwise.
        if(!org.apache.commons.lang3.StringUtils.isEmpty(password) && !org.apache.commons.lang3.StringUtils.isEmpty(confirmation) && !password.equals(confirmation)) {
            confirmPasswordError.set("Passwords do not match");
        } else {
            confirmPasswordError.set(null);
        }
    }

    // At least 8 characters, no whitespace, with a digit, a lower-case and an upper-case letter and a special character
    public boolean isStrongPassword(final String password) {
        // Each lookahead checks for one character class anywhere in the string, and (?=^\S+$)
        // rejects whitespace, while .{8,} under matches() must span the whole input. For example,
        // Abcdef1! passes, but Abcdef1? fails because ? is not in the special set. A null argument
        // throws.
        final Pattern PASSWORD_PATTERN =
                Pattern.compile("(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!*@#$%^&+=])(?=^\\S+$).{8,}");
        return PASSWORD_PATTERN.matcher(password).matches();
    }

    public void submit() {
        if (validate()) {
            repository.changePassword(this.currentPassword.get(), this.newPassword.get());
        }
    }

    public boolean validate() {
        boolean isValid = true;

        // The three presence checks run without returning early, so a submit with every field
        // blank shows all three messages at once.
        if (org.apache.commons.lang3.StringUtils.isEmpty(this.currentPassword.get())) {
            this.currentPasswordError.set("Current Password is required");
            isValid = false;
        }

        if (org.apache.commons.lang3.StringUtils.isEmpty(this.confirmPassword.get())) {
            this.confirmPasswordError.set("Confirmation Password is required");
            isValid = false;
        }

        if (org.apache.commons.lang3.StringUtils.isEmpty(this.newPassword.get())) {
            this.newPasswordError.set("New Password is required");
            isValid = false;
        }

        if(isValid) {
            // Reached only when all three fields are present, so these get() calls cannot return
            // null. A mismatch sets a field message, while a weak password sets none and only
            // fires weakPasswordEvent with true.
            if (!this.newPassword.get().equals(this.confirmPassword.get())) {
                this.confirmPasswordError.set("Passwords do not match");
                return false;
            } else if (!isStrongPassword(this.confirmPassword.get())) {
                this.weakPasswordEvent.setValue(true);
                return false;
            }
        }

        // validate only sets messages and never resets them, so a message from an earlier failed
        // attempt stays until clear() or validateConfirmation changes it.
        return isValid;
    }

    public void clear() {
        this.newPassword.set(null);
        this.confirmPassword.set(null);
        this.currentPassword.set(null);
        this.newPasswordError.set(null);
        this.currentPasswordError.set(null);
        this.confirmPasswordError.set(null);
    }

    public SingleLiveEvent<Enum> getErrorEvents() {
        return repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingEvents() {
        return repository.flagEvent;
    }

    public SingleLiveEvent<Enum> getSuccessEvents() {
        return repository.stateEvent;
    }
}
