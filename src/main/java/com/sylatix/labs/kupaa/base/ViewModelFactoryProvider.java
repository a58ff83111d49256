/*
 * Dagger-style factory that builds a new ViewModelFactory around the creator map each time get is
 * called.
 */
package com.sylatix.labs.kupaa.base;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelFactory get() {
        // The map provider is read on every call, so each factory gets the map as it is at that
        // moment.
        return newInstance(creatorsProvider.get());
    }

    /**
     * The two static newInstance overloads differ by argument type: a map yields a
     * ViewModelFactory, and a map provider yields this provider.
     */
    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> creatorsProvider) {
        return new ViewModelFactory(creatorsProvider);
    }

    public static ViewModelFactoryProvider newInstance(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactoryProvider(creatorsProvider);
    }
}
