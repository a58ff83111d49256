/*
 * Passes through the three SingleLiveEvent channels of the ErrorEvents it is given, so observers
 * and that instance share the same event objects.
 */
package com.sylatix.labs.kupaa.base;

import androidx.lifecycle.ViewModel;

public class EventsViewModel extends ViewModel {

    private ErrorEvents events;

    public EventsViewModel(ErrorEvents events) {
        this.events = events;
    }

    public SingleLiveEvent<Enum> getErrorEvent() {
        return events.errorEvent;
    }

    public SingleLiveEvent<Boolean> getFlagEvent() {
        return events.flagEvent;
    }

    public SingleLiveEvent<Enum> getStateEvent() {
        return events.stateEvent;
    }

}
