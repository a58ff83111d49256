/*
 * Creates view models from a class-to-provider map supplied by dependency injection. A requested
 * class is first looked up exactly. Failing that, the first map entry whose key is the class or a
 * subclass of it is used, so when several keys match, the map's iteration order decides.
 */
package com.sylatix.labs.kupaa.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylatix.labs.kupaa.utils.AppException;

import javax.inject.Provider;

import java.util.Map;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // No match is a caller error, while failures inside the provider are wrapped in
        // AppException with the cause's text.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            //noinspection unchecked
            return (T) creator.get();
        } catch (Exception e) {
            throw new AppException("KupaaViewModelFactoryRunTimeException" + e);
        }
    }
}
