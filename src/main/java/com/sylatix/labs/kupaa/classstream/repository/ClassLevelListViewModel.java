/*
 * Reads every class level from the local database on the executor and publishes the list through
 * one LiveData.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.BaseEvents;
import com.sylatix.labs.kupaa.db.ClassLevelDao;
import com.sylatix.labs.kupaa.model.ClassLevel;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class ClassLevelListViewModel extends BaseEvents {

    private ClassLevelDao dao;
    private androidx.lifecycle.MutableLiveData<List<ClassLevel>> classLevels = new androidx.lifecycle.MutableLiveData<>();
    ExecutorService executor;

    public ClassLevelListViewModel(ClassLevelDao dao, ExecutorService executor) {
       this.dao=dao;
       this.executor=executor;
    }

    public LiveData<List<ClassLevel>> getClassLevels() {
        // Each call queues a fresh read and returns the same LiveData, which holds null until the
        // posted list arrives.
        executor.execute(()->{classLevels.postValue(dao.getAll());});
        return classLevels;
    }

}
