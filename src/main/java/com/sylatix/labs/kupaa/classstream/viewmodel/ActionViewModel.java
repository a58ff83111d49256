/*
 * Exposes fee-item removal and its outcome to a view. performAction passes an id to the
 * RemoveFeeItemViewModel repository, and that repository's flagEvent and stateEvent fields are
 * returned unchanged as LiveData.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.classstream.repository.RemoveFeeItemViewModel;

public class ActionViewModel extends ViewModel {
    private RemoveFeeItemViewModel actionRepository;

    public ActionViewModel(RemoveFeeItemViewModel actionRepository) {
        this.actionRepository = actionRepository;
    }

    public void performAction(String feeItemId) {
        actionRepository.removeFeeItem(feeItemId);
    }

    public LiveData<Boolean> getSuccess() {
        return actionRepository.flagEvent;
    }

    public LiveData<Enum> getState() {
        return actionRepository.stateEvent;
    }
}
