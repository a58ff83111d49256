/*
 * Presents a student's statement by delegating to a repository object whose class is also named
 * StatementViewModel, which is why that type is written with its full package name. Statement
 * loading, error events and load-status flags all come straight from the repository. The
 * observable fields here are bound state that this class itself never writes.
 */
package com.sylatix.labs.kupaa.presentation.student;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.model.transients.StatementLineItem;

import java.util.List;

public class StatementViewModel extends ViewModel {

    public ObservableField<List<StatementLineItem>> statements = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<Enum> statusCode = new ObservableField<>();

    private  com.sylatix.labs.kupaa.student.repo.StatementViewModel repository;

    public StatementViewModel(com.sylatix.labs.kupaa.student.repo.StatementViewModel repository){
        this.repository = repository;
    }

    public LiveData<List<StatementLineItem>> loadStatements(String studentId){
        return  repository.loadStatement(studentId);
    }
    public SingleLiveEvent<Enum> getErrorStatus() {
        return repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getLoadStatus() {
        return repository.flagEvent;
    }
}
