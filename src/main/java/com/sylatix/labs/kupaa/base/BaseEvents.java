/*
 * Exposes two SingleLiveEvent channels, loading and error, through Lombok-generated getters for
 * subclasses.
 */
package com.sylatix.labs.kupaa.base;

import lombok.Getter;

@Getter
public abstract class BaseEvents {
    private SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> error = new SingleLiveEvent<>();

    public BaseEvents() {
        new SingleLiveEvent<>();
    }
}
