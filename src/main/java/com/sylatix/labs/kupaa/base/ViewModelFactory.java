package com.sylatix.labs.kupaa.base;

import androidx.lifecycle.a0;
import androidx.lifecycle.b0;

import com.sylatix.labs.kupaa.utils.AppException;

import h.a.a;

import java.util.Map;

public class ViewModelFactory implements b0.b {

    private final Map<Class<? extends a0>, a<a0>> creators;

    public ViewModelFactory(Map<Class<? extends a0>, a<a0>> creators) {
        this.creators = creators;
    }

    /**
     * Tries an exact key first, then the first key that is a subtype of modelClass, in map
     * iteration order.
     */
    @Override
    public <T extends a0> T a(Class<T> modelClass) {
        a<? extends a0> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends a0>, a<a0>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // Any exception from the creator is rethrown as AppException with the cause text.
        try {
            //noinspection unchecked
            return (T) creator.get();
        } catch (Exception e) {
            throw new AppException("KupaaViewModelFactoryRunTimeException" + e);
        }
    }
}
