/*
 * Reads class streams from the local database on the executor, either one by local id, one by id,
 * or all of them, and posts each result to a LiveData that the caller observes.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.BaseEvents;
import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.network.ClassStreamApi;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class ClassStreamViewModel extends BaseEvents {

    private androidx.lifecycle.MutableLiveData<List<ClassStream>> classStreams = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Shared by both single-stream lookups, so when calls overlap, whichever read posts last sets
     * the value.
     */
    private androidx.lifecycle.MutableLiveData<ClassStream> classStream = new androidx.lifecycle.MutableLiveData<>();
    ExecutorService executor;
    private ClassStreamDao dao;

    public ClassStreamViewModel(ClassStreamApi repository, ClassStreamDao dao, ExecutorService executor) {
        this.dao=dao;
        this.executor=executor;
    }

    public LiveData<ClassStream> getClassStreamByLocalId(Integer localId) {
        // The DAO read runs on the executor, and the same LiveData is returned before the result
        // is posted.
        executor.execute(()->{classStream.postValue(dao.findByLocalId(localId));});
        return classStream;
    }


    public LiveData<ClassStream> getClassStreamById(String id) {
        executor.execute(()->{classStream.postValue(dao.findById(id));});
        return classStream;
    }
    public LiveData<List<ClassStream>> getClassStreams() {
        // Returns the same LiveData on each call; observers get the list after the background read
        // posts it.
        executor.execute(()->{classStreams.postValue(dao.getAll());});
        return classStreams;
    }

}
