package com.sylatix.labs.kupaa.base;

import androidx.lifecycle.a0;

import f.a.d_2;
import h.a.a;

import java.util.Map;

/**
 * get() reads the map and builds a fresh ViewModelFactory on every call; instances are not shared.
 */
public final class ViewModelFactoryProvider implements d_2<ViewModelFactory> {
    private final a<Map<Class<? extends a0>, a<a0>>> creatorsProvider;

    public ViewModelFactoryProvider(a<Map<Class<? extends a0>, a<a0>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(creatorsProvider.get());
    }

    public static ViewModelFactory newInstance(Map<Class<? extends a0>, a<a0>> creatorsProvider) {
        return new ViewModelFactory(creatorsProvider);
    }

    public static ViewModelFactoryProvider newInstance(a<Map<Class<? extends a0>, a<a0>>> creatorsProvider) {
        return new ViewModelFactoryProvider(creatorsProvider);
    }
}
