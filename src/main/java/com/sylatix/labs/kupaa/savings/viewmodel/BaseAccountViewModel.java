/*
 * Shared base for the account form view models: it keeps an ErrorEvents source and exposes its
 * errorEvent and flagEvent, while each subclass supplies getResultFlag from its own typed
 * repository.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;

public abstract class BaseAccountViewModel extends ViewModel {

    private ErrorEvents repository;

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    BaseAccountViewModel(ErrorEvents repository) {
        this.repository = repository;
    }

    public SingleLiveEvent<Enum> getStatus() {
        return repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getSuccessFlag() {
        return repository.flagEvent;
    }

    public abstract SingleLiveEvent<Boolean> getResultFlag();
}
