/*
 * Reads teachers from the local DAO for display. Lookups run on the executor and post into one of
 * two shared LiveData fields, which every matching method returns, so the last posted result wins
 * for all observers. countTeachers returns the DAO's own LiveData.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.TeacherDao;
import com.sylatix.labs.kupaa.model.Teacher;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Loads {@link Teacher} records from the local database.
 */
public class TeacherViewModel extends ErrorEvents {
    private TeacherDao teacherDao;
    /**
     * Runs every DAO lookup in this class except countTeachers.
     */
    private ExecutorService executor;

    // Notify observers when data changes
    private androidx.lifecycle.MutableLiveData<List<Teacher>> teachersLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Shared by findUnsyncedTeacher and findTeacher, so either call replaces the value that
     * observers of the other one see.
     */
    private androidx.lifecycle.MutableLiveData<Teacher> teacherLiveData = new androidx.lifecycle.MutableLiveData<>();

    public TeacherViewModel(TeacherDao teacherDao, ExecutorService executor) {
        this.teacherDao = teacherDao;
        this.executor = executor;
    }

    public LiveData<Integer> countTeachers() {
        return teacherDao.countTeachers();
    }

    public LiveData<Teacher> findUnsyncedTeacher(Integer id) {
        executor.execute(() -> {
            teacherLiveData.postValue(teacherDao.findUnsyncedTeacherById(id));
        });

        return teacherLiveData;
    }

    public LiveData<List<Teacher>> searchTeachers(String text) {
        executor.execute(() -> {
            // searchTeachers and fetchActiveTeachers both post into teachersLiveData, so a search
            // result can replace the active list and the reverse.
            teachersLiveData.postValue(teacherDao.searchTeachers(text));
        });

        return teachersLiveData;
    }

    public LiveData<List<Teacher>> fetchActiveTeachers() {
        executor.execute(() -> {
            teachersLiveData.postValue(teacherDao.fetchActiveTeachers());
        });

        return teachersLiveData;
    }

    public LiveData<Teacher> findTeacher(String id) {
        executor.execute(() -> {
            teacherLiveData.postValue(teacherDao.findById(id));
        });

        return teacherLiveData;
    }
}
