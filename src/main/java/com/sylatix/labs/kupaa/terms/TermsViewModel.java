package com.sylatix.labs.kupaa.terms;

import androidx.databinding.l_2;
import androidx.lifecycle.a0;
import androidx.lifecycle.r;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;

import java.io.InputStream;

public class TermsViewModel extends a0 {
    private TermsRepository repository;
    public l_2<Integer> observableCount = new l_2<>();

    public TermsViewModel(TermsRepository repository){
        this.repository = repository;
    }

    public r<InputStream> loadDocument(String url){
        return repository.loadDocument(url);
    }

    /**
     * The terms id is taken from observableCount at the moment of the call, not from the loaded
     * document.
     */
    public void acceptTerms(){
        repository.acceptTerms(observableCount.b());
    }

    /**
     * These getters return the repository's own event objects, so observers see every post the
     * repository makes.
     */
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
