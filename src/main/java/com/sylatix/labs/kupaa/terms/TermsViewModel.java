/*
 * ViewModel that forwards the terms screen's calls to TermsRepository and exposes the repository's
 * own event objects. Observers of getLoading, getLoadError and getResult therefore see the same
 * instances the repository posts to.
 */
package com.sylatix.labs.kupaa.terms;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;

import java.io.InputStream;

public class TermsViewModel extends ViewModel {
    private TermsRepository repository;
    /**
     * Must be set before acceptTerms, which passes its current value, null if unset, as the terms
     * id.
     */
    public ObservableField<Integer> observableCount = new ObservableField<>();

    public TermsViewModel(TermsRepository repository){
        this.repository = repository;
    }

    public MutableLiveData<InputStream> loadDocument(String url){
        return repository.loadDocument(url);
    }

    public void acceptTerms(){
        repository.acceptTerms(observableCount.get());
    }

    public SingleLiveEvent<Enum> getLoadError(){
        return repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getLoading(){
        return repository.flagEvent;
    }

    public SingleLiveEvent<Enum> getResult(){
        return repository.stateEvent;
    }
}
