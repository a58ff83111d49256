/*
 * Shows a stored user detail in bound fields and sends edited coordinates to AccountRepository.
 * bindUserDetail fills the fields, and save checks that both coordinates are present before
 * starting the request. The loading, failure and success events are the repository's own.
 */
package com.sylatix.labs.kupaa.viewmodel2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.repository2.AccountRepository;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.utils.SessionManager;

public class ProfileViewModel extends ViewModel {
    private AccountRepository repository;

    public ObservableField<String> email = new ObservableField<String>();
    public ObservableField<String> username = new ObservableField<String>();
    public ObservableField<String> latitude = new ObservableField<String>();
    public ObservableField<String> longitude = new ObservableField<String>();
    public ObservableField<String> userRole = new ObservableField<String>();
    // Names the profile layout (AccountActionsBindingImpl) reads; each shares a field above.
    public ObservableField<String> name = username, role = userRole;

    public ObservableBoolean saveEnabled = new ObservableBoolean(true);

    public ProfileViewModel(AccountRepository repository) {
        this.repository = repository;
    }

    /**
     * Copies five values without checking the argument: a null userDetail throws, and null values
     * inside it are set as they are.
     */
    public void bindUserDetail(SessionManager.UserDetail userDetail) {
        this.email.set(userDetail.email);
        this.username.set(userDetail.username);
        this.latitude.set(userDetail.latitude);
        this.longitude.set(userDetail.longitude);
        this.userRole.set(userDetail.userRole);
    }

    public boolean isFormValid() {
        // Only presence is checked. Neither value is parsed as a number, and a single space passes
        // because isEmpty tests for length zero.
        return this.latitude.get() != null && !this.latitude.get().isEmpty()
                && this.longitude.get() != null && !this.longitude.get().isEmpty();
    }

    public void save() {
        if (isFormValid()) {
            // Longitude goes first, matching the parameter order of saveCoordinates.
            this.repository.saveCoordinates(this.longitude.get(), this.latitude.get());
        }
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
